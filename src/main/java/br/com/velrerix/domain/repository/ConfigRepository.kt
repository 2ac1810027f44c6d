/*
 * Suspend contract for loading a Home configuration, either the default one or one chosen by
 * numeric id.
 */
package br.com.velrerix.domain.repository

import br.com.velrerix.common.model.Result
import br.com.velrerix.home.Home

interface ConfigRepository {
    suspend fun getConfig(): Result<Home>

    suspend fun getConfigById(configId: Int): Result<Home>
}
