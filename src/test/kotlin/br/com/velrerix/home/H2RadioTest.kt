/*
 * Launches the home, waits for the radio strip's title, and compares the play icon's source
 * resource id before and after the click. Both the wait and the assertion read that id from the
 * drawable's Robolectric shadow, so only a swapped image counts as a change.
 */
package br.com.velrerix.home

import org.junit.After
import android.widget.ImageView
import br.com.velrerix.AppHarness
import br.com.velrerix.ministerionovosrumos.R
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * H2: the home feed lists the church radio (home.radios[] of the stub); the radio strip shows its
 * title, and tapping play starts the radio player, which turns the play button into pause.
 */
@RunWith(RobolectricTestRunner::class)
class H2RadioTest {
    @After
    fun tearDown() = AppHarness.stop()

    @Test
    fun tapPlayStartsTheRadio() {
        AppHarness.startBackend()
        AppHarness.signIn()
        val home = AppHarness.followAll(AppHarness.launch())

        AppHarness.idleUntil { AppHarness.visibleTexts(home.window.decorView).contains("Rádio Novos Rumos") }

        val play = home.findViewById<ImageView>(R.id.check_icon)
        val before = shadowOf(play.drawable).createdFromResId
        play.performClick()
        AppHarness.idleUntil { shadowOf(play.drawable).createdFromResId != before }
        assertNotEquals(before, shadowOf(play.drawable).createdFromResId)
    }
}
