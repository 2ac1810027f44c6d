/*
 * Binds a DonationViewModel to a donation-value screen. It shows the selected option's name in a
 * title view and sets up the value input once. setDonationViewModel marks bit 0x2 and requests a
 * rebind. executeBindings then reads the view model's LiveData, observes it in slot 0, and writes
 * the title. When that LiveData emits, onFieldChange marks bit 0x1, which causes the title to be
 * rebound again. Bit 0x4 comes only from invalidateAll and is the only trigger for the input
 * setup.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.donation.options.DonationBindingAdapters;
import br.com.velrerix.presentation.donation.options.DonationViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class DonationValueBindingImpl extends DonationBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The label, input layout and continue button have ids but no expressions. They sit at indices
     * 3 to 5, after the root (0), title (1) and edit text (2).
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.selectValueLabel, 3);
        sViewsWithIds.put(R.id.valueTxtInputLayout, 4);
        sViewsWithIds.put(R.id.continueButton, 5);
    }

    public DonationValueBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Field id 0 means the observed LiveData emitted a new value. It sets bit 0x1 and returns true
     * so a rebind is scheduled.
     */
    private boolean onChangeViewModelSelectedOption(MutableLiveData<DonationViewModel.DonationDomain> ViewModelSelectedOption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Slot 0 is the only slot registered, by updateLiveDataRegistration(0, ...) in
        // executeBindings, so the object is always that LiveData.
        return onChangeViewModelSelectedOption((MutableLiveData<DonationViewModel.DonationDomain>) object, fieldId);
    }

    @Override
    public void setDonationViewModel(DonationViewModel ViewModel) {
        // Stores the model without reading it. The LiveData is fetched later, in executeBindings.
        this.mDonationViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners of this binding about the variable change, then schedules
        // the rebind that picks up bit 0x2.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DonationViewModel viewModel = this.mDonationViewModel;
        // Any of the three bits re-resolves the title. For example, after only
        // setDonationViewModel the bits are 0x2, 0x2 & 0x7 = 0x2, so the title runs, while 0x2 &
        // 0x4 = 0 skips the input setup.
        long viewModelFlags = 0x7L & dirtyFlags;
        String viewModelSelectedOptionTitle = null;
        if (viewModelFlags != 0L) {
            LiveData<DonationViewModel.DonationDomain> viewModelSelectedOption;
            if (viewModel != null) {
                viewModelSelectedOption = viewModel.getDonationDomainLiveData();
            } else {
                viewModelSelectedOption = null;
            }
            // Registering null when there is no view model drops any earlier observation. A
            // different LiveData replaces the old one in slot 0.
            updateLiveDataRegistration(0, viewModelSelectedOption);
            DonationViewModel.DonationDomain viewModelSelectedOptionValue;
            if (viewModelSelectedOption != null) {
                viewModelSelectedOptionValue = viewModelSelectedOption.getValue();
            } else {
                viewModelSelectedOptionValue = null;
            }
            // A missing LiveData or a null value leaves the title null, which clears the text
            // view.
            if (viewModelSelectedOptionValue != null) {
                viewModelSelectedOptionTitle = viewModelSelectedOptionValue.getName();
            }
        }
        // batch finished
        if (viewModelFlags != 0L) {
            TextViewBindingAdapter.setText(this.titleView, viewModelSelectedOptionTitle);
        }
        // This runs only after invalidateAll, in the constructor or later, so option changes never
        // repeat the input setup.
        if ((dirtyFlags & 0x4L) != 0L) {
            DonationBindingAdapters.setupValueInput(this.textInputEditText, true);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits count, because it has no included layouts.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. The 0x4 bit alone still passes the 0x7 mask, so a
                // full pass refreshes the title too.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private DonationValueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (MaterialButton) bindings[5]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextInputEditText) bindings[2]
            , (TextInputLayout) bindings[4]
            );
        // Clears the tags used to locate these views during mapping. The views with ids only are
        // found by id.
        this.titleView.setTag(null);
        this.contentLayout.setTag(null);
        this.textInputEditText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x4 and queues the first full bind.
        invalidateAll();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedOption
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
