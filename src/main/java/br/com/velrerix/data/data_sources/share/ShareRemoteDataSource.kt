/*
 * Contract for posting a share request and getting the server's ShareContentResponse back.
 */
package br.com.velrerix.data.data_sources.share

import br.com.velrerix.data.network.model.share.ShareContentRequest
import br.com.velrerix.data.network.model.share.ShareContentResponse

interface ShareRemoteDataSource {
    suspend fun postShare(request: ShareContentRequest): ShareContentResponse
}
