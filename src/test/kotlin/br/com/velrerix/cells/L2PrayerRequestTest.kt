/*
 * Starts the prayer-request screen directly by intent and clicks send three times, with one more
 * input filled before each click, reading the latest toast each time. The first click has nothing
 * filled, the second only the message, and the third adds a category picked by calling the
 * dropdown's listener with position 3. Each wait is tied to a change in the latest toast, because
 * the previous click's toast stays the latest until a new one appears.
 */
package br.com.velrerix.cells

import org.junit.After
import android.content.Intent
import android.widget.AutoCompleteTextView
import android.widget.EditText
import br.com.velrerix.AppHarness
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.prayer.PrayerRequestActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/**
 * L2: "Pedido de oração" (home "Mais" tab) opens PrayerRequestActivity; RequestPrayerUseCase's rules
 * show as messages (no description, no category); a valid request is POSTed to
 * /api/v1/prayer_request/ and the form says it was sent.
 */
@RunWith(RobolectricTestRunner::class)
class L2PrayerRequestTest {
    @After
    fun tearDown() = AppHarness.stop()

    @Test
    fun sendsAPrayerRequest() {
        AppHarness.startBackend()
        AppHarness.signIn()
        val app = RuntimeEnvironment.getApplication()
        val screen = AppHarness.start(Intent(app, PrayerRequestActivity::class.java))
        val send = screen.findViewById<android.view.View>(R.id.confirm_button)

        send.performClick()
        AppHarness.idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Nenhuma descrição fornecida.", ShadowToast.getTextOfLatestToast())

        screen.findViewById<EditText>(R.id.message_input).setText("Pela saúde da minha mãe")
        send.performClick()
        // Waiting for any text other than the first message avoids the stale toast; startsWith
        // ignores the rest of the category message.
        AppHarness.idleUntil { ShadowToast.getTextOfLatestToast() != "Nenhuma descrição fornecida." }
        assertEquals(true, ShadowToast.getTextOfLatestToast().startsWith("Nenhuma categoria"))

        screen.findViewById<AutoCompleteTextView>(R.id.category_dropdown).onItemClickListener.onItemClick(null, null, 3, 0)
        send.performClick()
        AppHarness.idleUntil { ShadowToast.getTextOfLatestToast() == screen.getString(R.string.prayer_request_sent) }
    }
}
