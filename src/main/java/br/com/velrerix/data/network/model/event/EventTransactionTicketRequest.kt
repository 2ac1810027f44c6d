package br.com.velrerix.data.network.model.event

import com.google.gson.annotations.SerializedName

/**
 * Network representation of a transaction ticket.
 *
 * @param ticketTypeId of the transaction ticket.
 * @param additionalInfos of the transaction ticket.
 */
data class EventTransactionTicketRequest(
    @SerializedName("ticket_type_id")
    val ticketTypeId: Int,

    @SerializedName("additional_infos")
    val additionalInfos: List<EventTransactionTicketAdditionalInfoRequest>,
)
