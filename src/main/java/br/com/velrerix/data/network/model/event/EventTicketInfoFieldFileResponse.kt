/*
 * Gson reads a stored info field file record holding a resource URI, optional file and image
 * values, and a uuid.
 */
package br.com.velrerix.data.network.model.event

import com.google.gson.annotations.SerializedName

/**
 * The JSON key uuid is exposed as token.
 */
data class EventTicketInfoFieldFileResponse(
    @SerializedName("resource_uri") val resourceUri: String,
    @SerializedName("file") val file: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("uuid") val token: String
)
