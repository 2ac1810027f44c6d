/*
 * Contract for fetching every nomenclature from the server as one paged response.
 */
package br.com.velrerix.data.data_sources.nomenclature

import br.com.velrerix.data.network.model.base.PagedListResponse
import br.com.velrerix.data.network.model.nomenclature.NomenclatureResponse

interface NomenclatureRemoteDataSource {
    suspend fun getNomenclatures(): PagedListResponse<NomenclatureResponse>
}
