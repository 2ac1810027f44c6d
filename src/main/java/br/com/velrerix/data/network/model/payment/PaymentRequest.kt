package br.com.velrerix.data.network.model.payment

import com.google.gson.annotations.SerializedName

/**
 * One shape for every method; the fields a method doesn't use stay null and are left out of the
 * JSON.
 */
data class PaymentRequest(
    @SerializedName("method") val method: String,
    @SerializedName("amount") val amount: Double,
    @SerializedName("document") val document: String? = null,
    @SerializedName("token") val customerWalletToken: String? = null,
    @SerializedName("card_number") val cardNumber: String? = null,
    @SerializedName("card_document") val cardDocument: String? = null,
    @SerializedName("holder") val cardHolderName: String? = null,
    @SerializedName("exp_year") val cardExpirationYear: Int? = null,
    @SerializedName("exp_month") val cardExpirationMonth: Int? = null,
    @SerializedName("card_id") val cardId: Int? = null,
    @SerializedName("save_card") val saveCard: Boolean? = null,
    @SerializedName("installments") val installments: Int? = null
)
