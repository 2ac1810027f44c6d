/*
 * Opens the live room, taps its second button to show the contact form in that same activity,
 * fills name, e-mail and local phone, and sends. Success is checked twice: by the sent toast and
 * by the single request body recorded for /api/v1/accept_jesus/.
 */
package br.com.velrerix.cells

import org.junit.After
import android.view.View
import android.widget.EditText
import br.com.velrerix.AppHarness
import br.com.velrerix.ministerionovosrumos.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * L3: in the live room, "Aceitei Jesus" opens the form; sending name, e-mail and phone POSTs
 * /api/v1/accept_jesus/ with the transmission on air, and the form says the contact was received.
 */
@RunWith(RobolectricTestRunner::class)
class L3AcceptJesusTest {
    @After
    fun tearDown() = AppHarness.stop()

    @Test
    fun sendsTheAcceptedJesusForm() {
        AppHarness.startBackend()
        AppHarness.signIn()
        val room = LiveNav.openLiveRoom()

        room.findViewById<View>(R.id.second_button).performClick()
        // The inputs appear inside the room's own hierarchy, so the wait is for input_name there
        // and not for a new activity.
        AppHarness.idleUntil { room.findViewById<View>(R.id.input_name) != null }
        room.findViewById<EditText>(R.id.input_name).setText("Lucas Almeida")
        room.findViewById<EditText>(R.id.input_email).setText("lucas@exemplo.com.br")
        room.findViewById<EditText>(R.id.input_phone).setText("21998765432")
        room.findViewById<View>(R.id.btn_next).performClick()
        AppHarness.idleUntil { ShadowToast.getTextOfLatestToast() == room.getString(R.string.live_detail_accept_jesus_sent) }
        // The picker starts on Brazil, so the number goes with +55.
        val form = AppHarness.sent("/api/v1/accept_jesus/").single()
        // single() fails if the form was posted more than once, and the body is the assertion
        // message, so a failure prints it.
        assertTrue(form, "+5521998765432" in form)
    }
}
