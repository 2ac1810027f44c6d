/*
 * Drives the donation flow by holding the user's choices in LiveData and sending a donation by
 * billet, credit card or Pix through DonationFacade. On creation it loads the user in the
 * background and sets the recurrence period to UNIQUE. A donation type must be picked with
 * selectDonationType before setDonationValue is called. Each make*Donation call sets
 * donationStateLiveData to Loading and then to Success or Error. clearDonationState returns it to
 * Idle.
 */
package br.com.velrerix.presentation.donation.options

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.velrerix.common.model.Result
import br.com.velrerix.payment.DonationFacade
import br.com.velrerix.user.model.User2
import br.com.velrerix.user.mapper.GetUserUseCase
import br.com.velrerix.domain.model.payment.CreditCard2
import br.com.velrerix.domain.model.paymentnew.PaymentDetails
import br.com.velrerix.common.ui.util.ResourceStrings
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.donation.DonationPaymentOptionUI
import br.com.velrerix.presentation.donation.DonationSuccessUI
import br.com.velrerix.presentation.donation.DonationSuccessUIComponents
import br.com.velrerix.presentation.donation.PaymentTypeUI
import br.com.velrerix.presentation.model.UiState
import br.com.velrerix.presentation.payment.CreditCardUI
import br.com.velrerix.presentation.payment.PaymentOptionsUI
import br.com.velrerix.mapper.Mapper
import kotlinx.coroutines.launch

class DonationViewModel(
    private val donationFacade: DonationFacade,
    private val userUseCase: GetUserUseCase,
    private val creditCardMapper: Mapper<CreditCardUI, CreditCard2>,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Has no initial value and is written only by setPaymentType.
     */
    val paymentTypeLiveData = MutableLiveData<PaymentTypeUI>()
    /**
     * Starts as Idle. The make*Donation methods move it to Loading and then to Success or Error,
     * and clearDonationState sets it back to Idle.
     */
    val donationStateLiveData = MutableLiveData<UiState<DonationSuccessUI>>(UiState.Idle())
    /**
     * Stays unset until the coroutine started by loadUser gets a result from getUser.
     */
    val userLiveData = MutableLiveData<User2>()
    /**
     * Stays null until selectDonationType runs, which is why setDonationValue depends on that call
     * coming first.
     */
    val donationDomainLiveData = MutableLiveData<DonationDomain>()
    val recurrencePeriodLiveData = MutableLiveData<RecurrencePeriod>()
    /**
     * Holds the fallback installment count for card donations and is changed by
     * onInstallmentsChanged. For example, if paymentInput.installment is null after
     * onInstallmentsChanged(3), the card donation uses 3. If onInstallmentsChanged was never
     * called, it uses 1.
     */
    private var installments = 1

    init {
        // The user load runs in the background, so recurrencePeriodLiveData is already UNIQUE
        // before userLiveData gets a value.
        loadUser()
        recurrencePeriodLiveData.value = RecurrencePeriod.UNIQUE
    }

    private fun loadUser() {
        // Runs in viewModelScope, so the load is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            userLiveData.value = userUseCase.getUser()
        }
    }

    fun resetRecurrencePeriod() {
        recurrencePeriodLiveData.value = RecurrencePeriod.UNIQUE
    }

    fun clearDonationState() {
        donationStateLiveData.value = UiState.Idle()
    }

    fun selectDonationType(donationPaymentType: DonationPaymentOptionUI) {
        // Builds a new DonationDomain each time, so any amount set earlier goes back to the
        // default of 0.0. The installments value is copied from the option's paymentOptions.
        donationDomainLiveData.value = DonationDomain(
            donationType = donationPaymentType.resourceUri,
            name = donationPaymentType.title,
            installments = donationPaymentType.paymentOptions.installments,
            paymentOptions = donationPaymentType.paymentOptions
        )
    }

    fun setDonationValue(value: Double) {
        // Changes the current instance in place. If selectDonationType was never called, the !!
        // throws a NullPointerException.
        donationDomainLiveData.value!!.value = value
        // Re-set the same instance so observers see the changed value
        donationDomainLiveData.value = donationDomainLiveData.value
    }

    fun setPaymentType(paymentType: PaymentTypeUI) {
        paymentTypeLiveData.value = paymentType
    }

    fun setRecurrencePeriod(recurrencePeriod: RecurrencePeriod) {
        recurrencePeriodLiveData.value = recurrencePeriod
    }

    fun makeBilletDonation(paymentInput: PaymentDetails, donationTypeResourceUri: String, token: String) {
        viewModelScope.launch {
            // Sets Loading before the suspend call, so observers can show progress while the
            // facade works.
            donationStateLiveData.value = UiState.Loading()

            when (val result = donationFacade.makeDonationBillet(
                donationTypeResourceUri,
                token,
                paymentInput.amount,
                paymentInput.payerCpf ?: ""
            )) {
                is Result.Success -> donationStateLiveData.value = UiState.Success(
                    DonationSuccessUI(
                        isBillet = true,
                        isPix = false,
                        barcodeFormatted = result.data.billetPayment?.digitable,
                        barcodeRaw = result.data.billetPayment?.barcode,
                        donationSuccessUIComponents = DonationSuccessUIComponents.BILLET
                    )
                )
                is Result.Error -> donationStateLiveData.value = UiState.Error(
                    message = result.errorMessage ?: ResourceStrings.getString(
                        this@DonationViewModel,
                        R.string.payment_billet_failed_msg
                    ),
                    data = PaymentTypeUI.BILLET
                )
            }
        }
    }

    fun makeCreditCardDonation(
        selectedCard: CreditCardUI,
        paymentInput: PaymentDetails,
        donationTypeResourceUri: String,
        token: String
    ) {
        viewModelScope.launch {
            donationStateLiveData.value = UiState.Loading()

            // The card is mapped inside the coroutine, after Loading has already been set.
            val creditCardMapped: CreditCard2 = creditCardMapper.map(selectedCard)

            when (val result = donationFacade.makeDonationCreditCard(
                personId = donationTypeResourceUri,
                donationOptionsId = token,
                amount = paymentInput.amount,
                creditCard = creditCardMapped,
                installments = paymentInput.installment ?: installments,
                savePaymentInformation = false,
                paymentInformationId = null
            )) {
                is Result.Success -> donationStateLiveData.value = UiState.Success(
                    DonationSuccessUI(
                        isBillet = false,
                        isPix = false,
                        donationSuccessUIComponents = DonationSuccessUIComponents.CREDIT_CARD
                    )
                )
                is Result.Error -> donationStateLiveData.value = UiState.Error(
                    message = result.errorMessage ?: ResourceStrings.getString(
                        this@DonationViewModel,
                        R.string.payment_credit_card_failed_msg
                    ),
                    data = PaymentTypeUI.CREDIT_CARD
                )
            }
        }
    }

    fun makePixDonation(paymentInput: PaymentDetails, donationTypeResourceUri: String, token: String) {
        viewModelScope.launch {
            donationStateLiveData.value = UiState.Loading()

            when (val result = donationFacade.makeDonationPix(
                donationTypeResourceUri,
                token,
                paymentInput.amount,
                paymentInput.payerCpf ?: ""
            )) {
                is Result.Success -> donationStateLiveData.value = UiState.Success(
                    DonationSuccessUI(
                        isBillet = false,
                        isPix = true,
                        barcodeFormatted = result.data.pixPayment?.pixKey,
                        barcodeRaw = result.data.pixPayment?.pixKey,
                        donationSuccessUIComponents = DonationSuccessUIComponents.PIX
                    )
                )
                is Result.Error -> donationStateLiveData.value = UiState.Error(
                    message = result.errorMessage ?: ResourceStrings.getString(
                        this@DonationViewModel,
                        R.string.payment_billet_failed_msg
                    ),
                    data = PaymentTypeUI.BILLET
                )
            }
        }
    }

    fun onStart() {
    }

    fun onStop() {
    }

    fun onInstallmentsChanged(installments: Int) {
        // Only affects credit card donations made after this call.
        this.installments = installments
    }

    fun onDaysChanged(days: Int) {
    }

    /**
     * value is the one mutable field, and it stays 0.0 until setDonationValue runs.
     */
    data class DonationDomain(
        val donationType: String,
        val name: String,
        val installments: Int,
        var value: Double = 0.0,
        val paymentOptions: PaymentOptionsUI
    )
}
