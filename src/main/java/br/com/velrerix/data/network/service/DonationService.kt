/*
 * Retrofit service that lists donation types and posts a donation. Both calls suspend and return
 * the raw Response, so callers check the status themselves.
 */
package br.com.velrerix.data.network.service

import br.com.velrerix.data.network.model.donation.DonationRequest
import br.com.velrerix.data.network.model.donation.DonationResponse
import br.com.velrerix.data.network.model.donation.DonationTypeResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface DonationService {

    /**
     * A plain list, not a page.
     */
    @GET("/api/v2/donation_type/")
    suspend fun getDonationTypes(): Response<List<DonationTypeResponse>>

    /**
     * The request's type is a donation type's resource URI, and the answer's method tells which
     * payment fields are filled.
     */
    @POST("/api/v2/donation/")
    suspend fun makeDonation(@Body request: DonationRequest): Response<DonationResponse>
}
