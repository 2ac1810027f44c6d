/*
 * Exposes one preach by id as the repository's Flow, which emits nullable Preach values that
 * collectors must handle.
 */
package br.com.velrerix.domain.usecase.receipt

import br.com.velrerix.domain.model.preach.Preach
import br.com.velrerix.domain.repository.PreachRepository
import kotlinx.coroutines.flow.Flow

class GetPreachByIdUseCase(
    private val repository: PreachRepository
) {

    fun observePreachById(id: Int): Flow<Preach?> {
        return repository.getPreach(id)
    }
}
