/*
 * Launches the app to the home, clicks the share row of its "more" tab, and inspects the first
 * activity the home starts. That intent must be a chooser whose wrapped EXTRA_INTENT carries text
 * with the server's share path; the !! on both extras fails the test if either is absent.
 */
package br.com.velrerix.home

import org.junit.After
import android.content.Intent
import android.widget.TextView
import br.com.velrerix.AppHarness
import br.com.velrerix.ministerionovosrumos.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * H4: on the home's "more" tab the member taps "Compartilhar app"; the app asks the stub for the
 * share link (POST /api/v2/share/ {section: app}) and opens Android's chooser with a text that
 * holds the link the server gave.
 */
@RunWith(RobolectricTestRunner::class)
class H4ShareTest {
    @After
    fun tearDown() = AppHarness.stop()

    @Test
    fun shareAppOpensChooserWithServerLink() {
        AppHarness.startBackend()
        AppHarness.signIn()
        val home = AppHarness.followAll(AppHarness.launch())

        AppHarness.moreMenuRow(home, home.getString(R.string.home_menu_option_share)).performClick()

        var chooser: Intent? = null
        // The chooser only starts after the share link comes back, so the started-activity queue
        // is polled until it gives one.
        AppHarness.idleUntil { chooser = shadowOf(home).nextStartedActivity; chooser != null }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains("/compartilhar/app/1/"))
    }
}
