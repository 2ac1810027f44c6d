/*
 * Retrofit service with one suspending POST. The caller gets the raw Response and must check the
 * status before reading the ShareContentResponse body.
 */
package br.com.velrerix.data.network.service

import br.com.velrerix.data.network.model.share.ShareContentRequest
import br.com.velrerix.data.network.model.share.ShareContentResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ShareService {

    /**
     * The server answers with the public link to share for the given section and content.
     */
    @POST("/api/v2/share/")
    suspend fun postShare(@Body request: ShareContentRequest): Response<ShareContentResponse>
}
