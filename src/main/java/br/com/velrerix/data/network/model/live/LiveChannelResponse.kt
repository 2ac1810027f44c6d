package br.com.velrerix.data.network.model.live

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A live channel; channel_type names a LiveType in any case, and ongoing_transmission is set only
 * while one is on air.
 */
data class LiveChannelResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String?,
    @SerializedName("channel_type") val channelType: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("stream_url") val streamUrl: String?,
    @SerializedName("is_live") val isLive: Boolean?,
    @SerializedName("ongoing_transmission") val ongoingTransmission: LiveTransmissionResponse?,
    @SerializedName("resource_uri") val resourceUri: String,
    @SerializedName("can_share") val canShare: Boolean?
) : Serializable
