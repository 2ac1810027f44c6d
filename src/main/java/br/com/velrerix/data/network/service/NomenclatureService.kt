/*
 * Retrofit service with one suspending call that returns the raw Response, with the full
 * nomenclature list in a single page.
 */
package br.com.velrerix.data.network.service

import br.com.velrerix.data.network.model.base.PagedListResponse
import br.com.velrerix.data.network.model.nomenclature.NomenclatureResponse
import retrofit2.Response
import retrofit2.http.GET

interface NomenclatureService {

    /**
     * limit=0 is fixed in the URL, so every nomenclature comes in one page.
     */
    @GET("/api/v1/nomenclature/?limit=0")
    suspend fun getNomenclatures(): Response<PagedListResponse<NomenclatureResponse>>
}
