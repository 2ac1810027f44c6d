/*
 * Submits a card donation by wrapping the value, name, card, installment count, save-card flag and
 * optional card id in a CardPayment inside a DonationPayment, then returns the repository's Result
 * unchanged.
 */
package br.com.velrerix.domain.usecase.donation

import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.donation.DonationPayment
import br.com.velrerix.domain.model.donation.DonationPayments
import br.com.velrerix.domain.model.payment.CardPayment
import br.com.velrerix.domain.model.payment.CreditCard2
import br.com.velrerix.domain.repository.DonationRepository

class MakeDonationCardUseCase(private val repository: DonationRepository) {

    suspend operator fun invoke(
        donationUri: String,
        name: String,
        value: Double,
        card: CreditCard2,
        installments: Int,
        saveCard: Boolean,
        cardId: Int?
    ): Result<DonationPayments> {
        // Nothing is validated here; installments and a null cardId reach the repository exactly
        // as given.
        return repository.makeDonation(
            DonationPayment(
                donationUri,
                CardPayment(value, name, card, installments, saveCard, cardId)
            )
        )
    }
}
