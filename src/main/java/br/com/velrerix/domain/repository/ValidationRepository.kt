/*
 * Suspend email validation that takes a RequestPrayer and yields a Boolean Result.
 */
package br.com.velrerix.domain.repository

import br.com.velrerix.common.model.Result
import br.com.velrerix.prayer.request.RequestPrayer

interface ValidationRepository {
    suspend fun validateEmail(request: RequestPrayer): Result<Boolean>
}
