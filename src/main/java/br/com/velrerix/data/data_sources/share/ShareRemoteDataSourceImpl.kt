/*
 * Posts a share request via ShareService, returning the response body on success and throwing
 * HttpException otherwise.
 */
package br.com.velrerix.data.data_sources.share

import br.com.velrerix.data.network.model.share.ShareContentRequest
import br.com.velrerix.data.network.model.share.ShareContentResponse
import br.com.velrerix.data.network.service.ShareService
import retrofit2.HttpException

/**
 * Implementation of [ShareRemoteDataSource] interface.
 */
class ShareRemoteDataSourceImpl(private val service: ShareService) : ShareRemoteDataSource {
    override suspend fun postShare(request: ShareContentRequest): ShareContentResponse {
        val response = service.postShare(request)
        // A successful reply lacking a body throws at the !! assertion rather than returning null.
        if (response.isSuccessful) return response.body()!!
        throw HttpException(response)
    }
}
