/*
 * Data binding adapters behind the app:liveThumbnail and app:liveIcon attributes of the channel
 * cards. Each takes a nullable channel because a binding can run before its channel is set.
 */
package br.com.velrerix.presentation.live.home

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import br.com.velrerix.domain.model.live.LiveType
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.base.module.ImageLoader
import br.com.velrerix.presentation.live.LiveChannelUI

/**
 * Images of the live channel cards.
 */
object LiveHomeBindingAdapters {

    /**
     * The channel image, or its placeholder when it has none.
     */
    @JvmStatic
    @BindingAdapter("app:liveThumbnail")
    fun loadThumbnail(view: ImageView, channel: LiveChannelUI?) {
        // Clears the image so a recycled view doesn't keep the previous channel's picture.
        if (channel == null) {
            view.setImageDrawable(null)
            return
        }
        // The channel's placeholder is used both while loading and when loading fails.
        ImageLoader.with(view.context)
            .load(channel.imageUrl)
            .placeholder(channel.placeholderRes)
            .error(channel.placeholderRes)
            .into(view)
    }

    /**
     * The icon of the channel's kind: radio or video.
     */
    @JvmStatic
    @BindingAdapter("app:liveIcon")
    fun loadIcon(view: ImageView, channel: LiveChannelUI?) {
        view.setImageResource(
            when (channel?.type) {
                LiveType.RADIO -> R.drawable.ic_menu_radio
                else -> R.drawable.ic_live
            }
        )
    }
}
