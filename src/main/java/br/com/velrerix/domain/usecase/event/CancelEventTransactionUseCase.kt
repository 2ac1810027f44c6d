/*
 * Cancels an event transaction by its numeric id, passing it to the repository and returning that
 * call's Result unchanged.
 */
package br.com.velrerix.domain.usecase.event

import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.repository.EventRepository

class CancelEventTransactionUseCase(private val repository: EventRepository) {
    suspend operator fun invoke(id: Int): Result<Unit> {
        return repository.postCancelEventTransaction(id)
    }
}
