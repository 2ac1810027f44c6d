package br.com.velrerix.data.network.model.donation

import br.com.velrerix.data.network.model.payment.PaymentOptionsResponse
import com.google.gson.annotations.SerializedName

/**
 * A kind of donation (tithe, offering...) with the payment options it accepts.
 */
data class DonationTypeResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String,
    @SerializedName("image") val image: String?,
    @SerializedName("highlighted") val highlighted: Boolean?,
    @SerializedName("is_recurrence_enabled") val isRecurrenceEnabled: Boolean?,
    @SerializedName("payment_options") val paymentOptions: PaymentOptionsResponse,
    @SerializedName("resource_uri") val resourceUri: String
)
