/*
 * Holds one live transmission record that Gson fills from JSON, binding each property to its
 * snake_case key.
 */
package br.com.velrerix.data.network.model.live

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Start and end stay unparsed strings, and isLive is declared nullable, so a missing flag reaches
 * callers as null.
 */
data class LiveTransmissionResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String,
    @SerializedName("description") val description: String?,
    @SerializedName("start") val start: String?,
    @SerializedName("end") val end: String?,
    @SerializedName("is_live_now") val isLive: Boolean?,
    @SerializedName("url_live") val urlLive: String?
) : Serializable
