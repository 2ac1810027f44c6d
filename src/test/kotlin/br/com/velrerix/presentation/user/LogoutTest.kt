/*
 * Signs in through the login screen, opens ProfileActivity directly and logs out. It then checks
 * the activity started next and that the stored token and user are both cleared. The sign-in waits
 * for the stored token, not for the home, because the profile only needs the stored user whose
 * name it shows.
 */
package br.com.velrerix.presentation.user

import org.junit.After
import android.content.Intent
import android.widget.Button
import br.com.velrerix.AppHarness
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.user.login.LoginActivity
import br.com.velrerix.presentation.user.profile.ProfileActivity
import br.com.velrerix.util.PreferencesWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A5: a signed-in user opens the profile (the avatar on the home opens it), taps "Sair": the session
 * is dropped and the login opens as a new task. (The church-inactive logout runs in HomeProActivity's
 * onResume; its test belongs with the home's.)
 */
@RunWith(RobolectricTestRunner::class)
class LogoutTest {
    @After
    fun tearDown() = AppHarness.stop()


    @Test
    fun logsOut() {
        AppHarness.startBackend()
        val login = AppHarness.followAll(AppHarness.launch()) as LoginActivity
        login.findViewById<android.widget.EditText>(R.id.login_edt_email).setText("maria@exemplo.com.br")
        login.findViewById<android.widget.EditText>(R.id.login_edt_password).setText("novosrumos")
        login.findViewById<android.view.View>(R.id.stack_1).performClick()
        // Only the stored session matters here, so the home intent the login starts is never read.
        AppHarness.idleUntil { PreferencesWrapper.getInstance().getUserToken() != null }

        val profile = AppHarness.start(Intent(RuntimeEnvironment.getApplication(), ProfileActivity::class.java)) as ProfileActivity
        assertEquals("Maria Aparecida Souza", profile.findViewById<android.widget.TextView>(R.id.profile_txt_name).text.toString())
        profile.findViewById<Button>(R.id.profile_btn_logout).performClick()

        // The login intent is read right after the click, with no wait, so it must already have
        // been started by then.
        val next = shadowOf(profile).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        // Both the token and the stored user must be gone for the session to count as dropped.
        assertNull(PreferencesWrapper.getInstance().getUserToken())
        assertNull(PreferencesWrapper.getInstance().getLoggedUser())
    }
}
