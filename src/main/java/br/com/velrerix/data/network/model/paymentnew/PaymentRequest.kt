/*
 * Holds the body of a payment submission that Gson writes to JSON under the SerializedName keys;
 * only method and value are non-null, every other field may be null.
 */
package br.com.velrerix.data.network.model.paymentnew

import com.google.gson.annotations.SerializedName

/**
 * With Gson's default settings a null property is left out of the output, so unset card,
 * recurrence or token fields send no key at all rather than a JSON null.
 */
data class PaymentRequest(
    @SerializedName("method") val method: String,
    @SerializedName("value") val value: Double,
    @SerializedName("cpf") val cpf: String?,
    @SerializedName("full_name") val fullName: String?,
    @SerializedName("card_number") val cardNumber: String?,
    @SerializedName("security_code") val securityCode: String?,
    @SerializedName("exp_year") val cardExpirationYear: Int?,
    @SerializedName("exp_month") val cardExpirationMonth: Int?,
    @SerializedName("installments") val installments: Int?,
    @SerializedName("is_recurrent") val isRecurrent: Boolean?,
    @SerializedName("charge_day") val chargeDay: Int?,
    @SerializedName("token") val token: String?
)
