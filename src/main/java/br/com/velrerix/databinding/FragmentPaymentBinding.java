/*
 * Binds the payment screen's views to a PaymentViewModel and sends clicks and typed text back into
 * it. Each observed LiveData or ObservableField owns one bit of dirtyFlags. A change sets that bit
 * through onFieldChange, and requestRebind schedules executeBindings. That pass takes and clears
 * the bits, reads only the values those bits affect, re-registers observers on whatever instances
 * it finds, and writes visibility, selection, text and list data into the views. Clicks reach
 * onClick through ClickListener objects built with numeric ids, and three InverseBindingListener
 * fields copy edited text into ObservableFields of the form model; until setViewModel is called
 * every read falls back to null or false.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.presentation.binding.BindingAdapters;
import br.com.velrerix.domain.model.donation.DonationType;
import br.com.velrerix.domain.model.paymentnew.PaymentAmountInfo;
import br.com.velrerix.domain.model.paymentnew.PaymentMethod;
import br.com.velrerix.generated.callback.ClickListener;
import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.base.components.CreditCardView;
import br.com.velrerix.presentation.paymentnew.fragments.DonationPaymentViewModel;
import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel;
import br.com.velrerix.presentation.paymentnew.model.CreditCardModel;
import br.com.velrerix.presentation.paymentnew.model.PaymentMethodViewModel;
import br.com.velrerix.presentation.paymentnew.model.Recurrence;
import br.com.velrerix.presentation.paymentnew.model.RecurrenceDay;
import br.com.velrerix.presentation.paymentnew.model.method.BilletPaymentMethod;
import br.com.velrerix.presentation.paymentnew.model.method.CreditCardPaymentMethod;
import br.com.velrerix.presentation.paymentnew.model.method.PixPaymentMethod;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;

/**
 * mViewModel and the view fields used below but not declared here, such as paymentButton, come
 * from PaymentFragmentBinding3. Implementing ClickHandler lets every ClickListener built in the
 * constructor call back into onClick.
 */
public class FragmentPaymentBinding extends PaymentFragmentBinding3 implements ClickListener.ClickHandler {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids of views that carry no binding expressions to their indexes in the 64-slot
     * bindings array (43 to 63). The lower indexes are filled by mapBindings from the layout's
     * binding tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.payment_core_content, 43);
        sViewsWithIds.put(R.id.payment_core_content_scroll_view, 44);
        sViewsWithIds.put(R.id.payment_options_donation_value_label, 45);
        sViewsWithIds.put(R.id.payment_options_recurrence_label, 46);
        sViewsWithIds.put(R.id.payment_options_recurrence_radio_group, 47);
        sViewsWithIds.put(R.id.payment_options_recurrence_day_label, 48);
        sViewsWithIds.put(R.id.payment_options_recurrence_day_radio_group, 49);
        sViewsWithIds.put(R.id.payment_options_no_payment_text, 50);
        sViewsWithIds.put(R.id.payment_title_label, 51);
        sViewsWithIds.put(R.id.payment_solo_title_label, 52);
        sViewsWithIds.put(R.id.payment_fragment_billet_info_label, 53);
        sViewsWithIds.put(R.id.payment_fragment_billet_info_label_pix, 54);
        sViewsWithIds.put(R.id.payment_option_pix_info_icon, 55);
        sViewsWithIds.put(R.id.payment_option_pix_info_text, 56);
        sViewsWithIds.put(R.id.payment_option_credit_card_selection_label, 57);
        sViewsWithIds.put(R.id.payment_option_credit_card_selection_installment_number_label, 58);
        sViewsWithIds.put(R.id.payment_option_credit_card_selection_installment_text_input_layout, 59);
        sViewsWithIds.put(R.id.payment_credit_card_add_content, 60);
        sViewsWithIds.put(R.id.payment_options_title_2, 61);
        sViewsWithIds.put(R.id.payment_credit_card_add_form, 62);
        sViewsWithIds.put(R.id.payment_credit_card_add_confirm_button, 63);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    /**
     * topBarSpacer and contentDivider are both driven by isDividerVisible of the donation view
     * model, and only when bit 0x1000 or 0x2000 is set.
     */
    @NonNull
    private final View topBarSpacer;
    /**
     * creditCardAddContent is shown only when the enabled-methods map is empty or missing, because
     * noPaymentMethods is true for a size of zero.
     */
    @NonNull
    private final ConstraintLayout creditCardAddContent;
    /**
     * Follows isDonationValueContainerVisible. It is read only on a full invalidation or a new
     * view model, because that getter has no observer slot.
     */
    @NonNull
    private final LinearLayout donationValueContainer;
    @NonNull
    private final LinearLayoutCompat billetOptionsLayout;
    @NonNull
    private final LinearLayoutCompat pixOptionsLayout;
    @NonNull
    private final LinearLayoutCompat creditCardOptionsLayout;
    /**
     * Gets backClickListener, whose id 1 makes onClick call PaymentViewModel.close.
     */
    @NonNull
    private final AppCompatImageView closeButton;
    @NonNull
    private final View contentDivider;
    /**
     * Gets uniqueClickListener, whose id 16 makes onClick call showInfo.
     */
    @NonNull
    private final AppCompatImageView infoButton;
    // listeners
    @Nullable
    private final View.OnClickListener billetClickListener;
    /**
     * pixClickListener carries id 13, which onClick maps to setPaymentMethod(BILLET), and it is
     * attached to the billet icon. For every listener field here, the id passed to ClickListener
     * decides the action; the field name does not.
     */
    @Nullable
    private final View.OnClickListener pixClickListener;
    @Nullable
    private final View.OnClickListener creditCardClickListener;
    /**
     * installmentClickListener carries id 14, which selects PIX, and is attached to
     * paymentOptionPixIcon.
     */
    @Nullable
    private final View.OnClickListener installmentClickListener;
    /**
     * closeClickListener carries id 8, which calls goToLoadOptions, and is attached to
     * paymentOptionsButton.
     */
    @Nullable
    private final View.OnClickListener closeClickListener;
    @Nullable
    private final View.OnClickListener infoClickListener;
    @Nullable
    private final View.OnClickListener recurrenceClickListener;
    @Nullable
    private final View.OnClickListener recurrenceDayClickListener;
    /**
     * confirmClickListener carries id 17, which calls showInfo just as id 16 does, and is attached
     * to paymentSecondaryButton.
     */
    @Nullable
    private final View.OnClickListener confirmClickListener;
    @Nullable
    private final View.OnClickListener firstDayClickListener;
    @Nullable
    private final View.OnClickListener secondDayClickListener;
    @Nullable
    private final View.OnClickListener monthlyClickListener;
    /**
     * submitClickListener carries id 15, which calls submit, and is attached to paymentButton.
     */
    @Nullable
    private final View.OnClickListener submitClickListener;
    @Nullable
    private final View.OnClickListener thirdDayClickListener;
    @Nullable
    private final View.OnClickListener backClickListener;
    @Nullable
    private final View.OnClickListener fourthDayClickListener;
    @Nullable
    private final View.OnClickListener uniqueClickListener;
    /**
     * Registered as the after-change watcher of paymentOptionBilletInput. After each edit it
     * copies the input's text into the getCpf field of the billet payment method, so the model
     * sees typed text without waiting for a rebind.
     */
    private InverseBindingListener cardNumberWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String cardNumber = TextViewBindingAdapter.getTextString(paymentOptionBilletInput);
            // The edit is dropped at the first null link. Typing before setViewModel, or before
            // the form LiveData holds a value, therefore leaves the model unchanged.
            if (mViewModel != null) {
                LiveData<PaymentMethodViewModel> modelDataHolder = mViewModel.getPaymentModelLiveData();
                if (modelDataHolder != null) {
                    PaymentMethodViewModel paymentModel = modelDataHolder.getValue();
                    if (paymentModel != null) {
                        BilletPaymentMethod billetPaymentMethod = paymentModel.getBilletBehavior();
                        if (billetPaymentMethod != null) {
                            ObservableField<String> billetNumber = billetPaymentMethod.getCpf();
                            if (billetNumber != null) {
                                // Setting the field fires its observer on slot 8 (bit 0x100), and
                                // the rebind writes the same text back into the input.
                                // TextViewBindingAdapter.setText leaves a view alone when its text
                                // already matches, so this round trip does not loop.
                                billetNumber.set(cardNumber);
                            }
                        }
                    }
                }
            }
        }
    };
    /**
     * Registered as the after-change watcher of paymentOptionPixInput. It copies the text into the
     * getCpf field of the pix payment method, which executeBindings observes on slot 7 (bit 0x80).
     */
    private InverseBindingListener cardExpiryWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // getTextString returns the view's current text as a String, or null when the view has
            // no text.
            String cardExpiry = TextViewBindingAdapter.getTextString(paymentOptionPixInput);
            if (mViewModel != null) {
                LiveData<PaymentMethodViewModel> modelDataHolder = mViewModel.getPaymentModelLiveData();
                if (modelDataHolder != null) {
                    PaymentMethodViewModel paymentModel = modelDataHolder.getValue();
                    if (paymentModel != null) {
                        PixPaymentMethod pixPaymentMethod = paymentModel.getPixBehavior();
                        if (pixPaymentMethod != null) {
                            ObservableField<String> cardExpiration = pixPaymentMethod.getCpf();
                            if (cardExpiration != null) {
                                cardExpiration.set(cardExpiry);
                            }
                        }
                    }
                }
            }
        }
    };
    /**
     * Registered as the after-change watcher of paymentOptionCreditCardSelectionInstallmentInput.
     * It writes into the credit card's selected-installment field, which is observed on slot 4
     * (bit 0x10), so the chosen installment text flows back into the form model.
     */
    private InverseBindingListener cardHolderWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String cardHolder = TextViewBindingAdapter.getTextString(paymentOptionCreditCardSelectionInstallmentInput);
            if (mViewModel != null) {
                LiveData<PaymentMethodViewModel> modelDataHolder = mViewModel.getPaymentModelLiveData();
                if (modelDataHolder != null) {
                    PaymentMethodViewModel paymentModel = modelDataHolder.getValue();
                    if (paymentModel != null) {
                        CreditCardPaymentMethod creditCardPaymentMethod = paymentModel.getCreditCardBehavior();
                        if (creditCardPaymentMethod != null) {
                            ObservableField<String> holder = creditCardPaymentMethod.getSelectedInstallment();
                            if (holder != null) {
                                holder.set(cardHolder);
                            }
                        }
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills one 64-entry array. Views are found by their
     * binding tags or through sViewsWithIds, and the private constructor then casts the entries
     * into fields.
     */
    public FragmentPaymentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(
            bindingComponent,
            root,
            mapBindings(
                bindingComponent,
                root,
                64,
                sIncludes,
                sViewsWithIds
            )
        );
    }
    /**
     * The super call passes 12 as the number of observable slots, matching slots 0 to 11 handled
     * in onFieldChange. It then passes the views that the superclass stores, each cast from its
     * fixed index in the bindings array.
     */
    private FragmentPaymentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(
            bindingComponent,
            root,
            12,
            (MaterialButton) bindings[39],
            (LinearLayout) bindings[43],
            (NestedScrollView) bindings[44],
            (MaterialButton) bindings[42],
            (MaterialButton) bindings[63],
            (LinearLayout) bindings[60],
            (CreditCardView) bindings[62],
            (LinearLayoutCompat) bindings[28],
            (LinearLayoutCompat) bindings[31],
            (TextView) bindings[53],
            (TextView) bindings[54],
            (MaterialButton) bindings[19],
            (MaterialButton) bindings[18],
            (MaterialButton) bindings[20],
            (AppCompatImageView) bindings[25],
            (AppCompatImageView) bindings[23],
            (AppCompatImageView) bindings[27],
            (TextInputEditText) bindings[30],
            (TextInputEditText) bindings[33],
            (TextInputLayout) bindings[29],
            (TextInputLayout) bindings[32],
            (LinearLayoutCompat) bindings[35],
            (AutoCompleteTextView) bindings[38],
            (TextView) bindings[58],
            (TextInputLayout) bindings[59],
            (TextView) bindings[57],
            (RecyclerView) bindings[36],
            (AppCompatImageView) bindings[55],
            (ConstraintLayout) bindings[34],
            (TextView) bindings[56],
            (TextView) bindings[6],
            (ConstraintLayout) bindings[5],
            (TextView) bindings[45],
            (ConstraintLayout) bindings[17],
            (AppCompatTextView) bindings[50],
            (MaterialButton) bindings[16],
            (ConstraintLayout) bindings[7],
            (ConstraintLayout) bindings[10],
            (RadioButton) bindings[14],
            (TextView) bindings[48],
            (RadioButton) bindings[11],
            (RadioGroup) bindings[49],
            (RadioButton) bindings[12],
            (RadioButton) bindings[13],
            (TextView) bindings[46],
            (RadioButton) bindings[9],
            (RadioGroup) bindings[47],
            (RadioButton) bindings[8],
            (ConstraintLayout) bindings[21],
            (TextView) bindings[4],
            (AppCompatTextView) bindings[61],
            (TextView) bindings[52],
            (TextView) bindings[51],
            (AppCompatTextView) bindings[37]
        );
        // Index 0 is the root. The fields assigned below are views that carry expressions but are
        // not kept by the superclass.
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Tags are cleared once lookup is done, so the binding markers mapBindings relied on do
        // not stay on the views.
        this.coordinatorLayout.setTag(null);
        this.topBarSpacer = (View) bindings[1];
        this.topBarSpacer.setTag(null);
        this.creditCardAddContent = (ConstraintLayout) bindings[15];
        this.creditCardAddContent.setTag(null);
        this.donationValueContainer = (LinearLayout) bindings[2];
        this.donationValueContainer.setTag(null);
        this.billetOptionsLayout = (LinearLayoutCompat) bindings[22];
        this.billetOptionsLayout.setTag(null);
        this.pixOptionsLayout = (LinearLayoutCompat) bindings[24];
        this.pixOptionsLayout.setTag(null);
        this.creditCardOptionsLayout = (LinearLayoutCompat) bindings[26];
        this.creditCardOptionsLayout.setTag(null);
        this.closeButton = (AppCompatImageView) bindings[3];
        this.closeButton.setTag(null);
        this.contentDivider = (View) bindings[40];
        this.contentDivider.setTag(null);
        this.infoButton = (AppCompatImageView) bindings[41];
        this.infoButton.setTag(null);
        // The same tag clearing is applied to the inherited views that carry expressions.
        this.paymentButton.setTag(null);
        this.paymentSecondaryButton.setTag(null);
        this.paymentOptionBilletContent.setTag(null);
        this.paymentOptionPixContent.setTag(null);
        this.paymentOptionBilletButton.setTag(null);
        this.paymentOptionCreditCardButton.setTag(null);
        this.paymentOptionPixButton.setTag(null);
        this.paymentOptionBilletIcon.setTag(null);
        this.paymentOptionCreditCardIcon.setTag(null);
        this.paymentOptionPixIcon.setTag(null);
        this.paymentOptionBilletInput.setTag(null);
        this.paymentOptionPixInput.setTag(null);
        this.paymentOptionBilletInputLayout.setTag(null);
        this.paymentOptionPixInputLayout.setTag(null);
        this.paymentOptionCreditCardSelection.setTag(null);
        this.paymentOptionCreditCardSelectionInstallmentInput.setTag(null);
        this.paymentOptionCreditCardSelectionList.setTag(null);
        this.paymentOptionPixInfoContent.setTag(null);
        this.paymentOptionsDonationValue.setTag(null);
        this.paymentOptionsDonationValueContent.setTag(null);
        this.paymentOptionsMultipleContent.setTag(null);
        this.paymentOptionsButton.setTag(null);
        this.paymentOptionsRecurrenceContent.setTag(null);
        this.paymentOptionsRecurrenceDayContent.setTag(null);
        this.paymentOptionsRecurrenceDayFourth.setTag(null);
        this.paymentOptionsRecurrenceDayFirst.setTag(null);
        this.paymentOptionsRecurrenceDaySecond.setTag(null);
        this.paymentOptionsRecurrenceDayThird.setTag(null);
        this.paymentOptionsRecurrenceMonthly.setTag(null);
        this.paymentOptionsRecurrenceUnique.setTag(null);
        this.paymentOptionsSoloContent.setTag(null);
        this.paymentDonationTypeName.setTag(null);
        this.paymentOptionCreditCardInstallmentInfo.setTag(null);
        // Ties this binding to the root view so the binding can later be looked up from that view.
        this.setRootTag(root);
        // Each ClickListener forwards its click to onClick together with the id given here. For
        // example, billetClickListener passes 10, which selects BILLET, and
        // recurrenceClickListener passes 9, which selects CREDIT_CARD.
        this.billetClickListener = new ClickListener(this, 10);
        this.pixClickListener = new ClickListener(this, 13);
        this.creditCardClickListener = new ClickListener(this, 11);
        this.installmentClickListener = new ClickListener(this, 14);
        this.closeClickListener = new ClickListener(this, 8);
        this.infoClickListener = new ClickListener(this, 7);
        this.recurrenceClickListener = new ClickListener(this, 9);
        this.recurrenceDayClickListener = new ClickListener(this, 2);
        this.confirmClickListener = new ClickListener(this, 17);
        this.firstDayClickListener = new ClickListener(this, 5);
        this.secondDayClickListener = new ClickListener(this, 6);
        this.monthlyClickListener = new ClickListener(this, 12);
        this.submitClickListener = new ClickListener(this, 15);
        this.thirdDayClickListener = new ClickListener(this, 3);
        this.backClickListener = new ClickListener(this, 1);
        this.fourthDayClickListener = new ClickListener(this, 4);
        this.uniqueClickListener = new ClickListener(this, 16);
        // Schedules a full first binding. It also replaces the all-ones start value of dirtyFlags,
        // which Java assigns after the super call and before this body runs.
        invalidateAll();
    }
    /**
     * Sets only bit 0x2000 and discards any other pending bits. Nothing is lost, because every
     * mask executeBindings tests against the base bits includes 0x2000. The next pass rereads
     * every value and also reattaches click listeners, text watchers, icons and day labels, which
     * no other bit triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2000L;
        }
        requestRebind();
    }
    /**
     * Returns true from the moment any bit is set until executeBindings takes the flags and resets
     * them to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x1000 appears in every mask of the form 0x3xxx. The next pass therefore rereads all
     * values from the new model and moves each observer registration to the new model's LiveData.
     * It does not reattach listeners, since that is gated on 0x2000 alone.
     */
    @Override
    public void setViewModel(@Nullable br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(22);
        // requestRebind schedules executeBindings instead of running it at once, so several
        // changes in a row are handled in one pass.
        super.requestRebind();
    }

    /**
     * Called when an observed value in slot localFieldId changes. Slot N owns bit 1 << N; for
     * example, slot 6, the enabled-methods map, sets 0x40, and slot 11, the method-count map, sets
     * 0x800. Slot numbers are fixed by the updateRegistration and updateLiveDataRegistration calls
     * in executeBindings. Returning true asks the framework to rebind, and an unknown slot returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDonationType(((LiveData<DonationType>) object), fieldId);
            case 1 :
                return onChangeFormData(((LiveData<PaymentMethodViewModel>) object), fieldId);
            case 2 :
                return onChangeCreditCards(((LiveData<List<CreditCardModel>>) object), fieldId);
            case 3 :
                return onChangePaymentMethod(((LiveData<PaymentMethod>) object), fieldId);
            case 4 :
                // Slot 4 is registered to the credit card's selected-installment field.
                return onChangeCardNumber(((ObservableField<String>) object), fieldId);
            case 5 :
                return onChangeRecurrenceDay(((androidx.lifecycle.MutableLiveData<RecurrenceDay>) object), fieldId);
            case 6 :
                return onChangePaymentMethods(((androidx.lifecycle.MutableLiveData<HashMap<PaymentMethod, Boolean>>) object), fieldId);
            case 7 :
                // Slot 7 is registered to the getCpf field of the pix payment method.
                return onChangeCardCvv(((ObservableField<String>) object), fieldId);
            case 8 :
                // Slot 8 is registered to the getCpf field of the billet payment method.
                return onChangeExpiryField(((ObservableField<String>) object), fieldId);
            case 9 :
                return onChangeRecurrence(((androidx.lifecycle.MutableLiveData<Recurrence>) object), fieldId);
            case 10 :
                return onChangeInstallmentsCount(((LiveData<Integer>) object), fieldId);
            case 11 :
                return onChangeInstallments(((LiveData<EnumMap<PaymentMethod, Integer>>) object), fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 marks bit 0x1 for the donation type. Any other id returns false and causes no
     * rebind, and every handler below follows this same pattern.
     */
    private boolean onChangeDonationType(LiveData<DonationType> DonationType, int fieldId) {
            switch (fieldId) {
                case 0: {
                synchronized(this) {
                            dirtyFlags |= 0x1L;
                }
                return true;
                }
            }
        return false;
    }
    /**
     * Bit 0x2 is set when the form model LiveData changes. Almost every form-dependent mask
     * includes it, so a new PaymentMethodViewModel rebinds nearly the whole screen.
     */
    private boolean onChangeFormData(LiveData<PaymentMethodViewModel> FormData, int fieldId) {
            switch (fieldId) {
                case 0: {
                synchronized(this) {
                            dirtyFlags |= 0x2L;
                }
                return true;
                }
            }
        return false;
    }
    /**
     * Bit 0x4 is set when the saved-cards list changes, and only the card list adapter is
     * refreshed.
     */
    private boolean onChangeCreditCards(LiveData<List<CreditCardModel>> CreditCards, int fieldId) {
            switch (fieldId) {
                case 0: {
                synchronized(this) {
                            dirtyFlags |= 0x4L;
                }
                return true;
                }
            }
        return false;
    }
    /**
     * Bit 0x8 is set when the selected payment method changes. Selection state, content visibility
     * and recurrence visibility all depend on it.
     */
    private boolean onChangePaymentMethod(LiveData<PaymentMethod> PaymentMethod, int fieldId) {
            switch (fieldId) {
                case 0: {
                synchronized(this) {
                            dirtyFlags |= 0x8L;
                }
                return true;
                }
            }
        return false;
    }
    /**
     * Bit 0x10 is set when the selected-installment text changes, including when cardHolderWatcher
     * writes it.
     */
    private boolean onChangeCardNumber(ObservableField<String> CardNumber, int fieldId) {
            switch (fieldId) {
                case 0: {
                synchronized(this) {
                            dirtyFlags |= 0x10L;
                }
                return true;
                }
            }
        return false;
    }
    /**
     * Bit 0x20 is set when the recurrence day changes, and it drives the four day buttons'
     * selection.
     */
    private boolean onChangeRecurrenceDay(androidx.lifecycle.MutableLiveData<RecurrenceDay> RecurrenceDay, int fieldId) {
            switch (fieldId) {
                case 0: {
                synchronized(this) {
                            dirtyFlags |= 0x20L;
                }
                return true;
                }
            }
        return false;
    }
    /**
     * Bit 0x40 is set when the map of enabled methods changes.
     */
    private boolean onChangePaymentMethods(androidx.lifecycle.MutableLiveData<HashMap<PaymentMethod, Boolean>> PaymentMethods, int fieldId) {
            switch (fieldId) {
                case 0: {
                synchronized(this) {
                            dirtyFlags |= 0x40L;
                }
                return true;
                }
            }
        return false;
    }
    /**
     * Bit 0x80 is set when the pix input field changes.
     */
    private boolean onChangeCardCvv(ObservableField<String> CardCvv, int fieldId) {
            switch (fieldId) {
                case 0: {
                synchronized(this) {
                            dirtyFlags |= 0x80L;
                }
                return true;
                }
            }
        return false;
    }
    /**
     * Bit 0x100 is set when the billet input field changes.
     */
    private boolean onChangeExpiryField(ObservableField<String> ExpiryField, int fieldId) {
            switch (fieldId) {
                case 0: {
                synchronized(this) {
                            dirtyFlags |= 0x100L;
                }
                return true;
                }
            }
        return false;
    }
    /**
     * Bit 0x200 is set when the recurrence changes.
     */
    private boolean onChangeRecurrence(androidx.lifecycle.MutableLiveData<Recurrence> Recurrence, int fieldId) {
            switch (fieldId) {
                case 0: {
                synchronized(this) {
                            dirtyFlags |= 0x200L;
                }
                return true;
                }
            }
        return false;
    }
    /**
     * Bit 0x400 is set when the payment button's text resource LiveData changes.
     */
    private boolean onChangeInstallmentsCount(LiveData<Integer> InstallmentsCount, int fieldId) {
            switch (fieldId) {
                case 0: {
                synchronized(this) {
                            dirtyFlags |= 0x400L;
                }
                return true;
                }
            }
        return false;
    }
    /**
     * Bit 0x800 is set when the per-method map of resource ids changes; those ids supply hints and
     * installment info.
     */
    private boolean onChangeInstallments(LiveData<EnumMap<PaymentMethod, Integer>> Installments, int fieldId) {
            switch (fieldId) {
                case 0: {
                synchronized(this) {
                            dirtyFlags |= 0x800L;
                }
                return true;
                }
            }
        return false;
    }

    /**
     * Bits 0x1 to 0x2000 come from observers and setters. Bits 0x4000 to 0x800000 are set only on
     * the local copy, to record which way a derived boolean went. For example, 0x20000 is set when
     * PIX is selected and 0x10000 otherwise, and later blocks test these bits to decide which
     * extra values to read. Each view is written only when a mask covering one of its inputs is
     * set.
     */
    @Override
    protected void executeBindings() {
        // This local copy shadows the field, so the derived bits added during the pass never reach
        // the stored flags.
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change arriving during this pass
        // sets a fresh bit and leads to another pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The model is read once, so the whole pass uses the same view model even if setViewModel
        // runs meanwhile.
        PaymentViewModel viewModel = mViewModel;
        String recurrenceDayFourthText = null;
        String recurrenceDayFirstText = null;
        String recurrenceDaySecondText = null;
        String recurrenceDayThirdText = null;
        // The day labels come from constant enum values, so they are read only on a full
        // invalidation.
        if ((dirtyFlags & 0x2000L) != 0) {
            recurrenceDaySecondText = RecurrenceDay.SECOND.getStrValue();
            recurrenceDayFirstText = RecurrenceDay.FIRST.getStrValue();
            recurrenceDayFourthText = RecurrenceDay.FOURTH.getStrValue();
            recurrenceDayThirdText = RecurrenceDay.THIRD.getStrValue();
        }
        // These defaults are what the views receive whenever any link in a source chain is null:
        // false for booleans, and null for text, lists and resource ids.
        boolean formDataNotNull = false;
        boolean recurrenceAvailable = false;
        DonationPaymentViewModel donationViewModel = null;
        boolean donationValueVisible = false;
        String donationValueText = null;
        String billetInputText = null;
        boolean recurrenceDayFourth = false;
        boolean recurrenceDaySecond = false;
        boolean recurrenceDayFirst = false;
        boolean recurrenceDayThird = false;
        String installmentText = null;
        boolean recurrenceUnique = false;
        List<CreditCardModel> creditCards = null;
        boolean creditCardTextAvailable = false;
        Integer creditCardText = null;
        boolean dividerVisible = false;
        PaymentMethodViewModel formData = null;
        PaymentMethod selectedPaymentMethod = null;
        Integer pixText = null;
        PaymentAmountInfo amountInfo = null;
        boolean pixSelected = false;
        boolean noPaymentMethods = false;
        String donationTypeName = null;
        Integer billetText = null;
        boolean donationValueContainerVisible = false;
        boolean multiplePaymentMethods = false;
        Integer paymentButtonText = null;
        String pixInputText = null;
        boolean creditCardAvailable = false;
        boolean anyPaymentMethod = false;
        boolean pixAvailable = false;
        boolean billetAvailable = false;
        boolean singlePaymentMethod = false;
        LiveData<PaymentMethod> selectedPaymentMethodData = null;
        boolean creditCardSelected = false;
        boolean recurrenceMonthly = false;
        boolean billetSelected = false;

        // each bit of dirtyFlags marks an observed value that changed since the last binding
        if ((dirtyFlags & 0x3fffL) != 0) {
            // 0x3bfe covers every base bit except 0x1 and 0x400. Those two are the only changes
            // that need nothing from the form model, so a donation-type or button-text change
            // skips this whole block.
            if ((dirtyFlags & 0x3bfeL) != 0) {
                LiveData<PaymentMethodViewModel> formDataLiveData = null;
                if (viewModel != null) {
                    formDataLiveData = viewModel.getPaymentModelLiveData();
                }
                // Slot 1 is re-registered on every entry. If the view model returns a different
                // LiveData, the observer moves to it, and passing null drops the old observer.
                updateLiveDataRegistration(1, formDataLiveData);
                if (formDataLiveData != null) {
                    formData = formDataLiveData.getValue();
                }
                // 0x300a is the full, view model, form data and selected-method bits. The amount
                // info is fetched here as well, because recurrence availability and the donation
                // value come from the same form value.
                long paymentMethodFlags = dirtyFlags & 0x300aL;
                if (paymentMethodFlags != 0) {
                    if (formData != null) {
                        selectedPaymentMethodData = formData.getSelectedMethod();
                        amountInfo = formData.getEntity();
                    }
                    // Slot 3 follows the selected-method LiveData of the current form model. A new
                    // form model therefore also moves this observer.
                    updateLiveDataRegistration(3, selectedPaymentMethodData);
                    if (selectedPaymentMethodData != null) {
                        selectedPaymentMethod = selectedPaymentMethodData.getValue();
                    }
                    if (amountInfo != null) {
                        recurrenceAvailable = amountInfo.isRecurrenceAvailable();
                    }
                    if (paymentMethodFlags != 0) {
                        // Records recurrenceAvailable as bit 0x80000 when true or 0x40000 when
                        // false. 0x80000 later forces creditCardSelected to be recomputed.
                        dirtyFlags |= recurrenceAvailable ? 0x80000L : 0x40000L;
                    }
                    // A null selection makes all three flags false, so no method content is shown
                    // and no method button is selected.
                    pixSelected = selectedPaymentMethod == PaymentMethod.PIX;
                    billetSelected = selectedPaymentMethod == PaymentMethod.BILLET;
                    creditCardSelected = selectedPaymentMethod == PaymentMethod.CREDIT_CARD;
                    // Bit 0x20000 marks that PIX is selected, and only then is isPixInfoVisible
                    // read further down.
                    if ((dirtyFlags & 0x300aL) != 0) {
                        if (pixSelected) {
                            dirtyFlags |= 0x20000L;
                        } else {
                            dirtyFlags |= 0x10000L;
                        }
                    }
                    if ((dirtyFlags & 0x3002L) != 0) {
                        // String.format uses the default locale, so a value of 10.5 gives
                        // "R$10.50" or "R$10,50" depending on the decimal separator. With no
                        // amount info the text shows zero, e.g. "R$0.00".
                        donationValueText = String.format("R$%.2f", Double.valueOf(amountInfo != null ? amountInfo.getValue() : 0.0));
                    }
                }
                // 0x3102 is the full, view model, billet input and form data bits. The billet
                // input field is re-registered on slot 8 and its current text is read.
                if ((dirtyFlags & 0x3102L) != 0) {
                    BilletPaymentMethod billetPaymentMethod = null;
                    if (formData != null) {
                        billetPaymentMethod = formData.getBilletBehavior();
                    }
                    ObservableField<String> billetInputField = null;
                    if (billetPaymentMethod != null) {
                        billetInputField = billetPaymentMethod.getCpf();
                    }
                    updateRegistration(8, billetInputField);
                    if (billetInputField != null) {
                        billetInputText = billetInputField.get();
                    }
                }
                // 0x3042 adds the enabled-methods bit. The map decides which method buttons exist
                // and whether the solo, multiple or empty layout is shown.
                if ((dirtyFlags & 0x3042L) != 0) {
                    LiveData<HashMap<PaymentMethod, Boolean>> availablePaymentMethodsData = null;
                    if (formData != null) {
                        availablePaymentMethodsData = formData.getEnabledMethodsLiveData();
                    }
                    updateLiveDataRegistration(6, availablePaymentMethodsData);
                    HashMap<PaymentMethod, Boolean> availablePaymentMethods = null;
                    if (availablePaymentMethodsData != null) {
                        availablePaymentMethods = availablePaymentMethodsData.getValue();
                    }
                    Boolean creditCardValue = null;
                    Boolean billetValue = null;
                    Boolean pixValue = null;
                    int size = 0;
                    // size counts entries whatever their Boolean value. For example, {PIX=false,
                    // BILLET=true} gives size 2, which makes multiplePaymentMethods true and
                    // singlePaymentMethod false.
                    if (availablePaymentMethods != null) {
                        size = availablePaymentMethods.size();
                        pixValue = availablePaymentMethods.get(PaymentMethod.PIX);
                        creditCardValue = availablePaymentMethods.get(PaymentMethod.CREDIT_CARD);
                        billetValue = availablePaymentMethods.get(PaymentMethod.BILLET);
                    }
                    noPaymentMethods = size == 0;
                    multiplePaymentMethods = size > 1;
                    anyPaymentMethod = size > 0;
                    singlePaymentMethod = size == 1;
                    // safeUnbox turns a missing key or a null value into false, so an absent
                    // method counts as unavailable.
                    pixAvailable = ViewDataBinding.safeUnbox(pixValue);
                    creditCardAvailable = ViewDataBinding.safeUnbox(creditCardValue);
                    billetAvailable = ViewDataBinding.safeUnbox(billetValue);
                }
                // 0x323e is the union of the card list, installment, recurrence-day, recurrence
                // and selected-method masks. The credit card method is fetched once for all four
                // reads below.
                if ((dirtyFlags & 0x323eL) != 0) {
                    CreditCardPaymentMethod creditCardPaymentMethod = null;
                    if (formData != null) {
                        creditCardPaymentMethod = formData.getCreditCardBehavior();
                    }
                    // 0x3006 adds the card-list bit, and slot 2 is moved to the current card list
                    // LiveData.
                    if ((dirtyFlags & 0x3006L) != 0) {
                        LiveData<List<CreditCardModel>> creditCardsData = null;
                        if (creditCardPaymentMethod != null) {
                            creditCardsData = creditCardPaymentMethod.getCards();
                        }
                        updateLiveDataRegistration(2, creditCardsData);
                        if (creditCardsData != null) {
                            creditCards = creditCardsData.getValue();
                        }
                    }
                    // 0x3012 adds the installment bit. Slot 4 follows the selected-installment
                    // field that cardHolderWatcher writes.
                    if ((dirtyFlags & 0x3012L) != 0) {
                        ObservableField<String> installmentField = null;
                        if (creditCardPaymentMethod != null) {
                            installmentField = creditCardPaymentMethod.getSelectedInstallment();
                        }
                        updateRegistration(4, installmentField);
                        if (installmentField != null) {
                            installmentText = installmentField.get();
                        }
                    }
                    // 0x3022 adds the recurrence-day bit, and slot 5 follows the credit card's
                    // recurrence-day LiveData.
                    if ((dirtyFlags & 0x3022L) != 0) {
                        LiveData<RecurrenceDay> recurrenceDayData = null;
                        if (creditCardPaymentMethod != null) {
                            recurrenceDayData = creditCardPaymentMethod.getRecurrenceDay();
                        }
                        updateLiveDataRegistration(5, recurrenceDayData);
                        RecurrenceDay recurrenceDay = null;
                        if (recurrenceDayData != null) {
                            recurrenceDay = recurrenceDayData.getValue();
                        }
                        // A null day leaves all four flags false, so none of the day buttons is
                        // selected.
                        recurrenceDaySecond = recurrenceDay == RecurrenceDay.SECOND;
                        recurrenceDayFirst = recurrenceDay == RecurrenceDay.FIRST;
                        recurrenceDayThird = recurrenceDay == RecurrenceDay.THIRD;
                        recurrenceDayFourth = recurrenceDay == RecurrenceDay.FOURTH;
                    }
                    // 0x320a includes the selected-method bit as well as the recurrence bit. The
                    // day row's visibility combines the monthly recurrence with the credit card
                    // selection, so either change must reread the recurrence.
                    long recurrenceFlags = dirtyFlags & 0x320aL;
                    if (recurrenceFlags != 0) {
                        LiveData<Recurrence> recurrenceData = null;
                        if (creditCardPaymentMethod != null) {
                            recurrenceData = creditCardPaymentMethod.getRecurrence();
                        }
                        updateLiveDataRegistration(9, recurrenceData);
                        Recurrence recurrence = null;
                        if (recurrenceData != null) {
                            recurrence = recurrenceData.getValue();
                        }
                        recurrenceMonthly = recurrence == Recurrence.MONTHLY;
                        if (recurrenceFlags != 0) {
                            // Bit 0x8000 marks a monthly recurrence and 0x4000 any other value,
                            // including null. 0x8000 triggers the recomputation of
                            // creditCardSelected below.
                            dirtyFlags |= recurrenceMonthly ? 0x8000L : 0x4000L;
                        }
                        // recurrenceUnique is refreshed only for a recurrence or form change,
                        // matching the mask that writes the monthly and unique buttons.
                        if ((dirtyFlags & 0x3202L) != 0) {
                            recurrenceUnique = recurrence == Recurrence.UNIQUE;
                        }
                    }
                }
                // Bit 0x200000 is set when a form model exists and 0x100000 when it is null. Only
                // 0x200000 lets isPaymentButtonVisible be consulted further down.
                long formDataFlags = dirtyFlags & 0x3002L;
                if (formDataFlags != 0) {
                    formDataNotNull = formData != null;
                    if (formDataFlags != 0) {
                        if (formDataNotNull) {
                            dirtyFlags |= 0x200000L;
                        } else {
                            dirtyFlags |= 0x100000L;
                        }
                    }
                }
                // 0x3082 adds the pix input bit. The pix input field is re-registered on slot 7
                // and its text is read.
                if ((dirtyFlags & 0x3082L) != 0) {
                    PixPaymentMethod pixPaymentMethod = null;
                    if (formData != null) {
                        pixPaymentMethod = formData.getPixBehavior();
                    }
                    ObservableField<String> pixInputField = null;
                    if (pixPaymentMethod != null) {
                        pixInputField = pixPaymentMethod.getCpf();
                    }
                    updateRegistration(7, pixInputField);
                    if (pixInputField != null) {
                        pixInputText = pixInputField.get();
                    }
                }
                // 0x3802 adds the method-count bit. The map's Integer values are used as hint and
                // text resource ids, and a missing key stays null.
                if ((dirtyFlags & 0x3802L) != 0) {
                    LiveData<EnumMap<PaymentMethod, Integer>> paymentMethodTextsData = null;
                    if (formData != null) {
                        paymentMethodTextsData = formData.getMethodCounts();
                    }
                    updateLiveDataRegistration(11, paymentMethodTextsData);
                    EnumMap<PaymentMethod, Integer> paymentMethodTexts = null;
                    if (paymentMethodTextsData != null) {
                        paymentMethodTexts = paymentMethodTextsData.getValue();
                    }
                    if (paymentMethodTexts != null) {
                        billetText = paymentMethodTexts.get(PaymentMethod.BILLET);
                        pixText = paymentMethodTexts.get(PaymentMethod.PIX);
                        creditCardText = paymentMethodTexts.get(PaymentMethod.CREDIT_CARD);
                    }
                    // The installment info line is shown only when the map has a CREDIT_CARD
                    // entry.
                    creditCardTextAvailable = creditCardText != null;
                }
            }
            // 0x3001 covers the donation type, full and view-model bits. This block reads nothing
            // from the form model.
            if ((dirtyFlags & 0x3001L) != 0) {
                if (viewModel != null) {
                    donationViewModel = viewModel.getPaymentFragmentParams();
                }
                LiveData<DonationType> donationTypeData = null;
                if (donationViewModel != null) {
                    donationTypeData = donationViewModel.getGetDonationType();
                }
                // Slot 0 follows the donation type LiveData of the current donation view model.
                updateLiveDataRegistration(0, donationTypeData);
                DonationType donationType = null;
                if (donationTypeData != null) {
                    donationType = donationTypeData.getValue();
                }
                if (donationType != null) {
                    donationTypeName = donationType.getName();
                }
                // Only the 0x3000 bits reread these plain getters, because they have no observer
                // slot. A later change inside donationViewModel shows only after a full
                // invalidation or a new view model.
                long donationFlags = dirtyFlags & 0x3000L;
                if (donationFlags != 0) {
                    if (donationViewModel != null) {
                        donationValueContainerVisible = donationViewModel.isDonationValueContainerVisible();
                        dividerVisible = donationViewModel.isDividerVisible();
                        donationValueVisible = donationViewModel.isDonationValueVisible();
                    }
                    if (donationFlags != 0) {
                        // Bit 0x800000 marks a visible donation value and 0x400000 a hidden one.
                        // Only 0x400000 leads to asking for the fallback.
                        if (donationValueVisible) {
                            dirtyFlags |= 0x800000L;
                        } else {
                            dirtyFlags |= 0x400000L;
                        }
                    }
                }
            }
            // 0x3400 adds the button-text bit, and slot 10 follows the view model's button text
            // LiveData.
            if ((dirtyFlags & 0x3400L) != 0) {
                LiveData<Integer> paymentButtonTextData = null;
                if (viewModel != null) {
                    paymentButtonTextData = viewModel.getPaymentButtonText();
                }
                updateLiveDataRegistration(10, paymentButtonTextData);
                if (paymentButtonTextData != null) {
                    paymentButtonText = paymentButtonTextData.getValue();
                }
            }
        }
        // isPixInfoVisible is asked only when bit 0x20000 shows PIX is selected. Otherwise it
        // stays false.
        boolean pixInfoVisible = false;
        if ((dirtyFlags & 0x20000L) != 0) {
            if (amountInfo != null) {
                pixInfoVisible = amountInfo.isPixInfoVisible();
            }
        }
        // Entered when bit 0x80000 (recurrence available) or 0x8000 (monthly) was set above.
        // creditCardSelected is recomputed from the selected-method LiveData, falling back to the
        // earlier value when that LiveData is null, because both recurrence visibilities combine
        // with it.
        if ((dirtyFlags & 0x88000L) != 0) {
            if (formData != null) {
                selectedPaymentMethodData = formData.getSelectedMethod();
            }
            updateLiveDataRegistration(3, selectedPaymentMethodData);
            creditCardSelected = (selectedPaymentMethodData != null ? selectedPaymentMethodData.getValue() : selectedPaymentMethod) == PaymentMethod.CREDIT_CARD;
        }
        boolean donationValueFallbackVisible = false;
        boolean paymentButtonAllowed = false;
        // 0x600000 is set whenever either the form-presence bit or the hidden-value bit was
        // recorded. The donation view model is fetched again for the two optional getters.
        if ((dirtyFlags & 0x600000L) != 0) {
            if (viewModel != null) {
                donationViewModel = viewModel.getPaymentFragmentParams();
            }
            // The fallback applies only when bit 0x400000 says the donation value itself is
            // hidden. With no donation view model it is false.
            donationValueFallbackVisible = (dirtyFlags & 0x400000L) != 0 && donationViewModel != null ? donationViewModel.isDonationValueFallbackVisible() : false;
            // isPaymentButtonVisible is asked only when a form model exists (bit 0x200000).
            // Otherwise the button stays hidden.
            if ((dirtyFlags & 0x200000L) != 0 && donationViewModel != null) {
                paymentButtonAllowed = donationViewModel.isPaymentButtonVisible();
            }
        }
        long recurrenceDayContentFlags = dirtyFlags & 0x320aL;
        boolean recurrenceDayContentVisible = false;
        // The day row is shown only for a monthly recurrence with CREDIT_CARD selected. For
        // example, MONTHLY with PIX, or UNIQUE with CREDIT_CARD, both hide it.
        if (recurrenceDayContentFlags != 0 && recurrenceMonthly) {
            recurrenceDayContentVisible = creditCardSelected;
        }
        long selectedPaymentMethodFlags = dirtyFlags & 0x300aL;
        boolean pixInfoContentVisible = false;
        boolean recurrenceContentVisible = false;
        if (selectedPaymentMethodFlags != 0) {
            pixInfoContentVisible = pixSelected ? pixInfoVisible : false;
            // The recurrence row needs both recurrence availability in the amount info and
            // CREDIT_CARD as the selected method.
            recurrenceContentVisible = recurrenceAvailable ? creditCardSelected : false;
        }
        long formDataChangedFlags = dirtyFlags & 0x3002L;
        boolean paymentButtonVisible = false;
        if (formDataChangedFlags != 0) {
            // The payment button is visible only when a form model exists and the donation view
            // model allows the button.
            paymentButtonVisible = formDataNotNull ? paymentButtonAllowed : false;
        }
        long viewModelFlags = dirtyFlags & 0x3000L;
        boolean donationValueContentVisible = false;
        if (viewModelFlags != 0) {
            // The donation value section shows when the value is visible. Failing that, it shows
            // when the fallback getter returns true.
            donationValueContentVisible = donationValueVisible ? true : donationValueFallbackVisible;
        }
        if (viewModelFlags != 0) {
            // setVisible comes from the project's BindingAdapters and receives the computed
            // boolean for each view.
            BindingAdapters.setVisible(topBarSpacer, dividerVisible);
            BindingAdapters.setVisible(donationValueContainer, donationValueContainerVisible);
            BindingAdapters.setVisible(contentDivider, dividerVisible);
            BindingAdapters.setVisible(paymentOptionsDonationValueContent, donationValueContentVisible);
        }
        if ((dirtyFlags & 0x3042L) != 0) {
            // This view is visible only when the enabled-methods map is missing or empty.
            BindingAdapters.setVisible(creditCardAddContent, noPaymentMethods);
            BindingAdapters.setVisible(billetOptionsLayout, creditCardAvailable);
            BindingAdapters.setVisible(pixOptionsLayout, billetAvailable);
            BindingAdapters.setVisible(creditCardOptionsLayout, pixAvailable);
            // The payment button is enabled whenever the map has at least one entry, even if every
            // entry is false.
            paymentButton.setEnabled(anyPaymentMethod);
            // Each method button is shown when its own map value is true.
            BindingAdapters.setVisible(paymentOptionBilletButton, billetAvailable);
            BindingAdapters.setVisible(paymentOptionCreditCardButton, creditCardAvailable);
            BindingAdapters.setVisible(paymentOptionPixButton, pixAvailable);
            // The multiple and solo sections follow the entry count, so with an empty map both are
            // hidden.
            BindingAdapters.setVisible(paymentOptionsMultipleContent, multiplePaymentMethods);
            BindingAdapters.setVisible(paymentOptionsSoloContent, singlePaymentMethod);
        }
        // Listeners, watchers, icons and day labels are attached only when bit 0x2000 is set.
        // setViewModel alone does not reattach them.
        if ((dirtyFlags & 0x2000L) != 0) {
            closeButton.setOnClickListener(backClickListener);
            infoButton.setOnClickListener(uniqueClickListener);
            paymentButton.setOnClickListener(submitClickListener);
            paymentSecondaryButton.setOnClickListener(confirmClickListener);
            // Button and icon pairs share an action through their ids. The billet button uses id
            // 10 and the billet icon id 13, both selecting BILLET; the credit card pair uses 9 and
            // 12, and the pix pair uses 11 and 14.
            paymentOptionBilletButton.setOnClickListener(billetClickListener);
            BindingAdapters.setIcon(paymentOptionBilletButton, R.drawable.ic_payment_billet);
            paymentOptionCreditCardButton.setOnClickListener(recurrenceClickListener);
            BindingAdapters.setIcon(paymentOptionCreditCardButton, R.drawable.ic_menu_card);
            paymentOptionPixButton.setOnClickListener(creditCardClickListener);
            BindingAdapters.setIcon(paymentOptionPixButton, R.drawable.ic_pix);
            paymentOptionBilletIcon.setOnClickListener(pixClickListener);
            paymentOptionCreditCardIcon.setOnClickListener(monthlyClickListener);
            paymentOptionPixIcon.setOnClickListener(installmentClickListener);
            BindingAdapters.addDefaultTextWatcher(paymentOptionBilletInput, true);
            // Only the after-change slot is filled. cardNumberWatcher runs after each edit and
            // copies the billet input into the billet getCpf field.
            TextViewBindingAdapter.setTextWatcher(paymentOptionBilletInput, null, null, null, cardNumberWatcher);
            BindingAdapters.addDefaultTextWatcher(paymentOptionPixInput, true);
            // cardExpiryWatcher copies the pix input into the pix getCpf field after each edit.
            TextViewBindingAdapter.setTextWatcher(paymentOptionPixInput, null, null, null, cardExpiryWatcher);
            // cardHolderWatcher copies the installment input into the credit card's
            // selected-installment field.
            TextViewBindingAdapter.setTextWatcher(paymentOptionCreditCardSelectionInstallmentInput, null, null, null, cardHolderWatcher);
            // paymentOptionsButton gets id 8, so onClick calls goToLoadOptions.
            paymentOptionsButton.setOnClickListener(closeClickListener);
            // Each day button gets the id of its own day: the fourth uses 7 (FOURTH), the first 4
            // (FIRST), the second 5 (SECOND) and the third 6 (THIRD). The label comes from the
            // enum's getStrValue.
            paymentOptionsRecurrenceDayFourth.setOnClickListener(infoClickListener);
            TextViewBindingAdapter.setText(paymentOptionsRecurrenceDayFourth, recurrenceDayFourthText);
            paymentOptionsRecurrenceDayFirst.setOnClickListener(fourthDayClickListener);
            TextViewBindingAdapter.setText(paymentOptionsRecurrenceDayFirst, recurrenceDayFirstText);
            paymentOptionsRecurrenceDaySecond.setOnClickListener(firstDayClickListener);
            TextViewBindingAdapter.setText(paymentOptionsRecurrenceDaySecond, recurrenceDaySecondText);
            paymentOptionsRecurrenceDayThird.setOnClickListener(secondDayClickListener);
            TextViewBindingAdapter.setText(paymentOptionsRecurrenceDayThird, recurrenceDayThirdText);
            // Monthly uses id 3, which sets MONTHLY, and unique uses id 2, which sets UNIQUE, on
            // the credit card method.
            paymentOptionsRecurrenceMonthly.setOnClickListener(thirdDayClickListener);
            paymentOptionsRecurrenceUnique.setOnClickListener(recurrenceDayClickListener);
        }
        // Shares the 0x3002 mask computed earlier, so the button visibility and the donation value
        // text change together when the form model changes.
        if (formDataChangedFlags != 0) {
            BindingAdapters.setVisible(paymentButton, paymentButtonVisible);
            TextViewBindingAdapter.setText(paymentOptionsDonationValue, donationValueText);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            // paymentButtonText is a nullable resource id from the view model's LiveData, and it
            // is null while that LiveData is unset.
            BindingAdapters.setTextResource(paymentButton, paymentButtonText);
        }
        // For a selected-method change, each button and icon shows whether its method is chosen.
        // Content panels and the recurrence row are also shown or hidden.
        if (selectedPaymentMethodFlags != 0) {
            BindingAdapters.setVisible(paymentOptionBilletContent, billetSelected);
            BindingAdapters.setVisible(paymentOptionPixContent, pixSelected);
            BindingAdapters.setSelected(paymentOptionBilletButton, billetSelected);
            BindingAdapters.setSelected(paymentOptionCreditCardButton, creditCardSelected);
            BindingAdapters.setSelected(paymentOptionPixButton, pixSelected);
            BindingAdapters.setSelected(paymentOptionBilletIcon, billetSelected);
            BindingAdapters.setSelected(paymentOptionCreditCardIcon, creditCardSelected);
            BindingAdapters.setSelected(paymentOptionPixIcon, pixSelected);
            // The saved-card selection section appears only while CREDIT_CARD is selected.
            BindingAdapters.setVisible(paymentOptionCreditCardSelection, creditCardSelected);
            BindingAdapters.setVisible(paymentOptionPixInfoContent, pixInfoContentVisible);
            BindingAdapters.setVisible(paymentOptionsRecurrenceContent, recurrenceContentVisible);
        }
        if ((dirtyFlags & 0x3102L) != 0) {
            TextViewBindingAdapter.setText(paymentOptionBilletInput, billetInputText);
        }
        if ((dirtyFlags & 0x3082L) != 0) {
            TextViewBindingAdapter.setText(paymentOptionPixInput, pixInputText);
        }
        if ((dirtyFlags & 0x3802L) != 0) {
            // The input hints come from the method-count map. A missing entry passes null to the
            // adapter.
            BindingAdapters.setHintResource(paymentOptionBilletInputLayout, billetText);
            BindingAdapters.setHintResource(paymentOptionPixInputLayout, pixText);
            BindingAdapters.setVisible(paymentOptionCreditCardInstallmentInfo, creditCardTextAvailable);
            // The installment info shows the CREDIT_CARD resource from the same map. It is hidden
            // when that entry is absent.
            BindingAdapters.setTextResource(paymentOptionCreditCardInstallmentInfo, creditCardText);
        }
        if ((dirtyFlags & 0x3012L) != 0) {
            // Writes the model's installment text back. An equal value leaves the view untouched,
            // so edits that came from cardHolderWatcher do not loop.
            TextViewBindingAdapter.setText(paymentOptionCreditCardSelectionInstallmentInput, installmentText);
        }
        if ((dirtyFlags & 0x3006L) != 0) {
            // The saved cards list goes to the RecyclerView through the project's setItems
            // adapter, and it is null when no card LiveData or value exists.
            BindingAdapters.setItems(paymentOptionCreditCardSelectionList, creditCards);
        }
        // Uses the 0x320a mask taken before the derived bits, so the day row is updated on a
        // recurrence, selection, form, view-model or full change.
        if (recurrenceDayContentFlags != 0) {
            BindingAdapters.setVisible(paymentOptionsRecurrenceDayContent, recurrenceDayContentVisible);
        }
        if ((dirtyFlags & 0x3022L) != 0) {
            // Each day button is selected only when the recurrence day LiveData holds its own enum
            // value.
            BindingAdapters.setSelected(paymentOptionsRecurrenceDayFourth, recurrenceDayFourth);
            BindingAdapters.setSelected(paymentOptionsRecurrenceDayFirst, recurrenceDayFirst);
            BindingAdapters.setSelected(paymentOptionsRecurrenceDaySecond, recurrenceDaySecond);
            BindingAdapters.setSelected(paymentOptionsRecurrenceDayThird, recurrenceDayThird);
        }
        if ((dirtyFlags & 0x3202L) != 0) {
            // At most one of the monthly and unique buttons is selected. With a null recurrence
            // both are cleared.
            BindingAdapters.setSelected(paymentOptionsRecurrenceMonthly, recurrenceMonthly);
            BindingAdapters.setSelected(paymentOptionsRecurrenceUnique, recurrenceUnique);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            // Shows the donation type's name, or null when the donation view model, its LiveData
            // or its value is missing.
            TextViewBindingAdapter.setText(paymentDonationTypeName, donationTypeName);
        }
    }
    /**
     * Dispatches on the id given to each ClickListener. Every branch checks mViewModel first, so
     * clicks before setViewModel do nothing. Ids 9 and 12 both choose CREDIT_CARD, 10 and 13
     * BILLET, 11 and 14 PIX, and 16 and 17 both call showInfo.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                PaymentViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.close();
                }
                break;
            }
            // Ids 2 to 7 walk the same null chain as the text watchers down to the credit card
            // method, and stop at the first null without any feedback.
            case 2: {
                // localize variables for thread safety
                PaymentViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    LiveData<PaymentMethodViewModel> formDataLiveData = viewModel.getPaymentModelLiveData();
                    if (formDataLiveData != null) {
                        PaymentMethodViewModel formData = formDataLiveData.getValue();
                        if (formData != null) {
                            CreditCardPaymentMethod creditCardPaymentMethod = formData.getCreditCardBehavior();
                            if (creditCardPaymentMethod != null) {
                                // Setting the recurrence updates the LiveData watched on slot 9.
                                // The rebind that follows reselects the recurrence buttons and
                                // shows or hides the day row.
                                creditCardPaymentMethod.setRecurrence(Recurrence.UNIQUE);
                            }
                        }
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                PaymentViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    LiveData<PaymentMethodViewModel> formDataLiveData = viewModel.getPaymentModelLiveData();
                    if (formDataLiveData != null) {
                        PaymentMethodViewModel formData = formDataLiveData.getValue();
                        if (formData != null) {
                            CreditCardPaymentMethod creditCardPaymentMethod = formData.getCreditCardBehavior();
                            if (creditCardPaymentMethod != null) {
                                creditCardPaymentMethod.setRecurrence(Recurrence.MONTHLY);
                            }
                        }
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                PaymentViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    LiveData<PaymentMethodViewModel> formDataLiveData = viewModel.getPaymentModelLiveData();
                    if (formDataLiveData != null) {
                        PaymentMethodViewModel formData = formDataLiveData.getValue();
                        if (formData != null) {
                            CreditCardPaymentMethod creditCardPaymentMethod = formData.getCreditCardBehavior();
                            if (creditCardPaymentMethod != null) {
                                // Setting the day updates the LiveData on slot 5, which moves the
                                // selection among the four day buttons on the next pass.
                                creditCardPaymentMethod.setRecurrenceDay(RecurrenceDay.FIRST);
                            }
                        }
                    }
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                PaymentViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    LiveData<PaymentMethodViewModel> formDataLiveData = viewModel.getPaymentModelLiveData();
                    if (formDataLiveData != null) {
                        PaymentMethodViewModel formData = formDataLiveData.getValue();
                        if (formData != null) {
                            CreditCardPaymentMethod creditCardPaymentMethod = formData.getCreditCardBehavior();
                            if (creditCardPaymentMethod != null) {
                                creditCardPaymentMethod.setRecurrenceDay(RecurrenceDay.SECOND);
                            }
                        }
                    }
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                PaymentViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    LiveData<PaymentMethodViewModel> formDataLiveData = viewModel.getPaymentModelLiveData();
                    if (formDataLiveData != null) {
                        PaymentMethodViewModel formData = formDataLiveData.getValue();
                        if (formData != null) {
                            CreditCardPaymentMethod creditCardPaymentMethod = formData.getCreditCardBehavior();
                            if (creditCardPaymentMethod != null) {
                                creditCardPaymentMethod.setRecurrenceDay(RecurrenceDay.THIRD);
                            }
                        }
                    }
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                PaymentViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    LiveData<PaymentMethodViewModel> formDataLiveData = viewModel.getPaymentModelLiveData();
                    if (formDataLiveData != null) {
                        PaymentMethodViewModel formData = formDataLiveData.getValue();
                        if (formData != null) {
                            CreditCardPaymentMethod creditCardPaymentMethod = formData.getCreditCardBehavior();
                            if (creditCardPaymentMethod != null) {
                                creditCardPaymentMethod.setRecurrenceDay(RecurrenceDay.FOURTH);
                            }
                        }
                    }
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                PaymentViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.goToLoadOptions();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                PaymentViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Changing the method updates the selected-method LiveData on slot 3. The next
                    // pass swaps panels, selection states and recurrence visibility.
                    viewModel.setPaymentMethod(PaymentMethod.CREDIT_CARD);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                PaymentViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setPaymentMethod(PaymentMethod.BILLET);
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                PaymentViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setPaymentMethod(PaymentMethod.PIX);
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                PaymentViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setPaymentMethod(PaymentMethod.CREDIT_CARD);
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                PaymentViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setPaymentMethod(PaymentMethod.BILLET);
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                PaymentViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setPaymentMethod(PaymentMethod.PIX);
                }
                break;
            }
            case 15: {
                // localize variables for thread safety
                PaymentViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Only paymentButton carries id 15. That button is enabled only when the
                    // enabled-methods map has at least one entry.
                    viewModel.submit();
                }
                break;
            }
            case 16: {
                // localize variables for thread safety
                PaymentViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.showInfo();
                }
                break;
            }
            case 17: {
                // localize variables for thread safety
                PaymentViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.showInfo();
                }
                break;
            }
            // Ids outside 1 to 17 fall through here and are ignored.
            default: {
            }
            break;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
