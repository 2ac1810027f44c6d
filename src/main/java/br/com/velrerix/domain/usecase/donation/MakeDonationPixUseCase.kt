/*
 * Submits a Pix donation by wrapping the value, name and tax payer id in a PixPayment and
 * returning the repository's Result unchanged.
 */
package br.com.velrerix.domain.usecase.donation

import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.donation.DonationPayment
import br.com.velrerix.domain.model.donation.DonationPayments
import br.com.velrerix.domain.model.payment.PixPayment
import br.com.velrerix.domain.repository.DonationRepository

class MakeDonationPixUseCase(private val repository: DonationRepository) {

    suspend operator fun invoke(
        donationUri: String,
        name: String,
        value: Double,
        taxPayerId: String,
    ): Result<DonationPayments> {
        // Unlike the billet flow, the tax payer id is passed without normalisation and the stored
        // user's cpf is not updated.
        return repository.makeDonation(
            DonationPayment(
                donationUri,
                PixPayment(value, name, taxPayerId)
            )
        )
    }
}
