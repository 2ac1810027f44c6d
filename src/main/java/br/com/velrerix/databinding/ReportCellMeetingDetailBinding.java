/*
 * Concrete binding for a cell meeting report detail screen. The constructor maps 27 view slots
 * from the inflated root, one of them an included toolbar binding, and creates three click
 * listeners that route to onClick. A dirty-flag bitmask links the parts: invalidateAll sets bit 8,
 * setViewModel sets bit 4, a change of the observed report LiveData sets bit 2 and a toolbar
 * change sets bit 1. executeBindings takes and clears the mask and, whenever bit 2, 4 or 8 is set,
 * pushes texts, lists and visibility from the current ReportCellMeetingUI.
 */
package br.com.velrerix.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.presentation.binding.BindingAdapters;
import br.com.velrerix.generated.callback.ClickListener;
import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.cell.management.report.detail.ReportCellMeetingDetailNavigationOption;
import br.com.velrerix.presentation.cell.management.report.detail.ReportCellMeetingDetailViewModel;
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingMaterialUI;
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingMemberUI;
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingUI;

import com.google.android.material.button.MaterialButton;

import java.util.List;

public class ReportCellMeetingDetailBinding extends CellReportDetailFragmentBinding implements ClickListener.ClickHandler {

    /**
     * Describes the single include: the view in slot 1 hosts the toolbar_default layout, and that
     * layout's binding goes into slot 18 of the 27 slots.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 19 to 26, so mapBindings also places these views in the bindings
     * array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final CoordinatorLayout coordinatorRoot;
    @Nullable
    private final View.OnClickListener viewMaterialListener;
    @NonNull
    private final LinearLayout contentLayout;
    @Nullable
    private final View.OnClickListener backListener;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final ConstraintLayout canceledLayout;
    @NonNull
    private final TextView canceledText;
    @Nullable
    private final View.OnClickListener editListener;
    /**
     * Pending changes as bits: 1 toolbar, 2 report LiveData, 4 view model, 8 full refresh. It
     * starts with every bit set, but the constructor's invalidateAll replaces that with 8 before
     * the first bind.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new IncludedLayouts(27);
        sIncludes.setIncludes(1, new String[]{"toolbar_default"}, new int[]{18}, new int[]{R.layout.toolbar_default});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView2, 19);
        sViewsWithIds.put(R.id.report_cell_meeting_detail_normal_title, 20);
        sViewsWithIds.put(R.id.report_cell_meeting_detail_normal_participants_layout, 21);
        sViewsWithIds.put(R.id.report_cell_meeting_detail_normal_visitors_layout, 22);
        sViewsWithIds.put(R.id.report_cell_meeting_detail_normal_observation, 23);
        sViewsWithIds.put(R.id.report_cell_meeting_detail_normal_contribution, 24);
        sViewsWithIds.put(R.id.report_cell_meeting_detail_edit_button_separator, 25);
        sViewsWithIds.put(R.id.report_cell_meeting_detail_canceled_title, 26);
    }

    public ReportCellMeetingDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 27 entries indexed by slot; the private
        // constructor casts each entry to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private ReportCellMeetingDetailBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // A localFieldCount of 2 reserves the two observable slots that onFieldChange handles: 0
        // for the toolbar binding and 1 for the report LiveData. The argument order must match the
        // superclass constructor, because only the array indices decide which view each parameter
        // receives.
        super(
                bindingComponent,
                root,
                2,
                (TextView) bindings[17],
                (TextView) bindings[26],
                (TextView) bindings[16],
                (View) bindings[25],
                (TextView) bindings[13],
                (TextView) bindings[24],
                (TextView) bindings[12],
                (MaterialButton) bindings[14],
                (LinearLayout) bindings[6],
                (ConstraintLayout) bindings[2],
                (TextView) bindings[23],
                (TextView) bindings[11],
                (LinearLayoutCompat) bindings[21],
                (RecyclerView) bindings[7],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[20],
                (TextView) bindings[3],
                (LinearLayoutCompat) bindings[22],
                (RecyclerView) bindings[9],
                (ScrollView) bindings[19],
                (ToolbarBinding2) bindings[18]
        );
        // Views with no superclass field are kept here. setTag(null) on each mapped view clears
        // the tag the layout used so mapBindings could find it.
        this.coordinatorRoot = (CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.titleText = (TextView) bindings[10];
        this.titleText.setTag(null);
        this.canceledLayout = (ConstraintLayout) bindings[15];
        this.canceledLayout.setTag(null);
        this.canceledText = (TextView) bindings[8];
        this.canceledText.setTag(null);
        this.dateText.setTag(null);
        this.typeText.setTag(null);
        this.backView.setTag(null);
        this.materialTitle.setTag(null);
        this.editLink.setTag(null);
        this.viewMaterialLink.setTag(null);
        this.editButton.setTag(null);
        this.descriptionText.setTag(null);
        this.membersList.setTag(null);
        this.materialLayout.setTag(null);
        this.materialText.setTag(null);
        this.observationText.setTag(null);
        this.visitorsList.setTag(null);
        // Registers the included toolbar binding as a child of this binding before the listeners
        // are created and the first bind is requested.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // The ids 1, 2 and 3 passed here are the cases onClick switches on; changing one side
        // requires changing the other.
        this.viewMaterialListener = new ClickListener(this, 1);
        this.backListener = new ClickListener(this, 2);
        this.editListener = new ClickListener(this, 3);
        // Sets the mask to 8 and requests the first bind; that pass also attaches the listeners
        // created above.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean membersEmpty;
        boolean hasMaterial;
        boolean notCanceled;
        String title;
        String description;
        boolean titleEmpty;
        boolean descriptionEmpty;
        boolean visitorsEmpty;
        List<ReportCellMeetingMemberUI> members;
        boolean canceled;
        String observation;
        String date;
        String type;
        List<ReportCellMeetingMemberUI> visitors;
        String material;
        // Copying and clearing under the lock means a change flagged during binding sets fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ReportCellMeetingDetailViewModel viewModel = this.viewModel;
        // Mask 14 covers bits 2, 4 and 8: a new report value, a new view model or a full refresh.
        // A change with only bit 1 (toolbar) skips all of this.
        if ((dirtyFlags & 14) != 0) {
            LiveData<ReportCellMeetingUI> report;
            if (viewModel != null) {
                report = viewModel.getReportLiveData();
            } else {
                report = null;
            }
            // Observes report in slot 1 and unregisters any previous LiveData there, so a later
            // value change reaches onDataChanged; a null report just clears the slot. LiveData is
            // observed only once a lifecycle owner has been set.
            updateLiveDataRegistration(1, report);
            ReportCellMeetingUI value;
            if (report != null) {
                value = report.getValue();
            } else {
                value = null;
            }
            ReportCellMeetingMaterialUI materialUi;
            if (value != null) {
                title = value.getTitle();
                members = value.getMembers();
                materialUi = value.getMaterial();
                canceled = value.isCanceled();
                observation = value.getObservation();
                date = value.getDate();
                visitors = value.getVisitors();
                description = value.getDescription();
                type = value.getType();
            } else {
                type = null;
                title = null;
                members = null;
                materialUi = null;
                canceled = false;
                observation = null;
                date = null;
                visitors = null;
                description = null;
            }
            titleEmpty = TextUtils.isEmpty(title);
            hasMaterial = materialUi != null;
            notCanceled = !canceled;
            descriptionEmpty = TextUtils.isEmpty(description);
            if ((dirtyFlags & 14) != 0) {
                if (titleEmpty) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            if ((dirtyFlags & 14) != 0) {
                if (descriptionEmpty) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            // A null list counts as empty: membersEmpty and visitorsEmpty are true when the list
            // is null or has size 0.
            int membersSize = 0;
            if (members != null) {
                membersSize = members.size();
            }
            if (materialUi != null) {
                material = materialUi.getText();
            } else {
                material = null;
            }
            int visitorsSize = 0;
            if (visitors != null) {
                visitorsSize = visitors.size();
            }
            membersEmpty = membersSize == 0;
            visitorsEmpty = visitorsSize == 0;
        } else {
            observation = null;
            description = null;
            date = null;
            type = null;
            title = null;
            material = null;
            visitorsEmpty = false;
            membersEmpty = false;
            canceled = false;
            hasMaterial = false;
            notCanceled = false;
            visitors = null;
            titleEmpty = false;
            descriptionEmpty = false;
            members = null;
        }
        // An empty or null title or description is replaced by "-", so a title of "" is shown as
        // "-". The observation is passed through unchanged, even when null.
        if ((dirtyFlags & 14) != 0) {
            if (titleEmpty) {
                title = "-";
            }
            if (descriptionEmpty) {
                description = "-";
            }
        } else {
            description = null;
            title = null;
        }
        // Each visibility flag is applied as computed: canceledLayout follows canceled,
        // canceledText follows membersEmpty and titleText follows visitorsEmpty. The material
        // views follow hasMaterial, editButton follows notCanceled, and materialTitle receives the
        // title text.
        if ((dirtyFlags & 14) != 0) {
            BindingAdapters.setVisible(this.canceledLayout, canceled);
            BindingAdapters.setVisible(this.canceledText, membersEmpty);
            TextViewBindingAdapter.setText(this.descriptionText, description);
            BindingAdapters.setItems(this.membersList, members);
            BindingAdapters.setVisible(this.materialLayout, hasMaterial);
            TextViewBindingAdapter.setText(this.materialText, material);
            BindingAdapters.setVisible(this.materialText, hasMaterial);
            TextViewBindingAdapter.setText(this.observationText, observation);
            BindingAdapters.setItems(this.visitorsList, visitors);
            BindingAdapters.setVisible(this.titleText, visitorsEmpty);
            TextViewBindingAdapter.setText(this.dateText, date);
            TextViewBindingAdapter.setText(this.typeText, type);
            TextViewBindingAdapter.setText(this.materialTitle, title);
            BindingAdapters.setVisible(this.viewMaterialLink, hasMaterial);
            BindingAdapters.setVisible(this.editButton, notCanceled);
        }
        // Only invalidateAll sets bit 8, so listeners are attached on a full refresh; the listener
        // objects are final, so attaching them again just reuses the same objects.
        if ((dirtyFlags & 8) != 0) {
            this.backView.setOnClickListener(this.backListener);
            this.editLink.setOnClickListener(this.editListener);
            this.viewMaterialLink.setOnClickListener(this.viewMaterialListener);
        }
        // Runs the toolbar's own pending bindings on every pass, including a pass triggered only
        // by bit 1.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this mask is non-zero or the toolbar still has unbound changes.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 8 instead of OR-ing it in; bit 8 alone already makes executeBindings refresh
            // everything that bits 2 and 4 would.
            this.mDirtyFlags = 8;
        }
        // The toolbar is invalidated too, so it rebinds in the same pass through
        // executeBindingsOn.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is one of the two slots reserved in the constructor. The LiveData cast is
        // unchecked and relies on slot 1 only ever holding the report LiveData registered in
        // executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeToolbarBinding((ToolbarBinding2) object, fieldId);
            case 1:
                return onDataChanged((LiveData<ReportCellMeetingUI>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolbarBinding(final ToolbarBinding2 toolbarBinding, final int n) {
        // Only field id 0, which data binding uses for a change of the whole object, is handled.
        // It sets bit 1, and returning true makes the caller schedule a rebind.
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }

    private boolean onDataChanged(final LiveData<ReportCellMeetingUI> liveData, final int n) {
        // Follows the same rule as the toolbar handler: field id 0 sets bit 2, so the next
        // executeBindings rereads the report value.
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
            return true;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the included toolbar so that its LiveData is observed under the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable ReportCellMeetingDetailViewModel viewModel) {
        // Stores the model and marks bit 4 so the next pass rereads its LiveData, then notifies
        // property id 22 and requests a rebind.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public final void onClick(final int n, final View view) {
        // n is the id given to each ClickListener in the constructor: 1 view material, 2 back, 3
        // edit. With no view model set, a click does nothing.
        switch (n) {
            case 3:
                final ReportCellMeetingDetailViewModel viewModel3 = this.viewModel;
                if (viewModel3 != null) {
                    viewModel3.navigate(ReportCellMeetingDetailNavigationOption.EDIT_REPORT);
                    return;
                }
                break;
            case 2:
                final ReportCellMeetingDetailViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    viewModel2.navigate(ReportCellMeetingDetailNavigationOption.BACK);
                    return;
                }
                break;
            case 1:
                final ReportCellMeetingDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.navigate(ReportCellMeetingDetailNavigationOption.VIEW_MATERIAL);
                }
                break;
        }
    }
}
