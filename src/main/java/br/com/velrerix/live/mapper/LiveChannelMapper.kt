package br.com.velrerix.live.mapper

import br.com.velrerix.data.network.model.live.LiveChannelResponse
import br.com.velrerix.data.network.model.live.LiveTransmissionResponse
import br.com.velrerix.domain.model.live.LiveChannel
import br.com.velrerix.domain.model.live.LiveTransmission
import br.com.velrerix.domain.model.live.LiveType
import br.com.velrerix.mapper.ItemMapper
import br.com.velrerix.mapper.Mapper

/**
 * Maps a channel response to the domain model, defaulting absent name, description and flags so
 * the domain side never sees null for them; the ongoing transmission goes through the injected
 * item mapper.
 */
class LiveChannelMapper(
    private val transmissionMapper: ItemMapper<LiveTransmissionResponse, LiveTransmission>,
) : Mapper<LiveChannelResponse, LiveChannel> {
    override fun map(input: LiveChannelResponse): LiveChannel {
        // A null or blank channel type becomes UNKNOWN, while any other text is upper-cased and
        // matched against the LiveType constant names, falling back to UNKNOWN when it names no
        // LiveType constant.
        return LiveChannel(
            id = input.id,
            name = input.name ?: "",
            channelType = if (input.channelType.isNullOrBlank()) LiveType.UNKNOWN else LiveType.values().firstOrNull { it.name == input.channelType!!.uppercase() } ?: LiveType.UNKNOWN,
            description = input.description ?: "",
            imageUrl = input.image,
            url = input.url,
            streamUrl = input.streamUrl,
            isLive = input.isLive ?: false,
            ongoingTransmission = transmissionMapper.map(input.ongoingTransmission),
            resourceUri = input.resourceUri,
            canShare = input.canShare ?: false,
        )
    }
}
