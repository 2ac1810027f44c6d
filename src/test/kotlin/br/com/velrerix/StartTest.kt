/*
 * Launches the app with and without the IS_THERE_A_PENDING_TERM flag and checks where the launcher
 * goes.
 */
package br.com.velrerix

import android.os.Looper
import br.com.velrerix.presentation.user.login.LoginActivity
import br.com.velrerix.util.PreferencesWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A1: the launcher, as Android starts it, goes on after its delay. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun backend() = AppHarness.startBackend()

    @After
    fun stop() = AppHarness.stop()

    @Test
    fun `with no stored user the splash goes on to the login screen`() {
        // followNext idles the looper in 100 ms steps for up to 15 seconds, so the launcher's
        // delay elapses on the looper clock.
        val login = AppHarness.followNext(AppHarness.launch())
        assertEquals(LoginActivity::class.java, login!!.javaClass)
        assertTrue(AppHarness.visibleTexts(login.window.decorView).contains("Esqueci minha senha"))
    }

    @Test
    fun `with a term of use pending the splash stays`() {
        // Stored before launch so the launcher reads it on start.
        PreferencesWrapper.getInstance().putBoolean("IS_THERE_A_PENDING_TERM", true)
        val splash = AppHarness.launch()
        // Three seconds of looper time, not wall time, pass before checking that nothing was
        // started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertNull(shadowOf(splash).nextStartedActivity)
    }
}
