/*
 * Maps a Resource to a PreachDetailModel, building the model from its data only when the status is
 * SUCCESS and returning null for any other status.
 */
package br.com.velrerix.presentation.preach.pages.preach_detail

import androidx.arch.core.util.Function
import br.com.velrerix.domain.model.preach.Preach
import br.com.velrerix.presentation.model.Resource
import br.com.velrerix.presentation.model.Status

internal object PreachDetailModelMapper : Function<Resource, PreachDetailModel?> {
    override fun apply(resource: Resource): PreachDetailModel? {
        return if (resource.status == Status.SUCCESS) {
            PreachDetailModel(resource.data as Preach)
        } else {
            null
        }
    }
}
