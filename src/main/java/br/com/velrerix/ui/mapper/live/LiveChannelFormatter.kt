/*
 * Maps domain live channels and transmissions to UI models. map builds a LiveChannelUI from a
 * channel and its ongoing transmission, and withTransmission updates that model when a new
 * transmission arrives. format gives the date, time and status texts of one transmission. The live
 * label comes from the string resources. When a channel is not live, its description stands in as
 * the status text.
 */
package br.com.velrerix.ui.mapper.live

import android.content.res.Resources
import br.com.velrerix.domain.model.live.LiveChannel
import br.com.velrerix.domain.model.live.LiveTransmission
import br.com.velrerix.mapper.Mapper
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.live.LiveChannelUI
import br.com.velrerix.presentation.live.LiveTransmissionUI
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Turns channels and transmissions into the texts of the live screens.
 */
class LiveChannelFormatter(private val resources: Resources) : Mapper<LiveChannel, LiveChannelUI> {

    /**
     * A channel without an ongoing transmission gets null in all transmission fields. streamUrl
     * falls back to url when the channel has none.
     */
    override fun map(input: LiveChannel): LiveChannelUI = LiveChannelUI(
        id = input.id,
        name = input.name,
        description = input.description,
        type = input.channelType,
        imageUrl = input.imageUrl,
        streamUrl = input.streamUrl ?: input.url,
        isLive = input.isLive,
        transmissionId = input.ongoingTransmission?.id,
        transmissionName = input.ongoingTransmission?.name,
        transmissionStart = input.ongoingTransmission?.start?.timeInMillis,
        statusText = if (input.isLive) resources.getString(R.string.label_live) else input.description,
        resourceUri = input.resourceUri,
        canShare = input.canShare,
        placeholderRes = R.drawable.ic_placeholder_banner
    )

    /**
     * The channel once another transmission went on air.
     */
    fun withTransmission(channel: LiveChannelUI, transmission: LiveTransmission): LiveChannelUI = channel.copy(
        isLive = transmission.isLive,
        transmissionId = transmission.id,
        transmissionName = transmission.name,
        transmissionStart = transmission.start?.timeInMillis,
        statusText = if (transmission.isLive) resources.getString(R.string.label_live) else channel.description
    )

    /**
     * Date as dd/MM/yyyy and time as "HH:mm - HH:mm"; a transmission without dates shows empty
     * texts.
     */
    fun format(transmission: LiveTransmission): LiveTransmissionUI {
        // New formatters on every call, so concurrent calls share no SimpleDateFormat, which is
        // not thread-safe. Both use the device's locale and time zone.
        val date = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        val time = SimpleDateFormat("HH:mm", Locale.getDefault())
        // For example, a start at 19:00 and an end at 21:00 give "19:00 - 21:00", only a start
        // gives "19:00", and no dates give an empty time.
        return LiveTransmissionUI(
            id = transmission.id,
            title = transmission.name,
            date = transmission.start?.let { date.format(it.time) }.orEmpty(),
            time = listOfNotNull(transmission.start, transmission.end).joinToString(" - ") { time.format(it.time) },
            status = if (transmission.isLive) resources.getString(R.string.label_live) else "",
            isLive = transmission.isLive
        )
    }
}
