/*
 * Turns the app bar's continuous offset callbacks into three states and calls onStateChanged only
 * when the state differs from the last one, kept in currentState.
 */
package br.com.velrerix.core.ui.listener

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * Reports the app bar's state only when it changes: EXPANDED when fully open, COLLAPSED when
 * fully scrolled away, IDLE in between.
 */
abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {

    /**
     * Starting at IDLE means an in-between first offset is not reported; the first report is
     * EXPANDED or COLLAPSED.
     */
    private var currentState = IDLE

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // With a scroll range of 300, offset 0 gives EXPANDED, -150 IDLE and -300 COLLAPSED;
        // offsets are zero or negative, hence abs.
        val state = when {
            // Checked first, so a bar that cannot scroll, with range 0, counts as EXPANDED at
            // offset 0.
            verticalOffset == 0 -> EXPANDED
            abs(verticalOffset) >= appBarLayout.totalScrollRange -> COLLAPSED
            else -> IDLE
        }
        if (state != currentState) {
            currentState = state
            onStateChanged(appBarLayout, state)
        }
    }

    abstract fun onStateChanged(appBarLayout: AppBarLayout, state: Int)

    companion object {
        const val EXPANDED = 0
        const val COLLAPSED = 1
        const val IDLE = 2
    }
}
