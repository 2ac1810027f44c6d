/*
 * Suspends while the repository updates the status of the preach with the given id using the
 * PreachPlay data, and returns the repository's Result unchanged.
 */
package br.com.velrerix.domain.usecase.receipt

import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.preach.PreachPlay
import br.com.velrerix.domain.repository.PreachRepository

class UpdatePreachUseCase(private val repository: PreachRepository) {

    suspend fun updatePreach(id: Int, preach: PreachPlay, isOnline: Boolean = true): Result<Unit> {
        return repository.updatePreachStatus(id, preach)
    }
}
