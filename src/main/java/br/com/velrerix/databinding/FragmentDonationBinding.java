/*
 * Binds the donation screen, whose view flipper holds two included layouts: one for choosing a
 * value and one for payment options. Whenever setViewModel or invalidateAll marks the view model
 * dirty, executeBindings hands the same DonationViewModel to both included bindings. Each pass
 * then runs both included bindings so their own changes are applied. The lifecycle owner,
 * invalidation and pending-work checks are all forwarded to both children.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.donation.options.DonationViewModel;

public class FragmentDonationBinding extends DonationBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    private static final SparseIntArray VIEWS_WITH_IDS;
    // Bits: 1 donation value view, 2 payment options view, 4 view model, 8 static bindings.
    private long dirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        INCLUDED_LAYOUTS = includedLayouts;
        // The view flipper at binding index 1 includes the two layouts, which fill slots 2 and 3
        // of the four-slot bindings array; no view is looked up by id.
        includedLayouts.setIncludes(1, new String[]{"fragment_donation_value", "fragment_donation_payment_options"}, new int[]{2, 3}, new int[]{R.layout.fragment_donation_value, R.layout.fragment_donation_payment_options});
        VIEWS_WITH_IDS = null;
    }

    public FragmentDonationBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    private FragmentDonationBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 2, (ConstraintLayout) bindings[0], (DonationBinding2) bindings[2], (DonationFragmentBinding) bindings[3], (ViewFlipper) bindings[1]);
        // All bits are set first, then invalidateAll narrows them to 8, which lies inside mask 12,
        // so the first pass passes the view model down.
        this.dirtyFlags = -1L;
        this.container.setTag(null);
        // The included layouts become children, so their changes reach this binding under local
        // ids 0 and 1.
        setContainedBinding(this.donationValueView);
        setContainedBinding(this.paymentOptionsView);
        this.viewFlipper.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private boolean onChangeDonationValueBinding(DonationBinding2 donationBinding2, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangePaymentOptionsBinding(DonationFragmentBinding donationFragmentBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the value layout and 1 is the payment options layout; any other id is
        // ignored.
        if (localFieldId == 0) {
            return onChangeDonationValueBinding((DonationBinding2) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangePaymentOptionsBinding((DonationFragmentBinding) object, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.donationValueView.setLifecycleOwner(lifecycleOwner);
        this.paymentOptionsView.setLifecycleOwner(lifecycleOwner);
    }

    @Override // br.com.velrerix.databinding.DonationBinding
    public void setViewModel(DonationViewModel donationViewModel) {
        this.viewModel = donationViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DonationViewModel donationViewModel = this.viewModel;
        // 12 is 4 | 8, so the children get the view model when it was replaced or after
        // invalidateAll. A change inside a child sets bit 1 or 2, which only leads to the child
        // flushes below.
        if ((dirtyFlags & 12) != 0) {
            this.donationValueView.setDonationViewModel(donationViewModel);
            this.paymentOptionsView.setViewModel(donationViewModel);
        }
        // These run on every pass, so pending bindings inside each child are applied even when
        // nothing here changed.
        ViewDataBinding.executeBindingsOn(this.donationValueView);
        ViewDataBinding.executeBindingsOn(this.paymentOptionsView);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.donationValueView.hasPendingBindings() || this.paymentOptionsView.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 8 and also invalidates both children, so a full rebind
            // covers the whole tree.
            this.dirtyFlags = 8;
        }
        this.donationValueView.invalidateAll();
        this.paymentOptionsView.invalidateAll();
        requestRebind();
    }
}
