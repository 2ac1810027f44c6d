/*
 * Covers the login screen from a cold start. It checks the validation messages, a wrong password,
 * and a successful sign-in that stores the session and opens the home. It also checks a login
 * opened from another screen's dialog, which returns a result instead, and the Facebook button.
 * Each test starts the backend, launches the app and follows the launcher to LoginActivity, since
 * no user is signed in yet. Messages are read from Robolectric's latest toast, and the harness is
 * stopped after each test.
 */
package br.com.velrerix.presentation.user

import org.junit.After
import android.widget.EditText
import br.com.velrerix.AppHarness
import br.com.velrerix.activities.HomeActivity
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.user.login.LoginActivity
import br.com.velrerix.presentation.utils.DialogUtils
import br.com.velrerix.util.PreferencesWrapper
import com.facebook.FacebookActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * A1 + A2: a cold start without a user goes from the splash to the login; empty fields and a short
 * password show their messages; the seeded user's e-mail and password sign in and open the home.
 */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @After
    fun tearDown() = AppHarness.stop()


    @Test
    fun logsInWithEmailAndPassword() {
        AppHarness.startBackend()
        val login = AppHarness.followAll(AppHarness.launch()) as LoginActivity
        val email = login.findViewById<EditText>(R.id.login_edt_email)
        val password = login.findViewById<EditText>(R.id.login_edt_password)
        // "Entrar" is the view tagged binding_1 (LoginBinding.backButton), which calls performLogin.
        val enter = login.window.decorView.findViewWithTag<android.view.View>("binding_1")
            ?: login.findViewById(R.id.stack_1)

        enter.performClick()
        // With both fields empty the message is shown at once, so it is asserted without waiting.
        assertEquals(login.getString(R.string.login_warn_empty_fields), ShadowToast.getTextOfLatestToast())

        email.setText("maria@exemplo.com.br")
        password.setText("ab")
        enter.performClick()
        // A two-character password fails the minimum length check right away, also without
        // waiting.
        assertEquals(login.getString(R.string.login_warn_password_min_length), ShadowToast.getTextOfLatestToast())

        password.setText("errada")
        enter.performClick()
        // A wrong password is only rejected by the backend, so its message is waited for; the text
        // is the backend's, not a string resource.
        AppHarness.idleUntil { ShadowToast.getTextOfLatestToast() == "E-mail ou senha inválidos." }

        password.setText("novosrumos")
        enter.performClick()
        var next: android.content.Intent? = null
        // nextStartedActivity consumes the intent, so it is kept in next for the checks below.
        AppHarness.idleUntil { next = shadowOf(login).nextStartedActivity; next != null }
        assertEquals(HomeActivity::class.java.name, next!!.component!!.className)
        assertNotNull(PreferencesWrapper.getInstance().getUserToken())
        assertEquals("Maria Aparecida Souza", PreferencesWrapper.getInstance().getLoggedUser()!!.fullName)
        // The home intent clears the task, which leaves no login behind it for Back to return to.
        assertTrue(next!!.flags and android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    /** A login asked for by a screen's dialog returns to that screen with its result, not to the home. */
    @Test
    fun loginFromTheDialogReturnsToTheAskingScreen() {
        AppHarness.startBackend()
        val host = AppHarness.followAll(AppHarness.launch())
        // The dialog is built for host with the given request code, and its positive button opens
        // the login.
        DialogUtils.createLoginDialog(host, 10004).apply { show() }
            .getButton(androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE).performClick()
        val login = AppHarness.followNext(host) as LoginActivity
        login.findViewById<EditText>(R.id.login_edt_email).setText("maria@exemplo.com.br")
        login.findViewById<EditText>(R.id.login_edt_password).setText("novosrumos")
        (login.window.decorView.findViewWithTag<android.view.View>("binding_1") ?: login.findViewById(R.id.stack_1)).performClick()
        // The login finishes with RESULT_OK for the asking screen, and the null next activity
        // shows no home was started.
        AppHarness.idleUntil { login.isFinishing }
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(login).resultCode)
        assertNull(shadowOf(login).nextStartedActivity)
    }

    /** A3: "Entrar com o Facebook" opens Facebook's own login screen, over the login that stays up. */
    @Test
    fun facebookOpensItsLoginScreen() {
        AppHarness.startBackend()
        val login = AppHarness.followAll(AppHarness.launch()) as LoginActivity
        AppHarness.clickable(login.window.decorView, login.getString(R.string.login_button_facebook))!!.performClick()
        // The intent the login started must target Facebook's own activity.
        assertEquals(FacebookActivity::class.java.name, AppHarness.nextStarted(login)!!.component!!.className)
        assertFalse(login.isFinishing)
    }
}
