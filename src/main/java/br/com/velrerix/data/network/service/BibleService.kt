/*
 * Retrofit service with one blocking call that downloads the whole Bible as an unparsed body.
 */
package br.com.velrerix.data.network.service

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET

interface BibleService {

    /**
     * The whole Bible in one answer, a JSON list of BibleBookResponse; the raw body is kept so it
     * can be saved as it came.
     */
    @GET("/api/v1/bible/")
    fun getBible(): Call<ResponseBody>
}
