/*
 * Runs LoginTask against the test backend with a fake LoginView that writes the outcome to result:
 * "ok" on success, or the error code as text on failure. Each test waits until result is set and
 * then checks what was stored. On success that is an Authorization value starting with "Token "
 * and a splash that starts HomeActivity; on a wrong password it is a 401 and no stored user.
 */
package br.com.velrerix.legacy.user

import br.com.velrerix.AppHarness
import br.com.velrerix.activities.HomeActivity
import br.com.velrerix.legacy.user.task.LoginTask
import br.com.velrerix.legacy.user.view.LoginView
import br.com.velrerix.util.PreferencesWrapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A2 and A1: the login the login screen runs (LoginTask through VelreRixApi to the backend) stores
 * the person and the Authorization header, and the next launch goes from the splash to the home.
 */
@RunWith(RobolectricTestRunner::class)
class LoginTaskTest {
    /**
     * Null means the task has not reported yet; the waits end as soon as either callback sets it.
     */
    private var result: String? = null

    private val view = object : LoginView {
        override fun onLoginSuccess() { result = "ok" }
        override fun onLoginError(code: Int, message: String) { result = "$code" }
        override fun isActivityDestroyed() = false
    }

    @Before
    fun backend() = AppHarness.startBackend()

    @After
    fun stop() = AppHarness.stop()

    @Test
    fun `a signed-in user is stored and the splash goes on to the home`() {
        LoginTask(view, "maria@exemplo.com.br", "novosrumos").execute()
        AppHarness.idleUntil { result != null }
        assertEquals("ok", result)
        assertTrue(PreferencesWrapper.getInstance().getString("PREFERENCES_AUTHORIZATION_KEY").startsWith("Token "))

        val splash = AppHarness.launch()
        // The next started intent is only read, not followed, so the check is on where the splash
        // routes.
        val next = AppHarness.nextStarted(splash)
        assertEquals(HomeActivity::class.java.name, next!!.component!!.className)
    }

    @Test
    fun `a wrong password stores no user`() {
        LoginTask(view, "maria@exemplo.com.br", "errada").execute()
        AppHarness.idleUntil { result != null }
        assertEquals("401", result)
        assertNull(PreferencesWrapper.getInstance().getLoggedUser())
    }
}
