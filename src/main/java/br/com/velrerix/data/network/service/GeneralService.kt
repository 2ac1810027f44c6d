/*
 * Every call suspends and returns the raw Response, leaving status and body checks to the caller.
 * Both home calls parse the same HomeResponse shape.
 */
package br.com.velrerix.data.network.service

import br.com.velrerix.data.network.model.acceptjesus.AcceptJesusRequest
import br.com.velrerix.data.network.model.home.HomeResponse
import br.com.velrerix.data.network.model.requestprayer.RequestPrayerRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Retrofit service for the home feed and the forms sent from a live or the prayer screen.
 */
interface GeneralService {

    /**
     * Fetches the default home feed.
     */
    @GET("/api/v2/home/")
    suspend fun getHome(): Response<HomeResponse>

    /**
     * configId goes into the path and selects one home configuration. The answer has the same
     * shape as getHome.
     */
    @GET("/api/v2/home/{config_id}/")
    suspend fun getHomeById(@Path("config_id") configId: Int): Response<HomeResponse>

    /**
     * Only the status is read; the body is not parsed.
     */
    @POST("/api/v1/prayer_request/")
    suspend fun sendRequestPrayer(@Body request: RequestPrayerRequest): Response<Unit>

    /**
     * As with sendRequestPrayer, the Unit body means only the status code is read.
     */
    @POST("/api/v1/accept_jesus/")
    suspend fun acceptJesus(@Body request: AcceptJesusRequest): Response<Unit>
}
