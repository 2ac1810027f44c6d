/*
 * Every call suspends and returns the raw Response, so callers check the status. Reactions are
 * posted to a transmission id, and both reaction calls answer with the same summary page. That
 * page's newTransmission is set when a different transmission has started, so a caller holding an
 * id can see that it changed. Schedule paging is optional: null limit and offset give the server's
 * first page.
 */
package br.com.velrerix.data.network.service

import br.com.velrerix.data.network.model.base.PagedListResponse
import br.com.velrerix.data.network.model.live.LiveHomeResponse
import br.com.velrerix.data.network.model.live.LiveReactionRequest
import br.com.velrerix.data.network.model.live.LiveReactionSummaryPageResponse
import br.com.velrerix.data.network.model.live.LiveTransmissionResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit service for lives: channels, the transmission schedule and reactions.
 */
interface LiveService {

    /**
     * Fetches the channels together with the first schedule page in one call. Later pages come
     * from getLiveSchedule using limit and offset.
     */
    @GET("/api/v2/live/home/")
    suspend fun getLiveHome(): Response<LiveHomeResponse>

    /**
     * Null paging values leave them to the server, which then answers the first page.
     */
    @GET("/api/v2/live_transmission/")
    suspend fun getLiveSchedule(
        @Query("limit") limit: Long?,
        @Query("offset") offset: Long?
    ): Response<PagedListResponse<LiveTransmissionResponse>>

    /**
     * Sends the reactions and answers the updated totals of the transmission.
     */
    @POST("/api/v2/live_transmission/{transmission_id}/reactions/")
    suspend fun postLiveReactions(
        @Path("transmission_id") transmissionId: Long,
        @Body reactions: List<LiveReactionRequest>
    ): Response<LiveReactionSummaryPageResponse>

    /**
     * startDate is epoch milliseconds; totals count reactions sent from then on.
     */
    @GET("/api/v2/live_reaction/")
    suspend fun getLiveReactions(
        @Query("date__gte") startDate: Long
    ): Response<LiveReactionSummaryPageResponse>
}
