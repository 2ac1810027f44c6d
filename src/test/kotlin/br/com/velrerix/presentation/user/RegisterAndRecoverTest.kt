/*
 * Follows two links of the login screen: stack_4 to sign-up and stack_2 to password recovery.
 * Sign-up is first submitted empty to see the name check, then filled and submitted; the home must
 * then start and the new user must be stored. Recovery sends an unknown address and then a known
 * one, and each answer is checked. Each test starts the backend and launches the app with no user
 * signed in.
 */
package br.com.velrerix.presentation.user

import org.junit.After
import android.widget.Button
import android.widget.EditText
import br.com.velrerix.AppHarness
import br.com.velrerix.activities.HomeActivity
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.user.login.LoginActivity
import br.com.velrerix.presentation.user.password.PasswordRecoveryActivity
import br.com.velrerix.presentation.user.register.RegisterActivity
import br.com.velrerix.util.PreferencesWrapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * A3: from the login, "Cadastre-se" opens sign-up, which creates the account and opens the home;
 * "Esqueci minha senha" opens recovery, which refuses an unknown e-mail and sends for a known one.
 */
@RunWith(RobolectricTestRunner::class)
class RegisterAndRecoverTest {
    @After
    fun tearDown() = AppHarness.stop()


    @Test
    fun signsUp() {
        AppHarness.startBackend()
        val login = AppHarness.followAll(AppHarness.launch()) as LoginActivity
        login.findViewById<android.view.View>(R.id.stack_4).performClick()
        val register = AppHarness.followNext(login) as RegisterActivity

        register.findViewById<Button>(R.id.register_btn_submit).performClick()
        // An empty form is refused on the name first, and the message shows at once.
        assertEquals(register.getString(R.string.register_warn_name_required), ShadowToast.getTextOfLatestToast())

        register.findViewById<EditText>(R.id.register_edt_name).setText("Ana Lima")
        register.findViewById<EditText>(R.id.register_edt_email).setText("ana@exemplo.com.br")
        register.findViewById<EditText>(R.id.register_edt_password).setText("segredo")
        register.findViewById<Button>(R.id.register_btn_submit).performClick()

        var next: android.content.Intent? = null
        // The account is created on the backend, so the next started activity is waited for; the
        // stored user's name must then be the one typed.
        AppHarness.idleUntil { next = shadowOf(register).nextStartedActivity; next != null }
        assertEquals(HomeActivity::class.java.name, next!!.component!!.className)
        assertEquals("Ana Lima", PreferencesWrapper.getInstance().getLoggedUser()!!.fullName)
    }

    @Test
    fun recoversPassword() {
        AppHarness.startBackend()
        val login = AppHarness.followAll(AppHarness.launch()) as LoginActivity
        login.findViewById<android.view.View>(R.id.stack_2).performClick()
        val recovery = AppHarness.followNext(login) as PasswordRecoveryActivity
        val email = recovery.findViewById<EditText>(R.id.password_recovery_edt_email)
        val send = recovery.findViewById<Button>(R.id.password_recovery_btn_submit)

        email.setText("ninguem@exemplo.com.br")
        send.performClick()
        // The unknown-address message is the backend's text, not a string resource, so it is
        // matched literally and waited for.
        AppHarness.idleUntil { ShadowToast.getTextOfLatestToast() == "Não encontramos uma conta com este e-mail." }

        email.setText("maria@exemplo.com.br")
        send.performClick()
        // For a known address the screen finishes itself, and the success message comes from the
        // app's resources.
        AppHarness.idleUntil { recovery.isFinishing }
        assertEquals(recovery.getString(R.string.password_recovery_msg_success), ShadowToast.getTextOfLatestToast())
    }
}
