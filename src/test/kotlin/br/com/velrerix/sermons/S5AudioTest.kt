/*
 * Plays sermon 8's audio and follows the player after the screen is gone. The test waits for the
 * audio fragment's musicPlayer to reach PREPARED and keeps that object. It presses play and checks
 * the started-services list for MediaPlayerServiceImpl. After the activity is destroyed, it sends
 * the service one PendingIntent per notification action. The main looper is idled after each, so
 * the status and progress read next reflect that action.
 */
package br.com.velrerix.sermons

import org.junit.After
import android.app.PendingIntent
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import br.com.velrerix.AppHarness
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.models.player.MediaPlayerStatus
import br.com.velrerix.presentation.preach.pages.preach_detail.PreachDetailActivity
import br.com.velrerix.presentation.preach.pages.preach_detail.preach_audio.PreachDetailAudioFragment
import br.com.velrerix.presentation.service.MediaPlayerServiceImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * S5: sermon 8 opens on its audio tab; play starts the sermon audio service (MediaPlayerServiceImpl),
 * whose player keeps playing after the member leaves the screen; its notification's buttons pause,
 * move the sermon 10 s on and back, play and stop it.
 */
@RunWith(RobolectricTestRunner::class)
class S5AudioTest {
    @After
    fun tearDown() = AppHarness.stop()

    @Test
    fun playStartsTheAudioService() {
        AppHarness.startBackend()
        AppHarness.signIn()
        val app = RuntimeEnvironment.getApplication()
        val detail = AppHarness.start(Intent(app, PreachDetailActivity::class.java)
            .putExtra("br.com.velrerix.presentation.preach.pages.preach_detail.preach_id", 8))
        SermonsNav.waitForText(detail, detail.getString(R.string.preach_detail_tab_layout_audio_title))
        SermonsNav.clickText(detail, detail.getString(R.string.preach_detail_tab_layout_audio_title))
        AppHarness.idleUntil { detail.findViewById<View>(R.id.play_button)?.isShown == true }
        val audio = (detail as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<PreachDetailAudioFragment>().first()
        // Play is tapped only once the player is PREPARED, so the click cannot land before the
        // media is ready.
        AppHarness.idleUntil { audio.musicPlayer?.playerStatus == MediaPlayerStatus.PREPARED }
        // Kept in a local so the player can still be checked after the fragment is gone.
        val player = audio.musicPlayer!!

        detail.findViewById<View>(R.id.play_button).performClick()
        AppHarness.idleUntil { detail.findViewById<View>(R.id.pause_button).isShown }
        // generateSequence keeps taking started services until nextStartedService gives null, and
        // their class names are then searched for the service.
        val started = generateSequence { shadowOf(app).nextStartedService }.mapNotNull { it.component?.className }
        assertTrue(MediaPlayerServiceImpl::class.java.name in started)

        AppHarness.back(detail)
        // Waits up to 2 s for destruction, so the PLAYING check below runs with no screen left.
        AppHarness.idleUntil(2_000) { detail.isDestroyed }
        assertEquals(MediaPlayerStatus.PLAYING, player.playerStatus)

        // The notification's buttons: each a PendingIntent for its action, which reaches the service.
        fun press(action: String) {
            // Each action name is added to the common action prefix; request code and flags are
            // both 0.
            AppHarness.sendToService(PendingIntent.getService(app, 0, Intent("br.com.velrerix.ministerionovosrumos.ACTION.$action"), 0))
            shadowOf(Looper.getMainLooper()).idle()
        }
        press("PAUSE_MEDIA")
        assertEquals(MediaPlayerStatus.PAUSED, player.playerStatus)
        val at = player.progress
        press("FORWARD_MEDIA")
        // Forward moves progress by exactly 10 000 ms while paused, and rewind brings it back to
        // the same value.
        assertEquals(at + 10_000, player.progress)
        press("REWIND_MEDIA")
        assertEquals(at, player.progress)
        press("PLAY_MEDIA")
        assertEquals(MediaPlayerStatus.PLAYING, player.playerStatus)
        press("STOP_SERVICE_MEDIA")
        assertEquals(MediaPlayerStatus.STOPPED, player.playerStatus)
    }
}
