package br.com.velrerix.data.network.model.event

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * eventDate is an ISO date-time ("2024-06-01T00:00:00"); start and end are the times of that day
 * as sent.
 */
data class EventScheduleResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("resource_uri") val resourceUri: String,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
    @SerializedName("event_date") val eventDate: String,
    @SerializedName("start") val start: String?,
    @SerializedName("end") val end: String?,
    @SerializedName("event") val eventUri: String
) : Serializable
