/*
 * Binds the cell-meeting report register screen: a view pager, a step view and three included
 * layouts (toolbar, loading and error). Their visibility follows the status held in the view
 * model's view-state LiveData. The LiveData and the three included bindings are local fields 0 to
 * 3; their changes set bits 0x1L to 0x8L, setViewModel sets 0x10L and invalidateAll sets 0x20L.
 * executeBindings shows the pager on SUCCESS, the error layout on ERROR and the loading layout on
 * LOADING. It then hands the view model to the error binding and runs each included binding's
 * pending work.
 */
package br.com.velrerix.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.cell.management.report.register.ReportCellMeetingRegisterViewModel;
import br.com.velrerix.presentation.model.Resource;

public class ReportCellMeetingRegisterBinding2 extends ReportCellMeetingRegisterBinding {

    // 0x1L: view state, 0x2L: load, 0x4L: error, 0x8L: toolbar, 0x10L: view model, 0x20L: full rebind
    private long dirtyFlags = -1L;

    private final android.widget.LinearLayout rootLayout;

    public ReportCellMeetingRegisterBinding2(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 the coordinator, 1 the linear root layout, 2 the pager, 3 to 5 the
        // included toolbar, loading and error bindings, and 6 the step view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ReportCellMeetingRegisterBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (br.com.velrerix.presentation.base.components.NotScrollableViewPager) bindings[2]
            , (com.shuhart.stepview.StepView) bindings[6]
            , (br.com.velrerix.databinding.ToolbarBinding2) bindings[3]
            , (br.com.velrerix.databinding.ReportItemBinding) bindings[5]
            , (br.com.velrerix.databinding.ProgressLayoutBinding) bindings[4]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.reportCellMeetingRegisterCoordinatorLayout.setTag(null);
        this.reportCellMeetingRegisterViewPager.setTag(null);
        // Ties each included binding to this one, so their rebinds run through this binding.
        setContainedBinding(toolbarDefault);
        setContainedBinding(error);
        setContainedBinding(load);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field index. Each handler accepts only field id 0, sets its own
        // bit and reports a change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelData((LiveData<Resource>) object, fieldId);
            case 1 :
                return onChangeLoadBinding((br.com.velrerix.databinding.ProgressLayoutBinding) object, fieldId);
            case 2 :
                return onChangeErrorBinding((br.com.velrerix.databinding.ReportItemBinding) object, fieldId);
            case 3 :
                return onChangeToolbarBinding((br.com.velrerix.databinding.ToolbarBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelData(LiveData<Resource> ViewModelData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadBinding(br.com.velrerix.databinding.ProgressLayoutBinding LoadBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorBinding(br.com.velrerix.databinding.ReportItemBinding ErrorBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarBinding(br.com.velrerix.databinding.ToolbarBinding2 ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the included bindings so their LiveData observers follow the same
        // lifecycle.
        toolbarDefault.setLifecycleOwner(lifecycleOwner);
        load.setLifecycleOwner(lifecycleOwner);
        error.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding also counts, so the screen is not reported as bound
        // while an include still waits.
        if (toolbarDefault.hasPendingBindings()) {
            return true;
        }
        if (load.hasPendingBindings()) {
            return true;
        }
        if (error.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x20L;
        }
        // Invalidates the included bindings too, so the first pass fully binds the toolbar,
        // loading and error layouts as well.
        toolbarDefault.invalidateAll();
        load.invalidateAll();
        error.invalidateAll();
        requestRebind();
    }

    @Override
    public void setViewModel(ReportCellMeetingRegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
                dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        boolean viewViewStateDataStatusSUCCESS = false;
        boolean viewViewStateDataStatusERROR = false;
        boolean viewViewStateDataStatusLOADING = false;
        br.com.velrerix.presentation.cell.management.report.register.ReportCellMeetingRegisterViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<br.com.velrerix.presentation.model.Resource> viewViewState = null;
        br.com.velrerix.presentation.model.Resource viewViewStateData = null;
        br.com.velrerix.presentation.model.Status viewViewStateDataStatus = null;

        // 0x31L means the view state changed, the view model was set, or a full rebind; each of
        // these re-reads the LiveData.
        if ((dirtyFlagsLocal & 0x31L) != 0) {

                if(viewModel  != null){
                    viewViewState = viewModel.getViewState();
                }
                // Registers the LiveData as local field 0 so status changes reach
                // onChangeViewModelData; with no view model, null is registered.
                updateLiveDataRegistration(0, viewViewState);

                    if (viewViewState != null) {
                        viewViewStateData = viewViewState.getValue();
                    }

                    if (viewViewStateData != null) {
                        viewViewStateDataStatus = viewViewStateData.getStatus();
                    }

                    // At most one of the three flags is true. With no view model, no value or a
                    // null status, all three views are hidden; status LOADING shows only the
                    // loading layout.
                    viewViewStateDataStatusLOADING = viewViewStateDataStatus == br.com.velrerix.presentation.model.Status.LOADING;
                    viewViewStateDataStatusSUCCESS = viewViewStateDataStatus == br.com.velrerix.presentation.model.Status.SUCCESS;
                    viewViewStateDataStatusERROR = viewViewStateDataStatus == br.com.velrerix.presentation.model.Status.ERROR;
        }
        if ((dirtyFlagsLocal & 0x31L) != 0) {

            br.com.velrerix.presentation.binding.BindingAdapters.setVisible(reportCellMeetingRegisterViewPager, viewViewStateDataStatusSUCCESS);
            br.com.velrerix.presentation.binding.BindingAdapters.setVisible(error.getRoot(), viewViewStateDataStatusERROR);
            br.com.velrerix.presentation.binding.BindingAdapters.setVisible(load.getRoot(), viewViewStateDataStatusLOADING);
        }
        if ((dirtyFlagsLocal & 0x30L) != 0) {

            // The error binding gets the view model only when the view model changes or on a full
            // rebind, not on each status change.
            this.error.setViewModel(viewModel);
        }
        // Runs each included binding's own pending bindings after this one's, in toolbar, loading,
        // error order.
        executeBindingsOn(toolbarDefault);
        executeBindingsOn(load);
        executeBindingsOn(error);
    }

    private  static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the seven slots. Slot 0 includes the loading and error layouts into slots 4 and
        // 5, and slot 1 includes the toolbar into slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"view_load", "view_error_binding"}, new int[]{4, 5}, new int[]{br.com.velrerix.ministerionovosrumos.R.layout.view_load, br.com.velrerix.ministerionovosrumos.R.layout.view_error_binding});
        sIncludes.setIncludes(1, new String[]{"toolbar_default"}, new int[]{3}, new int[]{br.com.velrerix.ministerionovosrumos.R.layout.toolbar_default});
        sViewsWithIds = new android.util.SparseIntArray();
        // The step view is located by id and placed in slot 6.
        sViewsWithIds.put(R.id.step_view, 6);
    }
}
