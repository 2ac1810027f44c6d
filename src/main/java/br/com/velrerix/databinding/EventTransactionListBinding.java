/*
 * Binds a transaction list screen to its view model's transaction LiveData, setting the visibility
 * of four areas by the resource status: the list, a loading view and the roots of two includes.
 * setViewModel sets bit 0x10, a change of the observed LiveData sets 0x2, change reports from
 * three includes set 0x1, 0x4 and 0x8, and invalidateAll sets 0x20 and invalidates four includes.
 * executeBindings recomputes the status flags when the LiveData, view model or full-rebind bit is
 * set, fills fixed resource strings only on a full rebind, and then runs the pending bindings of
 * the four includes.
 */
package br.com.velrerix.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.ministerionovosrumos.R;

public class EventTransactionListBinding extends EventTransactionListFragmentBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_default", "event_view_error", "event_view_empty", "view_load"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.toolbar_default, R.layout.event_view_error, R.layout.event_view_empty, R.layout.view_load});
        sViewsWithIds = null;
    }
    // dirty bits of pending bindings; -1 until the first rebind
    private long mDirtyFlags = -1L;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final br.com.velrerix.databinding.ProgressLayoutBinding loadingView;

    @SuppressWarnings("unchecked")
    public EventTransactionListBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root layout, 1 is the recycler view, and 2 to 5 are the four layouts
        // listed in sIncludes, in that order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    
    @SuppressWarnings("unchecked")
    private EventTransactionListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed local fields: ids 0, 2 and 3 are included bindings and id 1 is the
        // transaction LiveData.
        super(bindingComponent, root, 4
            , (br.com.velrerix.databinding.LabeledTextBinding) bindings[4]
            , (br.com.velrerix.databinding.ButtonTextBinding) bindings[3]
            , (br.com.flima.powerfulrecyclerview.PowerfulRecyclerView) bindings[1]
            , (br.com.velrerix.databinding.ToolbarBinding2) bindings[2]
            );
        setContainedBinding(toolbarInclude);
        setContainedBinding(errorInclude);
        this.transactionList.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingView = (br.com.velrerix.databinding.ProgressLayoutBinding) bindings[5];
        // loadingView is a field of this class, so this class links, invalidates and executes it
        // itself.
        setContainedBinding(loadingView);
        setContainedBinding(loadInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids map to bits: 0 to 0x1, 1 to 0x2, 2 to 0x4 and 3 to 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeLabeledTextBinding((br.com.velrerix.databinding.LabeledTextBinding) object, fieldId);
            case 1 :
                return onChangeLiveStatus((androidx.lifecycle.LiveData<br.com.velrerix.presentation.model.Resource>) object, fieldId);
            case 2 :
                return onChangeToolbarBinding((br.com.velrerix.databinding.ToolbarBinding2) object, fieldId);
            case 3 :
                return onChangeEmptyBinding((br.com.velrerix.databinding.ButtonTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLabeledTextBinding(br.com.velrerix.databinding.LabeledTextBinding LabeledTextBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) { mDirtyFlags |= 0x1L; }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLiveStatus(androidx.lifecycle.LiveData<br.com.velrerix.presentation.model.Resource> LiveStatus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) { mDirtyFlags |= 0x2L; }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeToolbarBinding(br.com.velrerix.databinding.ToolbarBinding2 ToolbarBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) { mDirtyFlags |= 0x4L; }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeEmptyBinding(br.com.velrerix.databinding.ButtonTextBinding EmptyBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) { mDirtyFlags |= 0x8L; }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to every include, so LiveData bindings inside them observe with the
        // same lifecycle.
        loadInclude.setLifecycleOwner(lifecycleOwner);
        errorInclude.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
        loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(br.com.velrerix.presentation.event.pages.transaction_list.EventTransactionListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in masks 0x32 and 0x30, so a new view model re-registers the LiveData
            // and is handed to errorInclude.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so changes made during this pass set bits for a
            // later pass.
            mDirtyFlags = 0;
        }
        br.com.velrerix.presentation.event.pages.transaction_list.EventTransactionListViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<br.com.velrerix.presentation.model.Resource> liveStatus = null;
        boolean liveStatusD = false;
        boolean liveStatusDGetStatus = false;
        br.com.velrerix.presentation.model.Resource liveStatusDGetStatus1 = null;
        boolean liveStatusDGetStatus2 = false;
        br.com.velrerix.presentation.model.Status liveStatusDGetStatus3 = null;
        boolean viewModelTransactionsStatusSuccess = false;

        // 0x32 is a LiveData change (0x2), a new view model (0x10) or a full rebind (0x20).
        if ((dirtyFlags & 0x32L) != 0) {



                // read viewModel.transactions
                liveStatus = null;
                if (viewModel != null) {
                    // read viewModel.transactions
                    liveStatus = viewModel.getTransactionListLiveData();
                }

                // Registering under id 1 routes LiveData changes to onChangeLiveStatus. With a
                // null view model, null is registered.
                updateLiveDataRegistration(1, liveStatus);


                if (liveStatus != null) {
                    liveStatusDGetStatus1 = liveStatus.getValue();
                }


                if (liveStatusDGetStatus1 != null) {
                    liveStatusDGetStatus3 = liveStatusDGetStatus1.getStatus();
                }


                // Exactly one of the four flags is true for ERROR, LOADING, EMPTY_RESPONSE or
                // SUCCESS. A null resource, a null status or any other status leaves all four
                // false.
                liveStatusD = ((liveStatusDGetStatus3) == (br.com.velrerix.presentation.model.Status.ERROR));


                liveStatusDGetStatus = ((liveStatusDGetStatus3) == (br.com.velrerix.presentation.model.Status.LOADING));


                liveStatusDGetStatus2 = ((liveStatusDGetStatus3) == (br.com.velrerix.presentation.model.Status.EMPTY_RESPONSE));


                viewModelTransactionsStatusSuccess = ((liveStatusDGetStatus3) == (br.com.velrerix.presentation.model.Status.SUCCESS));
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Example: EMPTY_RESPONSE passes true only for toolbarInclude's root, LOADING only for
            // loadingView, and with no value yet all four calls get false.
            br.com.velrerix.presentation.binding.BindingAdapters.setVisible(this.toolbarInclude.getRoot(), liveStatusDGetStatus2);
            br.com.velrerix.presentation.binding.BindingAdapters.setVisible(this.errorInclude.getRoot(), liveStatusD);
            // The whole resource, possibly null, goes to the recycler view alongside its
            // visibility flag.
            br.com.velrerix.presentation.binding.BindingAdapters.setResource(this.transactionList, liveStatusDGetStatus1);
            br.com.velrerix.presentation.binding.BindingAdapters.setVisible(this.transactionList, viewModelTransactionsStatusSuccess);
            br.com.velrerix.presentation.binding.BindingAdapters.setVisible(this.loadingView.getRoot(), liveStatusDGetStatus);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // These strings depend on nothing observable, so they are set only on a full rebind.
            this.toolbarInclude.setText(getRoot().getResources().getString(R.string.event_ticket_empty_text));
            this.errorInclude.setTitle(getRoot().getResources().getString(R.string.event_error_text));
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Mask 0x30: the view model is handed to errorInclude on a view-model change or a full
            // rebind.
            this.errorInclude.setSelectedItem(viewModel);
        }
        // Includes run after this binding has pushed its values into them, so they bind those new
        // values in the same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(loadInclude);
        androidx.databinding.ViewDataBinding.executeBindingsOn(errorInclude);
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbarInclude);
        androidx.databinding.ViewDataBinding.executeBindingsOn(loadingView);
    }
    @Override
    public boolean hasPendingBindings() {
        // Pending work in any include counts as pending here, because this binding's
        // executeBindings runs them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadInclude.hasPendingBindings()) {
            return true;
        }
        if (errorInclude.hasPendingBindings()) {
            return true;
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // A full rebind reaches all four includes, so none keeps stale values.
        loadInclude.invalidateAll();
        errorInclude.invalidateAll();
        toolbarInclude.invalidateAll();
        loadingView.invalidateAll();
        requestRebind();
    }
}
