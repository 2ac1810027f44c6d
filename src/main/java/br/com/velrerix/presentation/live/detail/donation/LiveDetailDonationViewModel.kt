/*
 * Runs credit card, billet and pix donations through DonationFacade and publishes the outcome as a
 * UiState for the screen to observe. Each entry point launches a coroutine that first posts
 * Loading, then calls the matching facade method with the donation amount. It maps a
 * Result.Success into a DonationSuccessUI flagged for that payment type, or a Result.Error into an
 * Error state carrying a message and a PaymentTypeUI. All three methods write to the same
 * donationState, so whichever request finishes last decides what observers see.
 */
package br.com.velrerix.presentation.live.detail.donation

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.velrerix.mapper.Mapper
import br.com.velrerix.common.model.Result
import br.com.velrerix.core.ui.livedata.Event
import br.com.velrerix.common.ui.util.getString
import br.com.velrerix.domain.model.payment.CreditCard2
import br.com.velrerix.domain.model.paymentnew.PaymentDetails
import br.com.velrerix.payment.DonationFacade
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.donation.DonationSuccessUI
import br.com.velrerix.presentation.donation.DonationSuccessUIComponents
import br.com.velrerix.presentation.donation.PaymentTypeUI
import br.com.velrerix.presentation.model.UiState
import br.com.velrerix.presentation.payment.CreditCardUI
import kotlinx.coroutines.launch

class LiveDetailDonationViewModel(
    private val donationFacade: DonationFacade,
    private val creditCardMapper: Mapper<CreditCardUI, CreditCard2>,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Starts as Idle so observers see a defined state before any donation. Each donation call then
     * moves it to Loading and afterwards to Success or Error.
     */
    private val donationState =
        MutableLiveData<UiState<DonationSuccessUI>>(UiState.Idle())
    val donationStateLiveData: LiveData<UiState<DonationSuccessUI>> get() = donationState

    private val loadingEvent = MutableLiveData<Event<Boolean>>()
    val loadingEventLiveData: LiveData<Event<Boolean>> get() = loadingEvent

    fun makeCreditCardDonation(
        selectedCard: CreditCardUI,
        paymentInput: PaymentDetails,
        donationTypeResourceUri: String,
        token: String
    ) {
        // Runs in viewModelScope, so the request is cancelled if the ViewModel is cleared and no
        // state is written after that.
        viewModelScope.launch {
            donationState.value = UiState.Loading()

            // Converts the UI card into the domain card type that the facade expects.
            val creditCard = creditCardMapper.map(selectedCard)

            val result = donationFacade.makeDonationCreditCard(
                personId = donationTypeResourceUri,
                donationOptionsId = token,
                amount = paymentInput.amount,
                creditCard = creditCard,
                installments = paymentInput.installment ?: 1,
                savePaymentInformation = false,
                paymentInformationId = null
            )

            when (result) {
                is Result.Success -> {
                    // A card success has no code to display, so only the component type is set.
                    val donationSuccess = DonationSuccessUI(
                        isBillet = false,
                        isPix = false,
                        donationSuccessUIComponents = DonationSuccessUIComponents.CREDIT_CARD
                    )

                    donationState.value = UiState.Success(donationSuccess)
                }

                is Result.Error -> {
                    // Uses the facade's message when it is present, otherwise a localized
                    // card-failure text. The data field records which payment type failed so the
                    // UI can react to it.
                    donationState.value = UiState.Error(
                        message = result.errorMessage ?: getString(R.string.payment_credit_card_failed_msg),
                        data = PaymentTypeUI.CREDIT_CARD
                    )
                }
            }
        }
    }

    fun makeBilletDonation(
        paymentInput: PaymentDetails,
        donationTypeResourceUri: String,
        token: String
    ) {
        viewModelScope.launch {
            donationState.value = UiState.Loading()

            val result = donationFacade.makeDonationBillet(
                personId = donationTypeResourceUri,
                donationOptionsId = token,
                amount = paymentInput.amount,
                donorName = paymentInput.payerCpf.orEmpty()
            )

            when (result) {
                is Result.Success -> {
                    val donationSuccess = DonationSuccessUI(
                        isBillet = true,
                        isPix = false,
                        barcodeFormatted = result.data.billetPayment?.digitable,
                        barcodeRaw = result.data.billetPayment?.barcode,
                        donationSuccessUIComponents = DonationSuccessUIComponents.BILLET
                    )

                    donationState.value = UiState.Success(donationSuccess)
                }

                is Result.Error -> {
                    donationState.value = UiState.Error(
                        message = result.errorMessage ?: getString(R.string.payment_billet_failed_msg),
                        data = PaymentTypeUI.BILLET
                    )
                }
            }
        }
    }

    fun makePixDonation(
        paymentInput: PaymentDetails,
        donationTypeResourceUri: String,
        token: String
    ) {
        viewModelScope.launch {
            donationState.value = UiState.Loading()

            val result = donationFacade.makeDonationPix(
                personId = donationTypeResourceUri,
                donationOptionsId = token,
                amount = paymentInput.amount,
                donorName = paymentInput.payerCpf.orEmpty()
            )

            when (result) {
                is Result.Success -> {
                    val donationSuccess = DonationSuccessUI(
                        isBillet = false,
                        isPix = true,
                        barcodeFormatted = result.data.pixPayment?.pixKey,
                        barcodeRaw = result.data.pixPayment?.pixKey,
                        donationSuccessUIComponents = DonationSuccessUIComponents.PIX
                    )

                    donationState.value = UiState.Success(donationSuccess)
                }

                is Result.Error -> {
                    donationState.value = UiState.Error(
                        message = result.errorMessage ?: getString(R.string.payment_billet_failed_msg),
                        data = PaymentTypeUI.BILLET
                    )
                }
            }
        }
    }
}
