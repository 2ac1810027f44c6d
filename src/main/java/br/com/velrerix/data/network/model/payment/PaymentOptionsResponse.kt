package br.com.velrerix.data.network.model.payment

import com.google.gson.annotations.SerializedName

/**
 * Every option may be absent; the mapper treats a missing one as disabled.
 */
data class PaymentOptionsResponse(
    @SerializedName("boleto") val billet: Boolean?,
    @SerializedName("credit_card") val creditCard: Boolean?,
    @SerializedName("pix") val pixAvailable: Boolean?,
    @SerializedName("installments") val installments: Int?,
    @SerializedName("show_pix_warning") val showPixWarning: Boolean?
)
