package br.com.velrerix.data.network.model.event

import com.google.gson.annotations.SerializedName

/**
 * Network representation of a transaction request to the event or payment by pix.
 *
 * @param id of the [EventTransactionRequestResponse].
 * @param method used to pay.
 * @param digits used to pay.
 * @param digitsRaw used to pay.
 * @param pixKey used in pix.
 * @param pixQrCode used in pix.
 * @param status the payment status.
 */
data class EventTransactionRequestResponse(
    @SerializedName("id")
    val id: Int?,

    @SerializedName("method")
    val method: String,

    @SerializedName("digits")
    val digits: String?,

    @SerializedName("digits_raw")
    val digitsRaw: String?,

    @SerializedName("pix_key")
    val pixKey: String?,

    @SerializedName("pix_qr_code")
    val pixQrCode: String?,

    @SerializedName("status")
    val status: String?,
)
