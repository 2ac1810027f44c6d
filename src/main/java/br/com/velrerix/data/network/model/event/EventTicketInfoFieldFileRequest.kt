/*
 * Gson serializes this file upload for a ticket info field to JSON under its SerializedName keys.
 */
package br.com.velrerix.data.network.model.event

import com.google.gson.annotations.SerializedName

/**
 * eventResourceUri is written under the key event.
 */
data class EventTicketInfoFieldFileRequest(
    @SerializedName("name") val name: String,
    @SerializedName("content_type") val contentType: String,
    @SerializedName("file") val file: String,
    @SerializedName("event") val eventResourceUri: String
)
