/*
 * Fetches the institutional page menu groups through the group repository in one suspending call.
 * Each call reaches the repository again, since nothing is cached here.
 */
package br.com.velrerix.core.usecase.institutionalpage

import br.com.velrerix.common.model.Result
import br.com.velrerix.data.network.model.institutionalpage.InstitutionalPageGroupMenu
import br.com.velrerix.domain.repository.GroupRepository

class InstitutionalPageUseCase(private val repository: GroupRepository) {
    /**
     * Returns the repository's Result unchanged, so any failure reaches the caller as is.
     */
    suspend fun execute(): Result<List<InstitutionalPageGroupMenu>> {
        return repository.getInstitutionalPages()
    }
}
