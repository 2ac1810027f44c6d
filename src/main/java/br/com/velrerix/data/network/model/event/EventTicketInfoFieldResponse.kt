/*
 * Gson target for one ticket info field of an event, embedding its optional question object.
 */
package br.com.velrerix.data.network.model.event

import com.google.gson.annotations.SerializedName

/**
 * Unlike the question's event URI, eventUri is non-null here; choice stays a nullable plain
 * string.
 */
data class EventTicketInfoFieldResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("resource_uri") val resourceUri: String,
    @SerializedName("event") val eventUri: String,
    @SerializedName("name") val name: String,
    @SerializedName("choice") val choice: String?,
    @SerializedName("is_active") val isActive: Boolean,
    @SerializedName("is_required") val isRequired: Boolean,
    @SerializedName("question") val question: EventTicketInfoFieldQuestionResponse?,
    @SerializedName("order_id") val orderId: Int
)
