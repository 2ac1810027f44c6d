/*
 * Fetches the available donation types by delegating to the repository and returning its Result
 * unchanged.
 */
package br.com.velrerix.domain.usecase.donation

import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.donation.DonationType
import br.com.velrerix.domain.repository.DonationRepository

class GetDonationTypesUseCase(private val repository: DonationRepository) {
    suspend operator fun invoke(): Result<List<DonationType>> {
        return repository.getDonationTypes()
    }
}
