package br.com.velrerix.data.network.model.event

import com.google.gson.annotations.SerializedName

/**
 * One ticket with its owner, type, event and transaction nested; each nested part may be absent.
 */
data class EventTicketResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("code") val code: String?,
    @SerializedName("short_code") val shortCode: String?,
    @SerializedName("price") val price: Double?,
    @SerializedName("status") val status: String?,
    @SerializedName("method") val method: String?,
    @SerializedName("full_name") val fullName: String?,
    @SerializedName("owner") val owner: EventTicketUserResponse?,
    @SerializedName("ticket_type") val ticketType: EventTicketTypeResponse?,
    @SerializedName("event") val ticketEvent: EventTicketEventResponse?,
    @SerializedName("transaction") val transaction: EventTicketTransactionResponse?
)
