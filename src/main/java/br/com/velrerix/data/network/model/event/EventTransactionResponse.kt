package br.com.velrerix.data.network.model.event

import com.google.gson.annotations.SerializedName

/**
 * Network representation of an event transaction.
 *
 * @param id of the [EventTransactionResponse].
 * @param method used to pay.
 * @param digits used to pay.
 * @param digitsRaw used to pay.
 * @param pixKey used in pix.
 * @param pixQrCode used in pix.
 * @param status the payment status.
 * @param price of the transaction.
 * @param event linked to the transaction.
 * @param tickets linked to the transaction.
 */
data class EventTransactionResponse(
    @SerializedName("id")
    val id: Int,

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

    @SerializedName("value")
    val price: Double?,

    @SerializedName("event")
    val event: EventTicketEventResponse?,

    @SerializedName("tickets")
    val tickets: List<EventTicketResponse>?,
)
