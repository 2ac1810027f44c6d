/*
 * Looks up a subgroup by app code. On success it stores the subgroup's app id and announces the
 * change on the default EventBus.
 */
package br.com.velrerix.domain.usecase.subgroup

import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.repository.SettingsRepository
import br.com.velrerix.core.events.SubgroupChangedEvent
import br.com.velrerix.group.subgroup.Subgroup
import br.com.velrerix.util.PreferencesWrapper
import de.greenrobot.event.EventBus

class GetSubgroupByCodeUseCase(private val repository: SettingsRepository) {

    suspend fun getSubgroupByCode(appCode: String): Result<Subgroup> {
        return repository.getSetting(appCode).also { result ->
            if (result is Result.Success) {
                // The id is saved before the event is posted, so subscribers can already read it.
                // A failed result skips both steps and is returned unchanged.
                PreferencesWrapper.getInstance().saveAppId(result.data.appId)
                EventBus.getDefault().post(SubgroupChangedEvent())
            }
        }
    }
}
