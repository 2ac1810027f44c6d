/*
 * Returns repository.getTermsOfUseFlow for the given requiredOnly flag, unchanged, as a single
 * forwarded call.
 */
package br.com.velrerix.termsofuse.usecase

import br.com.velrerix.domain.repository.TermsOfUseRepository

class ReportExportUseCase(private val repository: TermsOfUseRepository) {
    fun fetchTermsOfUse(requiredOnly: Boolean) = repository.getTermsOfUseFlow(requiredOnly)
}
