/*
 * Binds the event detail screen to an EventDetailViewModel. One observed LiveData of Resource,
 * from getState, decides which fragments, fabs and status containers are visible, and also sets
 * the fab's tint, text colour and alpha. setViewModel and the LiveData change handler OR bits into
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits, derives the status
 * flags and then the fab visibility in that order, and writes the views. The bindings included
 * from toolbar_default, event_view_error and view_load are invalidated, given the lifecycle owner
 * and executed together with this one.
 */
package br.com.velrerix.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import br.com.velrerix.generated.callback.ClickListener;
import br.com.velrerix.presentation.binding.BindingAdapters;
import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.event.model.EventBaseModel;
import br.com.velrerix.presentation.event.model.EventModel;
import br.com.velrerix.presentation.event.model.EventScheduleDayModel;
import br.com.velrerix.presentation.event.pages.detail.EventDetailViewModel;
import br.com.velrerix.presentation.model.Resource;
import br.com.velrerix.presentation.model.Status;

import java.util.List;

public class EventDetailBinding3 extends EventDetailBinding2 implements ClickListener.Listener {

    /**
     * Slot 0's layout includes toolbar_default, event_view_error and view_load, bound into slots
     * 7, 8 and 9. The two views found by id land in slots 10 and 11, for 12 slots in all.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[] {"toolbar_default", "event_view_error", "view_load"}, new int[] {7, 8, 9}, new int[] {br.com.velrerix.ministerionovosrumos.R.layout.toolbar_default, br.com.velrerix.ministerionovosrumos.R.layout.event_view_error, br.com.velrerix.ministerionovosrumos.R.layout.view_load});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(br.com.velrerix.ministerionovosrumos.R.id.event_detail_fragment, 10);
        sViewsWithIds.put(br.com.velrerix.ministerionovosrumos.R.id.event_detail_coordinator_layout_to_hold_snackbar, 11);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout container;
    private final br.com.velrerix.databinding.ProgressLayoutBinding errorBinding;
    private final android.widget.LinearLayout loadingContainer;
    /**
     * The only click callback, with source id 1, set on fab.
     */
    private final android.view.View.OnClickListener mCallback57;
    /**
     * Bits: 0x1 for getState's LiveData, 0x2 and 0x4 for local fields 1 and 2, 0x8 when the view
     * model is replaced and 0x10 for full invalidation. executeBindings adds 0x20/0x40 for
     * non-success/success and 0x80/0x100 for fab hidden/shown, on its local copy only.
     */
    private long mDirtyFlags = -1L;

    public EventDetailBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private EventDetailBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local-field slots, matching ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[11]
            , (androidx.fragment.app.FragmentContainerView) bindings[10]
            , (br.com.velrerix.databinding.ButtonTextBinding) bindings[8]
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[6]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[5]
            , (br.com.velrerix.databinding.ToolbarBinding2) bindings[7]
            );
        this.contactFragment.setTag(null);
        // Each included binding is registered as a child of this one.
        setContainedBinding(errorInclude);
        this.infoFragment.setTag(null);
        this.dateGroupsFragment.setTag(null);
        this.fab.setTag(null);
        this.secondaryFab.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.errorBinding = (br.com.velrerix.databinding.ProgressLayoutBinding) bindings[9];
        setContainedBinding(errorBinding);
        this.loadingContainer = (android.widget.LinearLayout) bindings[1];
        this.loadingContainer.setTag(null);
        setContainedBinding(toolbarInclude);
        setRootTag(root);
        // listeners
        mCallback57 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding or any of its three included bindings has dirty bits.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (errorInclude.hasPendingBindings()) {
            return true;
        }
        if (errorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask executeBindings tests (0x19, 0x18 and 0x10), so it
                // refreshes all views and reattaches the fab listener and the error title.
                mDirtyFlags = 0x10L;
        }
        toolbarInclude.invalidateAll();
        errorInclude.invalidateAll();
        errorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one executeBindings registers, with getState's LiveData; a change there
        // sets 0x1 and reruns everything under 0x19.
        switch (localFieldId) {
            case 0 :
                return onChangeModelStatus((androidx.lifecycle.LiveData<br.com.velrerix.presentation.model.Resource>) object, fieldId);
            case 1 :
                return onChangeErrorInclude((br.com.velrerix.databinding.ButtonTextBinding) object, fieldId);
            case 2 :
                return onChangeErrorState((br.com.velrerix.databinding.ToolbarBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelStatus(androidx.lifecycle.LiveData<br.com.velrerix.presentation.model.Resource> ModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorInclude(br.com.velrerix.databinding.ButtonTextBinding ErrorInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorState(br.com.velrerix.databinding.ToolbarBinding2 ErrorState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarInclude.setLifecycleOwner(lifecycleOwner);
        this.errorInclude.setLifecycleOwner(lifecycleOwner);
        this.errorBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(br.com.velrerix.presentation.event.pages.detail.EventDetailViewModel ViewModel) {
        // Setting 0x8 reruns the 0x19 and 0x18 work: the state re-registration, all status-driven
        // views and errorInclude's selected item.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public final void onClick(int mSourceId, View callbackArg_0) {
        // localize variables for thread safety
        EventDetailViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            viewModel.navigateToTicketPurchase();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        EventDetailViewModel viewModel = this.viewModel;
        long dirtyFlagsEvent = dirtyFlags & 0x19L;
        EventModel event;
        boolean isSuccess;
        int backgroundColorRes;
        boolean hasLinks;
        boolean hasScheduleDays;
        float alpha;
        int statusTextColorRes;
        boolean isLoading;
        boolean isError;
        boolean hasContact;
        if (dirtyFlagsEvent != 0) {
            LiveData<Resource> viewModelEvent;
            if (viewModel != null) {
                viewModelEvent = viewModel.getState();
            } else {
                viewModelEvent = null;
            }
            // Re-points slot 0 at the current view model's state LiveData and drops the previous
            // observation; a null view model just unregisters it.
            updateLiveDataRegistration(0, viewModelEvent);
            Resource resource;
            if (viewModelEvent != null) {
                resource = viewModelEvent.getValue();
            } else {
                resource = null;
            }
            Object data;
            Status status;
            // A null LiveData or Resource gives a null status, which leaves isError, isLoading and
            // isSuccess all false.
            if (resource != null) {
                data = resource.getData();
                status = resource.getStatus();
            } else {
                status = null;
                data = null;
            }
            if (data != null) {
                // Non-null data must be an EventModel; any other type makes the cast throw
                // ClassCastException.
                event = (EventModel) data;
            } else {
                event = null;
            }
            isError = status == Status.ERROR;
            isLoading = status == Status.LOADING;
            isSuccess = status == Status.SUCCESS;
            // Records the status in local bits: 0x40 on success, 0x20 otherwise. Only 0x40 is
            // read, by the fab decision below.
            if (dirtyFlagsEvent != 0) {
                if (isSuccess) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            List<?> scheduleDays;
            List<?> links;
            if (event != null) {
                scheduleDays = event.getDateGroups();
                statusTextColorRes = event.getStatusTextColorRes();
                backgroundColorRes = event.getBackgroundColorRes();
                alpha = event.getAlpha();
                links = event.getEventAttractions();
            } else {
                scheduleDays = null;
                statusTextColorRes = 0;
                alpha = 0.0f;
                backgroundColorRes = 0;
                links = null;
            }
            // An empty date-group list still counts as having schedule days, while links need at
            // least one element. So an empty days list still shows dateGroupsFragment, but an
            // empty attractions list hides infoFragment.
            hasScheduleDays = scheduleDays != null;
            hasLinks = links != null && !links.isEmpty();
            // The contact page shows whatever contact data a loaded event has.
            hasContact = event != null;
        } else {
            isSuccess = false;
            alpha = 0.0f;
            hasScheduleDays = false;
            hasContact = false;
            isError = false;
            isLoading = false;
            statusTextColorRes = 0;
            event = null;
            backgroundColorRes = 0;
            hasLinks = false;
        }
        // the fab is shown only for a loaded event that needs a subscription
        boolean showFab;
        // SUCCESS with inscription status NO_NEED_FOR_SUBSCRIPTION gives false. SUCCESS with any
        // other status gives true, and so does SUCCESS with null data, because null compares
        // unequal. Any non-success status leaves 0x40 clear and gives false.
        if ((dirtyFlags & 0x40L) != 0
                && (event != null ? event.getInscriptionStatus() : null) != EventBaseModel.EventBaseInscriptionStatus.NO_NEED_FOR_SUBSCRIPTION) {
            showFab = true;
        } else {
            showFab = false;
        }
        long dirtyFlagsFab = dirtyFlags & 0x19L;
        if (dirtyFlagsFab != 0) {
            // Re-applies the success requirement whenever the state section ran, then records the
            // result as 0x100 (shown) or 0x80 (hidden).
            if (!isSuccess) {
                showFab = false;
            }
            if (dirtyFlagsFab != 0) {
                if (showFab) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        } else {
            showFab = false;
        }
        long dirtyFlagsBind = dirtyFlags & 0x19L;
        // The secondary fab needs the fab shown and an event alpha below 1.0. For example, alpha
        // 0.5 shows both fabs, while alpha 1.0 shows only the main one.
        boolean showSecondaryFab = dirtyFlagsBind != 0 ? (!showFab ? false : (dirtyFlags & 0x100L) != 0 && alpha < 1.0f) : false;

        // Status maps to views as follows: the errorInclude root follows ERROR, the errorBinding
        // root follows LOADING and loadingContainer follows SUCCESS. With no event, the fab gets
        // colour resources 0 and alpha 0.
        if (dirtyFlagsBind != 0) {
            BindingAdapters.setVisible(this.contactFragment, hasContact);
            BindingAdapters.setVisible(this.errorInclude.getRoot(), isError);
            BindingAdapters.setVisible(this.infoFragment, hasLinks);
            BindingAdapters.setVisible(this.dateGroupsFragment, hasScheduleDays);
            BindingAdapters.setVisible(this.fab, showFab);
            BindingAdapters.setBackgroundTintResource(this.fab, backgroundColorRes);
            BindingAdapters.setTextColorResource(this.fab, statusTextColorRes);
            BindingAdapters.setVisible(this.secondaryFab, showSecondaryFab);
            BindingAdapters.setVisible(this.errorBinding.getRoot(), isLoading);
            BindingAdapters.setVisible(this.loadingContainer, isSuccess);
            // View.setAlpha needs API level 11.
            if (getBuildSdkInt() >= 11) {
                this.fab.setAlpha(alpha);
            }
        }
        // errorInclude receives the view model whenever it is replaced, or on full invalidation.
        if ((dirtyFlags & 0x18L) != 0) {
            this.errorInclude.setSelectedItem(viewModel);
        }
        // Fixed values are set only on full invalidation: the error title string and the fab
        // listener.
        if ((dirtyFlags & 0x10L) != 0) {
            this.errorInclude.setTitle(getRoot().getResources().getString(R.string.event_error_text));
            this.fab.setOnClickListener(mCallback57);
        }
        // The included bindings run their own pending work last, after errorInclude's title and
        // item were set above.
        executeBindingsOn(toolbarInclude);
        executeBindingsOn(errorInclude);
        executeBindingsOn(errorBinding);
    }
}
