/*
 * Wraps LiveService and unwraps its Retrofit responses: a 2xx response gives its body, and any
 * other status is thrown as an HttpException holding the response, so a caller can read its code
 * and error body.
 */
package br.com.velrerix.data.data_sources.live

import br.com.velrerix.data.network.model.live.LiveReactionRequest
import br.com.velrerix.data.network.model.live.LiveReactionSummaryPageResponse
import br.com.velrerix.data.network.service.LiveService
import retrofit2.HttpException

/**
 * Implementation of [LiveReactionRemoteDataSource] interface.
 */
class LiveReactionRemoteDataSourceImpl(private val service: LiveService) : LiveReactionRemoteDataSource {

    /**
     * Non-2xx responses are thrown as HttpException; a successful response is expected to carry a
     * body.
     */
    override suspend fun postLiveReactions(
        transmissionId: Long,
        reactions: List<LiveReactionRequest>
    ): LiveReactionSummaryPageResponse {
        val response = service.postLiveReactions(transmissionId, reactions)
        if (response.isSuccessful) return response.body()!!
        throw HttpException(response)
    }

    /**
     * Same handling as postLiveReactions; a successful response with no body fails with
     * NullPointerException at the !!.
     */
    override suspend fun getLiveReactions(startDate: Long): LiveReactionSummaryPageResponse {
        val response = service.getLiveReactions(startDate)
        if (response.isSuccessful) return response.body()!!
        throw HttpException(response)
    }
}
