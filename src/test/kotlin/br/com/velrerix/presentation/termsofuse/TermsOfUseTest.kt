/*
 * Signs in through the real login screen and follows the terms of use screen the app opens
 * afterwards. It checks that Back is ignored, that the checkbox gates the accept button, and that
 * accepting leaves the backend with no pending term. The terms screen is started from the
 * application context, not from the login. Its intent is therefore read from the application's
 * shadow and started by hand.
 */
package br.com.velrerix.presentation.termsofuse

import org.junit.After
import android.content.Intent
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.AppHarness
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.user.login.LoginActivity
import com.google.android.material.button.MaterialButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A4: after a login the app fetches the terms the user has not accepted and opens the terms screen;
 * Back does nothing, Continue is enabled by the checkbox, accepting closes the screen and the server
 * has no pending term left.
 */
@RunWith(RobolectricTestRunner::class)
class TermsOfUseTest {
    @After
    fun tearDown() = AppHarness.stop()


    @Test
    fun acceptsPendingTerms() {
        AppHarness.startBackend()
        val app = RuntimeEnvironment.getApplication()
        val login = AppHarness.followAll(AppHarness.launch()) as LoginActivity
        login.findViewById<android.widget.EditText>(R.id.login_edt_email).setText("joao@exemplo.com.br")
        login.findViewById<android.widget.EditText>(R.id.login_edt_password).setText("novosrumos")
        // stack_1 is the view the login tests click to submit.
        login.findViewById<android.view.View>(R.id.stack_1).performClick()

        // checkTermsOfUse starts the terms screen from the application context (NEW_TASK).
        var termsIntent: Intent? = null
        AppHarness.idleUntil {
            // generateSequence drains the application's started intents until one is null. Intents
            // for other screens are dropped, and the condition holds once the terms intent has
            // been seen.
            generateSequence { shadowOf(app).nextStartedActivity }
                .firstOrNull { it.component?.className == TermsOfUseActivity::class.java.name }
                ?.let { termsIntent = it }
            termsIntent != null
        }
        val terms = AppHarness.start(termsIntent!!) as TermsOfUseActivity
        val list = terms.findViewById<RecyclerView>(R.id.terms_list)
        // The seed leaves two terms pending for this user, so the list holds two items.
        assertEquals(2, list.adapter!!.itemCount)

        // Back must leave the screen open, so the terms cannot be skipped.
        terms.onBackPressed()
        assertFalse(terms.isFinishing)

        val accept = terms.findViewById<MaterialButton>(R.id.accept_button)
        assertFalse(accept.isEnabled)
        terms.findViewById<CheckBox>(R.id.accept_check_box).performClick()
        assertTrue(accept.isEnabled)
        accept.performClick()
        // Accepting goes to the backend before the screen finishes, so the finish is waited for.
        AppHarness.idleUntil { terms.isFinishing }

        // An empty objects array in the backend's answer means no term is left pending.
        assertTrue(AppHarness.backendGet("/api/v2/terms_of_use/").contains("\"objects\":[]"))
    }
}
