/*
 * Plays sermon 4 through a deep link and checks the effect on the server. The link activity hands
 * off to PreachDetailActivity, whose player view gets its child asynchronously. The test clicks
 * that child, moves the main looper a minute on and goes back. It then polls the backend's
 * recently played list until the series appears, and checks that the record carries a percent
 * field.
 */
package br.com.velrerix.sermons

import org.junit.After
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.AppHarness
import br.com.velrerix.presentation.preach.pages.preach_detail.PreachDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/**
 * S4: sermon 4 (video) is opened, played and watched for a minute on the player stand-in and left; onStop
 * enqueues PreachSendPlayWorker, which posts the play (media_type VIDEO), so the series "Fé que
 * move montanhas" shows up in the member's recently played list on the server.
 */
@RunWith(RobolectricTestRunner::class)
class S4VideoProgressTest {
    @After
    fun tearDown() = AppHarness.stop()

    @Test
    fun watchingSavesProgress() {
        AppHarness.startBackend()
        AppHarness.signIn()
        val link = AppHarness.start(Intent(Intent.ACTION_VIEW, Uri.parse("velrerix://preach?id=4")))
        val detail = AppHarness.followNext(link)!!
        assertEquals(PreachDetailActivity::class.java, detail.javaClass)
        SermonsNav.waitForText(detail, "Pra. Ana Lúcia Ramos")
        // The member taps the video, as on the player's own view, and watches a minute of it.
        val player = detail.findViewById<ViewGroup>(R.id.viewPlayer)
        AppHarness.idleUntil { player.childCount > 0 }
        // Runs pending main-thread work so the player's child is ready to take the click.
        shadowOf(Looper.getMainLooper()).idle()
        player.getChildAt(0).performClick()
        // idleFor moves Robolectric's clock a minute on, so playback time passes without real
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        AppHarness.back(detail)
        // Polled, because the play is posted by background work after the screen stops rather than
        // at once.
        AppHarness.idleUntil { recentlyPlayed().contains("Fé que move montanhas") }
        assertTrue(recentlyPlayed().contains("\"percent\""))
    }

    private fun recentlyPlayed() = AppHarness.backendGet("/api/v2/preach_series/recently_played/")
}
