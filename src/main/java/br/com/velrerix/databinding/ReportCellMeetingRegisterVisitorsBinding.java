/*
 * Concrete data binding for the visitors step of a cell-meeting report. It binds a subtitle built
 * from the view model's meeting, a recycler list fed from the members of the view-state cell, and
 * two buttons that trigger navigation. LiveData in three observable slots each set a bit in
 * dirtyFlags when they change, and setViewModel and invalidateAll set further bits.
 * executeBindings snapshots and clears those bits, then refreshes only the views whose mask
 * contains a set bit. Click callbacks are created once, attached on a full rebind, and read the
 * current view model each time they fire.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.generated.callback.ClickListener;
import br.com.velrerix.presentation.binding.BindingAdapters;
import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingUI;
import br.com.velrerix.presentation.cell.management.report.register.ReportCellMeetingRegisterNavigationOption;
import br.com.velrerix.presentation.cell.management.report.register.ReportCellMeetingRegisterViewModel;
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterCellMemberUI;
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterCellUI;
import br.com.velrerix.presentation.model.Resource;

import com.google.android.material.button.MaterialButton;

import java.util.List;

public class ReportCellMeetingRegisterVisitorsBinding extends ReportCellMeetingRegisterVisitorsFragmentBinding implements ClickListener.ClickHandler {

    /**
     * There are no included layouts, so mapBindings resolves only views that belong to this layout
     * itself.
     */
    private static final IncludedLayouts INCLUDED_LAYOUTS = null;
    /**
     * Maps view ids to slots in the bindings array for views found by id (slots 5 to 8). Slots 0
     * to 4 are the views that the constructor later untags.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.report_cell_meeting_register_visitors_fragment_search_layout, 5);
        VIEW_IDS.put(R.id.report_cell_meeting_register_visitors_fragment_content_layout, 6);
        VIEW_IDS.put(R.id.report_cell_meeting_register_visitors_fragment_confirm_button, 7);
        VIEW_IDS.put(R.id.report_cell_meeting_register_visitors_fragment_back_button, 8);
    }


    @NonNull
    private final CoordinatorLayout coordinatorLayout;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    // bit 0: meeting, bit 1: members, bit 2: cell state, bit 3: view model, bit 4: full rebind
    private long dirtyFlags;

    public ReportCellMeetingRegisterVisitorsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 9 sizes the bindings array to cover indices 0 through 8, which matches
        // the highest slot used in VIEW_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private ReportCellMeetingRegisterVisitorsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 3 observable slots. Slot 0 is the meeting LiveData, 1 the members LiveData and
        // 2 the view state. The same indices are used by updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 3
                , (TextView) bindings[8]
                , (MaterialButton) bindings[7]
                , (LinearLayout) bindings[6]
                , (PowerfulRecyclerView) bindings[4]
                , (MaterialButton) bindings[1]
                , (LinearLayout) bindings[5]
                , (MaterialButton) bindings[2]
                , (TextView) bindings[3]
        );
        // This all-bits value is temporary: invalidateAll at the end of the constructor replaces
        // it with the full-rebind bit.
        this.dirtyFlags = -1;
        coordinatorLayout = (CoordinatorLayout) bindings[0];
        // Clears the tags on the views that mapBindings located, once lookup is done.
        coordinatorLayout.setTag(null);
        visitorsRecyclerView.setTag(null);
        this.saveButton.setTag(null);
        this.cancelButton.setTag(null);
        this.countText.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) can find it
        // later.
        setRootTag(root);
        // Ids 1 and 2 come back as sourceId in onClick. That is how one handler tells the two
        // buttons apart.
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        // Sets the full-rebind bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: bit 4 (0x10) alone already forces every branch. It is
            // included in the 0x19, 0x1e and 0x10 masks used by executeBindings.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the framework to schedule a rebind. An unknown slot returns false
        // and is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeMeetingLiveData((LiveData<ReportCellMeetingUI>) object, fieldId);
            case 1 :
                return onChangeMembersLiveData((androidx.lifecycle.MutableLiveData<List<ReportCellMeetingRegisterCellMemberUI>>) object, fieldId);
            case 2 :
                return onChangeCellLiveData((LiveData<Resource>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMeetingLiveData(LiveData<ReportCellMeetingUI> MeetingLiveData, int fieldId) {
        // LiveData updates are delivered with fieldId 0, so only those mark the meeting bit.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMembersLiveData(androidx.lifecycle.MutableLiveData<List<ReportCellMeetingRegisterCellMemberUI>> MembersLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCellLiveData(LiveData<Resource> CellLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ReportCellMeetingRegisterViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        // Notifies this binding's property-change listeners before scheduling a rebind. The rebind
        // then reads the new view model and re-registers all LiveData slots.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and clear happen under the same lock that the change callbacks use. A
            // change arriving mid-bind sets fresh bits for another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ReportCellMeetingRegisterViewModel viewModel = this.viewModel;
        List membersList = null;
        String subtitleText;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 covers bits 0, 3 and 4: the meeting changed, the view model was replaced, or a
            // full rebind was requested. For example, setViewModel alone leaves 0x8, and 0x8 &
            // 0x19 = 0x8, so the subtitle is rebuilt.
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData<ReportCellMeetingUI> meetingLiveData = null;
                if (viewModel != null) {
                    meetingLiveData = viewModel.getCellMeeting();
                }
                // Registering a null LiveData clears slot 0. A non-null one makes its later
                // changes arrive as onFieldChange(0, ...).
                updateLiveDataRegistration(0, meetingLiveData);

                ReportCellMeetingUI meeting = null;
                if (meetingLiveData != null) {
                    meeting = meetingLiveData.getValue();
                }

                String meetingName = meeting != null ? meeting.getName() : null;
                // A null meeting or view model still yields a formatted string, with null passed
                // as the meeting name.
                subtitleText = String.format(countText.getResources().getString(R.string.report_cell_meeting_register_visitors_subtitle), meetingName);
            } else {
                subtitleText = null;
            }
            // 0x1e covers bits 1 to 4. A meeting-only change (0x1) skips this block, so the list
            // is not touched.
            if ((dirtyFlags & 0x1eL) != 0) {
                LiveData<Resource> cellLiveData = null;
                if (viewModel != null) {
                    cellLiveData = viewModel.getViewState();
                }
                updateLiveDataRegistration(2, cellLiveData);

                Resource cellResource = null;
                if (cellLiveData != null) {
                    cellResource = cellLiveData.getValue();
                }

                Object cellData = null;
                if (cellResource != null) {
                    cellData = cellResource.getData();
                }

                ReportCellMeetingRegisterCellUI cell = null;
                if (cellData != null) {
                    // Assumes the view state's data is a ReportCellMeetingRegisterCellUI. Any
                    // other type throws ClassCastException here.
                    cell = (ReportCellMeetingRegisterCellUI) cellData;
                }

                LiveData membersLiveData = null;
                if (cell != null) {
                    membersLiveData = cell.getMembers();
                }
                // Re-registers slot 1 on every pass. When the cell changes, the observer moves to
                // the new cell's members LiveData, and a null cell unregisters it.
                updateLiveDataRegistration(1, membersLiveData);

                if (membersLiveData != null) {
                    membersList = (List) membersLiveData.getValue();
                }
            }
        } else {
            subtitleText = null;
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // Receives null when there is no view model, state, cell or members value, so the
            // adapter must accept a null list.
            BindingAdapters.setItems(this.visitorsRecyclerView, membersList);
        }
        // Listeners are set only on a full rebind. The callbacks are final and look up the view
        // model when clicked, so replacing the view model needs no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {
            this.saveButton.setOnClickListener(mCallback1);
            this.cancelButton.setOnClickListener(mCallback2);
        }
        // Example: a members-only change leaves flags at 0x2. Because 0x2 & 0x19 = 0, countText
        // keeps its text, while 0x2 & 0x1e is non-zero, so the list above is refreshed.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.countText, subtitleText);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {

        // Read when the click happens, so the latest setViewModel is used. With no view model,
        // clicks do nothing.
        ReportCellMeetingRegisterViewModel viewModel = this.viewModel;

        // sourceId 1 is mCallback1 on saveButton and navigates to ADD_MEMBER_VISITOR. sourceId 2
        // is mCallback2 on cancelButton and navigates to SEARCH_MEMBER_VISITOR.
        switch (sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.navigate(ReportCellMeetingRegisterNavigationOption.ADD_MEMBER_VISITOR);
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.navigate(ReportCellMeetingRegisterNavigationOption.SEARCH_MEMBER_VISITOR);
                }
                break;
            }
        }
    }
}
