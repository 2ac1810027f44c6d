/*
 * Passes a list of term ids to acceptAllTermsOfUse and returns that call's result directly.
 */
package br.com.velrerix.termsofuse.usecase

import br.com.velrerix.domain.repository.TermsOfUseRepository

class ReportGenerateUseCase(private val repository: TermsOfUseRepository) {
    fun acceptTerms(listOfId: List<Long>) = repository.acceptAllTermsOfUse(listOfId)
}
