/*
 * Maps the views of the donation payment options layout and hands them to the
 * DonationFragmentBinding parent. The root is a ConstraintLayout with 36 id-bearing views,
 * including text fields, radio groups, constraint groups and buttons. No expression is bound. The
 * view model setter only stores the reference without scheduling a pass, onFieldChange never
 * reports a change, and executeBindings only clears the dirty bits. As a result, this class writes
 * no content into any of these views.
 */
package br.com.velrerix.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.velrerix.ministerionovosrumos.R;

public class FragmentDonationPaymentOptionsBinding extends DonationFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The number beside each id is its index in the array from mapBindings. The private
        // constructor reads indices 1 to 36 in this same order, so a new id needs its own index
        // here, a higher count in mapBindings and a matching cast in the same position.
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.icon_image, 2);
        sViewsWithIds.put(R.id.edit_value_button, 3);
        sViewsWithIds.put(R.id.primary_group, 4);
        sViewsWithIds.put(R.id.cpf_edit_text, 5);
        sViewsWithIds.put(R.id.value_input_layout, 6);
        sViewsWithIds.put(R.id.secondary_button, 7);
        sViewsWithIds.put(R.id.options_list, 8);
        sViewsWithIds.put(R.id.options_group, 9);
        sViewsWithIds.put(R.id.description_text, 10);
        sViewsWithIds.put(R.id.summary_text, 11);
        sViewsWithIds.put(R.id.extra_text, 12);
        sViewsWithIds.put(R.id.submit_button, 13);
        sViewsWithIds.put(R.id.confirm_button_barrier, 14);
        sViewsWithIds.put(R.id.installments_autocomplete, 15);
        sViewsWithIds.put(R.id.currency_text, 16);
        sViewsWithIds.put(R.id.currency_input_layout, 17);
        sViewsWithIds.put(R.id.currency_group, 18);
        sViewsWithIds.put(R.id.credit_card_radio, 19);
        sViewsWithIds.put(R.id.installments_text, 20);
        sViewsWithIds.put(R.id.summary_layout, 21);
        sViewsWithIds.put(R.id.surcharge_advance_text, 22);
        sViewsWithIds.put(R.id.surcharge_post_dated_text, 23);
        sViewsWithIds.put(R.id.payment_group, 24);
        sViewsWithIds.put(R.id.payment_header_text, 25);
        sViewsWithIds.put(R.id.payment_type_radio_group, 26);
        sViewsWithIds.put(R.id.uniqueRadioButton, 27);
        sViewsWithIds.put(R.id.monthlyRadioButton, 28);
        sViewsWithIds.put(R.id.installments_group, 29);
        sViewsWithIds.put(R.id.recurrence_radio_group, 30);
        sViewsWithIds.put(R.id.pix_radio, 31);
        sViewsWithIds.put(R.id.boleto_radio, 32);
        sViewsWithIds.put(R.id.payment_layout, 33);
        sViewsWithIds.put(R.id.scroll_view, 34);
        sViewsWithIds.put(R.id.save_selected_payment_text, 35);
        // 36 is the last index, which is why the array size passed to mapBindings is 37.
        sViewsWithIds.put(R.id.saved_card_radio, 36);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentDonationPaymentOptionsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The count 37 is the root in slot 0 plus the 36 id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentDonationPaymentOptionsBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 means no observable local fields. Each cast must match the class of the view with
        // that id, and each position must match the parent constructor's parameter order. A view
        // of another class makes construction fail with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (br.com.flima.powerfulrecyclerview.PowerfulRecyclerView) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (android.widget.AutoCompleteTextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.RadioGroup) bindings[26]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioButton) bindings[28]
            , (androidx.constraintlayout.widget.Group) bindings[29]
            , (android.widget.RadioGroup) bindings[30]
            , (android.widget.RadioButton) bindings[31]
            , (android.widget.RadioButton) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.core.widget.NestedScrollView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.RadioButton) bindings[36]
            );
        // The root is kept here, apart from the parent's view fields.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts as all ones. This single bit replaces that value, and it is the
                // only bit used here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable br.com.velrerix.presentation.donation.options.DonationViewModel ViewModel) {
        // The view model is stored without a dirty bit or a rebind request, so setting it
        // schedules no pass, and nothing in this class reads it.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no change id can arrive and false is always returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the entire pass, so hasPendingBindings turns false after it
            // without any view being written.
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
