package br.com.velrerix.data.network.model.live

import br.com.velrerix.data.network.model.base.PagedListResponse
import com.google.gson.annotations.SerializedName

/**
 * The channels and the first page of the transmission schedule.
 */
data class LiveHomeResponse(
    @SerializedName("channels") val channels: List<LiveChannelResponse>?,
    @SerializedName("transmissions") val transmissions: PagedListResponse<LiveTransmissionResponse>
)
