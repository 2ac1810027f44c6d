/*
 * Wraps the channel formatter and only swaps the placeholder drawable for the live home. Radio
 * channels get the radio icon and every other type gets the live icon.
 */
package br.com.velrerix.ui.mapper.live

import br.com.velrerix.domain.model.live.LiveChannel
import br.com.velrerix.domain.model.live.LiveType
import br.com.velrerix.mapper.ItemMapper
import br.com.velrerix.mapper.Mapper
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.live.LiveChannelUI

/**
 * Channel cards of the live home: the formatted channel with the placeholder image of its kind
 * (radio or video), shown while or instead of the channel image.
 */
class LiveHomeResourceMapper(
    private val channelFormatter: ItemMapper<LiveChannel, LiveChannelUI>
) : Mapper<LiveChannel, LiveChannelUI> {

    /**
     * The !! throws if the formatter returns null, so it must map every channel it is given.
     */
    override fun map(input: LiveChannel): LiveChannelUI = channelFormatter.map(input)!!.copy(
        placeholderRes = when (input.channelType) {
            LiveType.RADIO -> R.drawable.ic_menu_radio
            else -> R.drawable.ic_menu_live
        }
    )
}
