/*
 * Submits a billet donation for a donation URI after normalising the tax payer id with
 * toAlphanumericAscii. Only when the payment succeeds, that normalised id is stored as the saved
 * user's cpf. The repository's Result is returned as-is in every case, so a failed payment leaves
 * preferences untouched.
 */
package br.com.velrerix.domain.usecase.donation

import br.com.velrerix.common.model.Result
import br.com.velrerix.util.toAlphanumericAscii
import br.com.velrerix.util.PreferencesWrapper
import br.com.velrerix.domain.model.donation.DonationPayment
import br.com.velrerix.domain.model.donation.DonationPayments
import br.com.velrerix.domain.model.payment.BilletPaymentOrder
import br.com.velrerix.domain.repository.DonationRepository

class MakeDonationBilletUseCase(private val repository: DonationRepository) {

    suspend operator fun invoke(
        donationUri: String,
        name: String,
        value: Double,
        taxPayerId: String,
    ): Result<DonationPayments> {
        val formattedTaxPayerId = toAlphanumericAscii(taxPayerId)

        val result = repository.makeDonation(
            donationPayment = DonationPayment(
                donationUri,
                BilletPaymentOrder(value, name, formattedTaxPayerId)
            )
        )

        if (result is Result.Success) {
            PreferencesWrapper.getInstance().run {
                // An existing non-blank cpf is never overwritten, and when no user is stored
                // nothing is saved.
                if (getUser()?.cpf.isNullOrBlank()) {
                    getUser()?.let { user ->
                        user.cpf = formattedTaxPayerId
                        saveUser(user)
                    }
                }
            }
        }

        return result
    }
}
