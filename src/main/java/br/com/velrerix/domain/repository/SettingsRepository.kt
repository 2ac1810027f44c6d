/*
 * Looks up a single setting by its code and returns it as a Subgroup.
 */
package br.com.velrerix.domain.repository

import br.com.velrerix.common.model.Result
import br.com.velrerix.group.subgroup.Subgroup

interface SettingsRepository {
    suspend fun getSetting(code: String): Result<Subgroup>
}
