/*
 * Gson maps an event's id, resource URI, name, start, end and an optional nested location into
 * this class.
 */
package br.com.velrerix.data.network.model.event

import com.google.gson.annotations.SerializedName

/**
 * startDate and endDate keep the raw start and end strings, and no date parsing happens here.
 */
data class EventTicketEventResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("resource_uri") val resourceUri: String,
    @SerializedName("name") val name: String,
    @SerializedName("start") val startDate: String,
    @SerializedName("end") val endDate: String,
    @SerializedName("location") val location: EventTicketEventLocationResponse?
)
