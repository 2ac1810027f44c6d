/*
 * Holds one payment option as Gson reads it from JSON, each property bound to its SerializedName
 * key, so a Kotlin name such as pixAvailable can differ from its key ("pix").
 */
package br.com.velrerix.data.network.model.paymentnew

import com.google.gson.annotations.SerializedName

/**
 * pixAvailable and showPixWarning are nullable Boolean, so when their key is absent they stay
 * null, which callers must treat apart from false.
 */
data class PaymentOptionResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("resource_uri") val resourceUri: String,
    @SerializedName("billet_checked") val billetChecked: Boolean,
    @SerializedName("boleto") val boleto: Boolean,
    @SerializedName("pix") val pixAvailable: Boolean?,
    @SerializedName("days_to_expire") val daysToExpire: Int,
    @SerializedName("credit_card") val creditCard: Boolean,
    @SerializedName("installments") val installments: Int,
    @SerializedName("in_cash") val inCash: Boolean,
    @SerializedName("price") val price: Double,
    @SerializedName("show_pix_warning") val showPixWarning: Boolean?
)
