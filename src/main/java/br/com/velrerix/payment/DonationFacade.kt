/*
 * Puts the donation use cases behind one object: options lookup, plus billet, credit card and Pix
 * payments. Each method passes its arguments through in the same order and returns the use case's
 * Result unchanged. Nothing is caught here, so any exception a use case throws reaches the caller.
 */
package br.com.velrerix.payment

import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.donation.DonationPayments
import br.com.velrerix.domain.model.donation.DonationType
import br.com.velrerix.domain.model.payment.CreditCard2
import br.com.velrerix.domain.usecase.donation.GetDonationTypesUseCase
import br.com.velrerix.domain.usecase.donation.MakeDonationBilletUseCase
import br.com.velrerix.domain.usecase.donation.MakeDonationCardUseCase
import br.com.velrerix.domain.usecase.donation.MakeDonationPixUseCase

class DonationFacade(
    private val donationOptionsUseCase: GetDonationTypesUseCase,
    private val donationBilletUseCase: MakeDonationBilletUseCase,
    private val donationCreditCardUseCase: MakeDonationCardUseCase,
    private val donationPixUseCase: MakeDonationPixUseCase
) {

    /**
     * Takes no arguments and returns the available donation types.
     */
    suspend fun getDonationOptions(): Result<List<DonationType>> {
        return donationOptionsUseCase.invoke()
    }

    /**
     * Billet and Pix take the same four arguments, so a caller collects the same data for either
     * payment method.
     */
    suspend fun makeDonationBillet(
        personId: String,
        donationOptionsId: String,
        amount: Double,
        donorName: String
    ): Result<DonationPayments> {
        return donationBilletUseCase.invoke(
            personId,
            donationOptionsId,
            amount,
            donorName
        )
    }

    /**
     * Only the card path carries installments and saved-payment options. paymentInformationId may
     * be null, and it is passed on to the use case as is.
     */
    suspend fun makeDonationCreditCard(
        personId: String,
        donationOptionsId: String,
        amount: Double,
        creditCard: CreditCard2,
        installments: Int,
        savePaymentInformation: Boolean,
        paymentInformationId: Int?
    ): Result<DonationPayments> {
        return donationCreditCardUseCase.invoke(
            personId,
            donationOptionsId,
            amount,
            creditCard,
            installments,
            savePaymentInformation,
            paymentInformationId
        )
    }

    suspend fun makeDonationPix(
        personId: String,
        donationOptionsId: String,
        amount: Double,
        donorName: String
    ): Result<DonationPayments> {
        return donationPixUseCase.invoke(
            personId,
            donationOptionsId,
            amount,
            donorName
        )
    }
}
