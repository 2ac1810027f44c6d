/*
 * Loads the Home configuration through the config repository; that single call is all this use
 * case does.
 */
package br.com.velrerix.core.usecase.home

import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.repository.ConfigRepository
import br.com.velrerix.home.Home

class HomeUseCase(private val repository: ConfigRepository) {
    /**
     * Returns the repository's Result unchanged, so any failure reaches the caller as is.
     */
    suspend fun execute(): Result<Home> {
        return repository.getConfig()
    }
}
