package br.com.velrerix.data.network.model.event

import br.com.velrerix.data.network.model.paymentnew.PaymentRequest
import com.google.gson.annotations.SerializedName

/**
 * Body of a ticket purchase; a null payment (free tickets) is left out of the JSON.
 */
data class EventTransactionRequest(
    @SerializedName("tickets_event_uri") val ticketsEventUri: String,
    @SerializedName("tickets") val tickets: List<EventTransactionTicketRequest>,
    @SerializedName("payment") val paymentRequest: PaymentRequest?
)
