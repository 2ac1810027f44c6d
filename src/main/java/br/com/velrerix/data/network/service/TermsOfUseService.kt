/*
 * Retrofit service for listing pending terms and accepting them. The list arrives wrapped in
 * TermsOfUseListResponse, and both calls return the raw Response.
 */
package br.com.velrerix.data.network.service

import br.com.velrerix.data.network.model.termsofuse.AcceptTermsOfUseBody
import br.com.velrerix.data.network.model.termsofuse.AcceptTermsOfUseResponse
import br.com.velrerix.data.network.model.termsofuse.TermsOfUseListResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface TermsOfUseService {

    /**
     * Lists the terms the signed-in user has not accepted yet.
     */
    @GET("/api/v2/terms_of_use/")
    suspend fun getTermsOfUse(): Response<TermsOfUseListResponse>

    /**
     * One request accepts everything named in the body and answers with an
     * AcceptTermsOfUseResponse.
     */
    @POST("/api/v2/terms_of_use/accept/")
    suspend fun acceptAllTermsOfUse(@Body body: AcceptTermsOfUseBody): Response<AcceptTermsOfUseResponse>
}
