/*
 * Fetches the paged nomenclature list from NomenclatureService and unwraps the Retrofit response,
 * returning the body on success and throwing HttpException otherwise.
 */
package br.com.velrerix.data.data_sources.nomenclature

import br.com.velrerix.data.network.model.base.PagedListResponse
import br.com.velrerix.data.network.model.nomenclature.NomenclatureResponse
import br.com.velrerix.data.network.service.NomenclatureService
import retrofit2.HttpException

/**
 * Implementation of [NomenclatureRemoteDataSource] interface.
 */
class NomenclatureRemoteDataSourceImpl(private val service: NomenclatureService) : NomenclatureRemoteDataSource {
    override suspend fun getNomenclatures(): PagedListResponse<NomenclatureResponse> {
        val response = service.getNomenclatures()
        if (response.isSuccessful) return response.body()!!
        // Reached only for non-success statuses; the exception carries the response for callers.
        throw HttpException(response)
    }
}
