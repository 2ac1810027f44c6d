/*
 * Player controls for a live stream. Once built, they hide the seek bar and both time labels,
 * leaving the title. The activity hides the same views on its VideoView's own controls.
 */
package br.com.velrerix.presentation.live.detail

import android.content.Context
import android.view.View
import br.com.velrerix.ministerionovosrumos.R
import com.devbrackets.android.exomedia.ui.widget.VideoControls

/**
 * Player controls of a live: a live stream has no length, so the progress bar and the times are
 * hidden and only the title is shown.
 */
class LiveVideoControls(context: Context) : VideoControls(context) {

    init {
        // An id that is absent from the controls layout is skipped by the safe call.
        listOf(R.id.exomedia_controls_video_seek, R.id.exomedia_controls_current_time, R.id.exomedia_controls_end_time)
            .forEach { findViewById<View>(it)?.visibility = View.GONE }
    }
}
