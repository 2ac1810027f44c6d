/*
 * Binds the donation options screen to a PaymentViewModel. It shows a list, an error block or a
 * loading include, depending on the UiState held in the view model's payment options LiveData. The
 * constructor maps the inflated views into slots, clears their lookup tags and calls
 * invalidateAll, which schedules the first executeBindings pass. Setters and LiveData callbacks
 * only set bits in mDirtyFlags under a lock and request a rebind; executeBindings later takes and
 * clears those bits and writes only the views whose inputs changed. The included loading layout is
 * a child binding, and its lifecycle owner, invalidation and pending state follow this one.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.presentation.binding.BindingAdapters;
import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.donation.DonationPaymentOptionUI;
import br.com.velrerix.presentation.model.UiState;
import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel;

import com.google.android.material.button.MaterialButton;

import java.util.List;

public class DonationStateBinding extends PaymentFragmentBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight view slots; the view in slot 1 hosts the included view_load layout, whose binding
        // is stored in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[]{"view_load"}, new int[]{4}, new int[]{R.layout.view_load});
        // These three views are looked up by id rather than by tag and go into slots 5 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtOptionsTitle, 5);
        sViewsWithIds.put(R.id.txtErrorTitle, 6);
        sViewsWithIds.put(R.id.btnErrorAction, 7);
    }

    // One bit per observed value or variable that needs rebinding
    private long mDirtyFlags = -1L;

    public DonationStateBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated tree and returns the 8-slot array that the private
        // constructor unpacks.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private DonationStateBinding(DataBindingComponent bindingComponent, View view, Object[] values) {
        // The 2 is the number of observed fields, matching local ids 0 (the loading include) and 1
        // (the donations LiveData) in onFieldChange.
        super(bindingComponent, view, 2, (MaterialButton) values[7], (LinearLayout) values[0], (RecyclerView) values[2], (TextView) values[6], (TextView) values[5], (ConstraintLayout) values[3], (ProgressLayoutBinding) values[4], (LinearLayout) values[1]);

        this.rootLayout.setTag(null);
        this.itemList.setTag(null);
        this.contentLayout.setTag(null);
        // Registers the include as a child so that its own bindings run inside this binding's
        // passes.
        setContainedBinding(this.viewLoadInclude);
        this.footer.setTag(null);

        setRootTag(view);
        // Replaces the initial -1 with the full-rebind bit 0x8 and requests the first pass.
        invalidateAll();
    }

    /**
     * Bit 0x1 marks a change in the included loading binding. Only field id 0 is handled; any
     * other id returns false and requests no rebind.
     */
    private boolean onChangeViewLoadState(ProgressLayoutBinding progressLayoutBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2 marks a new value in the donations LiveData, with the same field-id rule as above.
     */
    private boolean onChangeViewModelDonationsState(LiveData<UiState<List<DonationPaymentOptionUI>>> donationsStateLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a change by the local id it was registered under: 0 for the include, 1 for the
     * LiveData registered in executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewLoadState((ProgressLayoutBinding) object, fieldId);
            case 1:
                return onChangeViewModelDonationsState((LiveData<UiState<List<DonationPaymentOptionUI>>>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the include so that its LiveData observers follow the same
        // lifecycle.
        this.viewLoadInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable PaymentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 marks a new view model, which makes the next pass redo the LiveData
            // registration.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the bits in one locked step, so a change arriving during this pass sets
        // fresh bits and gets its own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        PaymentViewModel viewModel = this.viewModel;
        // 0xe covers the donations LiveData (0x2), a new view model (0x4) and full invalidation
        // (0x8). A change that sets only 0x1 skips straight to executeBindingsOn below.
        long stateDirty = dirtyFlags & 0xeL;
        boolean showFooter = false;
        boolean viewLoadStateIsError;
        boolean viewLoadStateIsLoading;
        boolean viewLoadStateIsSuccess;

        if (stateDirty != 0L) {
            UiState<List<DonationPaymentOptionUI>> donationsState = null;
            LiveData<UiState<List<DonationPaymentOptionUI>>> viewModelDonationsState;
            if (viewModel != null) {
                viewModelDonationsState = viewModel.getPaymentOptionsLiveData();
            } else {
                viewModelDonationsState = null;
            }
            // Moves local field 1 onto the current view model's LiveData, or drops the
            // registration when the view model is null.
            updateLiveDataRegistration(1, viewModelDonationsState);
            if (viewModelDonationsState != null) {
                donationsState = viewModelDonationsState.getValue();
            }
            // A null or unknown state makes all three flags false, which hides all four views
            // below. For example, a Loading state shows the loading include and the footer and
            // hides the list and contentLayout; Error shows only contentLayout.
            viewLoadStateIsError = donationsState instanceof UiState.Error;
            viewLoadStateIsLoading = donationsState instanceof UiState.Loading;
            viewLoadStateIsSuccess = donationsState instanceof UiState.Success;
            if (stateDirty != 0L) {
                // Bits 0x20 and 0x10 record which branch of the success test was taken.
                dirtyFlags |= viewLoadStateIsSuccess ? 0x20L : 0x10L;
            }
        } else {
            viewLoadStateIsError = false;
            viewLoadStateIsSuccess = false;
            viewLoadStateIsLoading = false;
        }
        long bindDirty = dirtyFlags & 0xeL;
        if (bindDirty != 0L) {
            // The footer shows while loading and once the options are loaded
            showFooter = viewLoadStateIsSuccess ? true : viewLoadStateIsLoading;
        }
        if (bindDirty != 0L) {
            BindingAdapters.setVisible(this.itemList, viewLoadStateIsSuccess);
            BindingAdapters.setVisible(this.contentLayout, viewLoadStateIsError);
            BindingAdapters.setVisible(this.viewLoadInclude.getRoot(), viewLoadStateIsLoading);
            BindingAdapters.setVisible(this.footer, showFooter);
        }
        // Runs the include's pending bindings after this binding's own views are set.
        executeBindingsOn(this.viewLoadInclude);
    }

    /**
     * Also reports pending work held by the included binding.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.viewLoadInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x8 alone already selects every step under the 0xe
            // mask.
            mDirtyFlags = 0x8L;
        }
        this.viewLoadInclude.invalidateAll();
        requestRebind();
    }
}
