/*
 * Drives a donation payment flow through its steps: defining a value, picking a donation option
 * and choosing a payment form. The current PaymentMethodViewModel is held in one LiveData that
 * most actions read or replace. submitValue checks the typed amount, builds a new model from the
 * selected donation type, and then loads the user, cards and installment hints into it.
 * confirmValue turns the model and value into the PaymentDetails that observers of `payment` act
 * on, while resetState clears all of it back to the initial step. Card add and remove calls run in
 * viewModelScope and push the returned list back into the current model.
 */
package br.com.velrerix.presentation.paymentnew.fragments

import android.app.Application
import android.content.Context
import android.widget.Toast
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import br.com.velrerix.common.ui.util.LiveDataUtils
import br.com.velrerix.common.ui.util.getString
import br.com.velrerix.common.model.Result
import br.com.velrerix.payment.CreditCardInteractor
import br.com.velrerix.payment.DonationFacade
import br.com.velrerix.user.model.User2
import br.com.velrerix.user.mapper.GetUserUseCase
import br.com.velrerix.domain.model.donation.DonationType
import br.com.velrerix.domain.model.payment.CreditCard2
import br.com.velrerix.domain.model.payment.PaymentOptions
import br.com.velrerix.domain.model.paymentnew.PaymentAmountInfo
import br.com.velrerix.domain.model.paymentnew.PaymentDetails
import br.com.velrerix.domain.model.paymentnew.PaymentMethod
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.donation.DonationPaymentOptionUI
import br.com.velrerix.presentation.donation.DonationSuccessUI
import br.com.velrerix.presentation.model.Resource
import br.com.velrerix.presentation.model.UiState
import br.com.velrerix.presentation.paymentnew.model.PaymentMethodViewModel
import br.com.velrerix.presentation.paymentnew.model.PaymentStep
import br.com.velrerix.presentation.utils.CurrencyUtils
import br.com.velrerix.mapper.CollectionMapper
import kotlinx.coroutines.launch
import org.apache.commons.lang.StringUtils

class PaymentViewModel(
    paymentAmountInfo: PaymentAmountInfo?,
    val paymentFragmentParams: DonationPaymentViewModel,
    private val creditCardFacade: CreditCardInteractor,
    private val getUserUseCase: GetUserUseCase,
    private val donationFacade: DonationFacade,
    private val donationPaymentOptionsMapper: CollectionMapper<DonationType, DonationPaymentOptionUI>,
    application: Application
) : AndroidViewModel(application) {

    /**
     * With no amount info the model starts null, so isValidModel fails and updateHints and the CPF
     * copy do nothing until submitValue sets a model.
     */
    private val _paymentModel: MutableLiveData<PaymentMethodViewModel?> = when {
        paymentAmountInfo != null -> {
            MutableLiveData(PaymentMethodViewModel(paymentAmountInfo))
        }
        else -> MutableLiveData()
    }
    val paymentModelLiveData: LiveData<PaymentMethodViewModel?> = _paymentModel

    val amount: ObservableField<String> = ObservableField()

    private val _progressVisible = MutableLiveData<Boolean>()
    val progressVisibleLiveData: LiveData<Boolean> = _progressVisible

    private val _creditCardState = MutableLiveData<Resource>()
    val creditCardStateLiveData: LiveData<Resource> = _creditCardState

    val payment: MutableLiveData<PaymentDetails?> = MutableLiveData(null)

    var user: User2? = null
        private set

    val feedback = MutableLiveData<Resource>()

    /**
     * Starts at DEFINE_VALUE, but init replaces it with initialStep straight away.
     */
    val step = MutableLiveData(PaymentStep.DEFINE_VALUE)

    private val _hintMessage = MutableLiveData<Int?>()
    val hintMessageLiveData: LiveData<Int?> = _hintMessage

    val selectedDonation: ObservableField<DonationSuccessUI> = ObservableField()

    val donationConfirmed: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Filled only by loadDonationOptions and exposed read-only through getPaymentOptionsLiveData.
     */
    private val paymentOptions: MutableLiveData<UiState<List<DonationPaymentOptionUI>>> =
        MutableLiveData<UiState<List<DonationPaymentOptionUI>>>()

    /**
     * A new mapped LiveData is built on each read, so an observer must keep the instance it got.
     * paymentButtonText hands out the same kind of fresh mapping.
     */
    val paymentHint
        get() = Transformations.map(_paymentModel) {
            paymentFragmentParams.getPaymentDetails(it).getButtonLabel()
        }

    val paymentButtonText get() = paymentHint

    /**
     * Set to true by confirmValue and back to false by resetState.
     */
    var busy = MutableLiveData<Boolean>(false)
        private set

    private val _creditCardAdded = MutableLiveData(false)
    val creditCardAddedLiveData: LiveData<Boolean> = _creditCardAdded

    /**
     * A null model counts as invalid.
     */
    private fun isValidModel(model: PaymentMethodViewModel?): Boolean {
        model ?: return false
        return model.isSelectedMethodValid()
    }

    /**
     * Only the CHOOSE_PAYMENT_FORM start loads the user, cards and hints here; the other starts
     * get them from submitValue once a model exists. Donation options are fetched whenever
     * installments are enabled, whatever the step.
     */
    init {
        if (initialStep == PaymentStep.CHOOSE_PAYMENT_FORM) {
            loadInitialData()
        }
        step.value = initialStep
        if (paymentFragmentParams.isInstallmentEnabled) {
            loadDonationOptions()
        }

        LiveDataUtils.refresh(_paymentModel)
    }

    val summary: MutableLiveData<String?> = MutableLiveData(null)

    /**
     * The checks run in order, so availability wins: with both flags true the start is
     * DEFINE_VALUE.
     */
    val initialStep: PaymentStep
        get() {
            return when {
                paymentFragmentParams.isPaymentAvailable -> PaymentStep.DEFINE_VALUE
                paymentFragmentParams.isInstallmentEnabled -> PaymentStep.LOAD_OPTIONS
                else -> PaymentStep.CHOOSE_PAYMENT_FORM
            }
        }

    private fun loadCreditCards() {
        viewModelScope.launch {
            val cards = creditCardFacade.listCreditCards(user!!.id)
            // The card list lands on whatever model is current when the call returns; if the model
            // was cleared meanwhile, the list is dropped.
            paymentModelLiveData.value?.setCreditCards(cards, ::removeCreditCard, ::selectCreditCard, false)
        }
    }

    private fun loadDonationOptions() {
        viewModelScope.launch {
            paymentOptions.value = UiState.Loading()
            when (val result = donationFacade.getDonationOptions()) {
                is Result.Success -> {
                    paymentOptions.value = UiState.Success(donationPaymentOptionsMapper.map(result.data))
                }
                is Result.Error -> {
                    // A missing error message becomes an empty string, so the Error state always
                    // carries text.
                    paymentOptions.value = UiState.Error(result.errorMessage ?: "")
                }
            }
        }
    }

    private fun loadUser() {
        viewModelScope.launch {
            user = getUserUseCase.getUser()
            // The CPF is copied into the billet and pix fields only when a model already exists; a
            // model set later does not receive it from this call.
            _paymentModel.value?.getBilletBehavior()?.cpf?.set(user?.cpf)
            _paymentModel.value?.getPixBehavior()?.cpf?.set(user?.cpf)
        }
    }

    /**
     * The hints are applied at once, while the user and the cards arrive later from their own
     * coroutines.
     */
    private fun loadInitialData() {
        loadUser()
        loadCreditCards()
        updateHints()
    }

    val donationType: DonationType?
        get() = paymentFragmentParams.getDonationType.value

    fun getConfirmationMessage(context: Context): String {
        return when {
            // A user not yet loaded also counts as having no email and gets the no-email message.
            user?.email == null -> context.getString(R.string.donation_payment_billet_confirmation_time_msg_no_email)
            else -> context.getString(R.string.donation_payment_billet_confirmation_time_msg, user!!.email)
        }
    }

    fun updateSummary() {
        selectedDonation.get()?.let {
            // Setting null and then the value makes observers fire even when the barcode
            // equals the current summary. Both are delivered in order, so the barcode is last.
            summary.value = null
            summary.value = it.barcodeRaw
        }
    }

    private fun removeCreditCard(cardId: Int?) {
        val userId = user!!.id
        viewModelScope.launch {
            // A null id is sent as 0, and the returned list replaces the model's cards.
            val cards = creditCardFacade.removeCreditCard(userId, cardId ?: 0)
            paymentModelLiveData.value?.setCreditCards(cards, ::removeCreditCard, ::selectCreditCard, false)
        }
    }

    private fun selectCreditCard(cardId: Int?) {
        paymentModelLiveData.value?.selectCard(cardId)
    }

    private fun updateHints() {
        _paymentModel.value?.let { paymentModel ->
            val hints = mutableListOf(getString(R.string.payment_hint_in_cash))
            val installments = paymentModel.getEntity().installments

            // Example: installments 3 gives the in-cash entry followed by entries for 2 and 3
            // times, three options in all; 1 or less leaves only the in-cash entry.
            if (installments > 1) {
                for (index in 2..installments) {
                    hints.add(getString(R.string.payment_hint_installment_times, index))
                }
            }

            paymentModel.getCreditCardBehavior().installmentOptions.value = hints
        }
    }

    fun reset() {
        resetState()
    }

    fun confirmDefaultValue() {
        confirmValue(null)
    }

    fun getPaymentOptionsLiveData(): LiveData<UiState<List<DonationPaymentOptionUI>>> = paymentOptions

    fun confirmValue(value: Double?) {
        val model = paymentModelLiveData.value
        // Without a valid method only a non-positive value passes, and it clears the payment
        if (!isValidModel(model) && (value == null || value > 0.0)) {
            return
        }
        // A null value, as sent by confirmDefaultValue, goes to calculateTotal as is. Zero or a
        // negative value gives a null payment, which clears it.
        val payment =
            if (value == null || value > 0.0) {
                model?.calculateTotal(value)
            } else {
                null
            }
        // `busy` is set before `payment`, so an observer of `payment` already sees it.
        busy.value = true
        this.payment.value = payment
    }

    fun submitValue() {
        if (amount.get().isNullOrEmpty()) {
            _hintMessage.value = R.string.payment_hint_enter_value
            return
        }

        val toDouble = StringUtils
            .remove(CurrencyUtils.unmask(amount.get()), "R").toDouble() / 100

        // Both limits accept their own value: 10.0 and 1000000.0 pass, while 9.99 gets the minimum
        // hint.
        when {
            toDouble < 10.0 -> {
                _hintMessage.value = R.string.payment_hint_value_under_minimum
            }
            toDouble > 1000000.0 -> {
                _hintMessage.value = R.string.payment_hint_value_over_maximum
            }
            else -> {
                _hintMessage.value = null
                // Without a donation type the hint is cleared, but the model and step stay as they
                // are.
                if (paymentFragmentParams.getDonationType.value != null) {
                    val donationType = paymentFragmentParams.getDonationType.value!!
                    // The new model is set synchronously, so `loadInitialData`, which runs right
                    // after and reads `_paymentModel.value`, applies the hints and CPF to it.
                    _paymentModel.value = (
                        PaymentMethodViewModel(
                            PaymentAmountInfo(
                                donationType.id.toInt(),
                                donationType.resourceUri,
                                donationType.paymentOptions.billet,
                                donationType.paymentOptions.billet,
                                3,
                                donationType.paymentOptions.creditCard,
                                donationType.paymentOptions.pixAvailable,
                                donationType.paymentOptions.installments,
                                false,
                                toDouble,
                                donationType.isRecurrenceEnabled,
                                donationType.paymentOptions.showPixWarning
                            )
                        )
                    )
                    loadInitialData()
                    step.value = PaymentStep.CHOOSE_PAYMENT_FORM
                }
            }
        }
    }

    fun finishDonation() {
        resetState()
        // The posted false is delivered after the direct true, so observers see true and then
        // false.
        donationConfirmed.postValue(false)
        donationConfirmed.value = true
    }

    fun hideProgress() {
        _progressVisible.value = false
    }

    fun showProgress() {
        _progressVisible.value = true
    }

    /**
     * Does the same as hideProgress.
     */
    fun dismissProgress() {
        _progressVisible.value = false
    }

    /**
     * The option becomes a DonationType with id 0 and the option's title, payment options and
     * resource URI. It is stored through paymentFragmentParams, so submitValue can build the model
     * from it.
     */
    fun selectDonationOption(donationPaymentOption: DonationPaymentOptionUI) {
        setDonationType(
            DonationType(
                0,
                donationPaymentOption.title,
                null,
                false,
                donationPaymentOption.paymentOptions.isRecurrenceEnabled,
                PaymentOptions(
                    donationPaymentOption.paymentOptions.billet,
                    donationPaymentOption.paymentOptions.creditCard,
                    donationPaymentOption.paymentOptions.installments,
                    donationPaymentOption.paymentOptions.pixAvailable,
                    donationPaymentOption.paymentOptions.showPixWarning
                ),
                donationPaymentOption.resourceUri
            )
        )

        step.value = PaymentStep.DEFINE_VALUE
    }

    fun markCreditCardAdded() {
        _creditCardAdded.value = true
    }

    /**
     * The step returns to initialStep rather than always DEFINE_VALUE. The model is null
     * afterwards, so a later confirmValue with a positive or null value returns early until
     * submitValue builds a new model.
     */
    fun resetState() {
        busy.value = false
        step.value = initialStep
        _hintMessage.value = null
        payment.value = null
        amount.set("")
        _paymentModel.value = null
    }

    /**
     * The model object stays the same here, so _paymentModel is handed to LiveDataUtils.refresh
     * afterwards, as in init.
     */
    fun setPaymentMethod(paymentMethod: PaymentMethod?) {
        paymentModelLiveData.value?.setSelectedMethod(paymentMethod)
        LiveDataUtils.refresh(_paymentModel)
    }

    fun setDonationType(donationType: DonationType) {
        paymentFragmentParams.setDonationType(donationType)
    }

    fun addCreditCard(creditCard: CreditCard2) {
        // The user id is read before loading starts, so a null user throws before the state ever
        // turns to loading.
        val userId = user!!.id
        _creditCardState.value = Resource.loading()

        viewModelScope.launch {
            val cards = creditCardFacade.addCreditCard(userId, creditCard)
            paymentModelLiveData.value?.setCreditCards(cards, ::removeCreditCard, ::selectCreditCard, false)

            // Success is set only after the new list is in the model, so observers reacting to it
            // see the added card.
            _creditCardState.value = Resource.success(true)
        }
    }

    fun close() = resetState()

    /**
     * At DEFINE_VALUE the typed amount is checked; on any other step the current model is
     * confirmed with a null value.
     */
    fun submit() = if (step.value == PaymentStep.DEFINE_VALUE) submitValue() else confirmDefaultValue()

    fun showInfo() {
        // The application context serves both the toast and the message lookup.
        Toast.makeText(getApplication(), getConfirmationMessage(getApplication()), Toast.LENGTH_LONG).show()
    }

    fun goToLoadOptions() {
        step.value = PaymentStep.LOAD_OPTIONS
    }

    fun goToDefineValue() {
        step.value = PaymentStep.DEFINE_VALUE
    }
}
