/*
 * Drives the church-code screen end to end under Robolectric: AppHarness starts the backend and
 * launches the screen from a deep-link intent, and the test types codes into the field and taps
 * submit. Each step waits for a visible outcome before it reads the app id held by
 * PreferencesWrapper, either a toast or the activity finishing. This way the stored value is
 * checked only after the app has answered.
 */
package br.com.velrerix.presentation.user.subgroup

import org.junit.After
import android.content.Intent
import android.net.Uri
import android.widget.Button
import android.widget.EditText
import br.com.velrerix.AppHarness
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.util.PreferencesWrapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * A6: the link velrerix://church opens the church-code screen; an unknown code shows its message and
 * keeps no app id; the church's code keeps its app id (sent as the AppId header) and closes.
 */
@RunWith(RobolectricTestRunner::class)
class SubgroupCodeTest {
    /**
     * JUnit runs this after each test, whether it passes or fails, so the harness is stopped
     * before the next test starts.
     */
    @After
    fun tearDown() = AppHarness.stop()


    @Test
    fun choosesChurchByCode() {
        AppHarness.startBackend()
        // The cast holds only if the link opens SubgroupCodeActivity directly; if it does not, the
        // test fails here with a ClassCastException.
        val screen = AppHarness.start(Intent(Intent.ACTION_VIEW, Uri.parse("velrerix://church"))) as SubgroupCodeActivity
        val code = screen.findViewById<EditText>(R.id.subgroup_code_edt_code)
        val confirm = screen.findViewById<Button>(R.id.subgroup_code_btn_submit)

        code.setText("NAOEXISTE")
        confirm.performClick()
        // Waits for the not-found toast instead of sleeping, because the lookup answers
        // asynchronously; the empty app id then shows that the unknown code was not stored.
        AppHarness.idleUntil { ShadowToast.getTextOfLatestToast() == screen.getString(R.string.subgroup_code_msg_not_found) }
        assertEquals("", PreferencesWrapper.getInstance().appId)

        code.setText("novosrumos")
        confirm.performClick()
        // The screen starting to finish is the sign that the accepted code closed it, and the app
        // id is read only after that.
        AppHarness.idleUntil { screen.isFinishing }
        assertEquals("novosrumos", PreferencesWrapper.getInstance().appId)
        assertEquals(screen.getString(R.string.subgroup_code_msg_success, "Ministério Novos Rumos"), ShadowToast.getTextOfLatestToast())
    }
}
