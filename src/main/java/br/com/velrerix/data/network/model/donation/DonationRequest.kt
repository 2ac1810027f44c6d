package br.com.velrerix.data.network.model.donation

import br.com.velrerix.data.network.model.payment.PaymentRequest
import com.google.gson.annotations.SerializedName

/**
 * type is the donation type's resource URI.
 */
data class DonationRequest(
    @SerializedName("type") val type: String,
    @SerializedName("payment") val paymentRequest: PaymentRequest
)
