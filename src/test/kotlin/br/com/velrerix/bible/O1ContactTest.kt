/*
 * Drives the contact screen from the signed-in home and checks the e-mail intent it hands to a
 * chooser.
 */
package br.com.velrerix.bible

import org.junit.After
import android.content.Intent
import android.view.View
import android.widget.EditText
import br.com.velrerix.AppHarness
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.contact.ContactActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * O1: from the home's "more" tab the member opens "Fale conosco", writes a subject and a message
 * and taps send; the app offers the e-mail apps with a message addressed to the church's e-mail
 * (the stored user's tertiary group, from the stub's login).
 */
@RunWith(RobolectricTestRunner::class)
class O1ContactTest {
    @After
    fun tearDown() = AppHarness.stop()

    @Test
    fun sendMailToTheChurch() {
        AppHarness.startBackend()
        AppHarness.signIn()
        val home = AppHarness.followAll(AppHarness.launch())

        AppHarness.moreMenuRow(home, home.getString(R.string.home_menu_option_talk_to_us)).performClick()
        val contact = AppHarness.followNext(home)!!
        assertEquals(ContactActivity::class.java, contact.javaClass)

        // Polled until the contact layout is in place before its fields are filled.
        AppHarness.idleUntil { contact.findViewById<View>(R.id.contact_btn_send) != null }
        contact.findViewById<EditText>(R.id.contact_txt_subject).setText("Visita")
        contact.findViewById<EditText>(R.id.contact_txt_message).setText("Gostaria de agendar uma visita.")
        // clickable climbs from the Enviar text to the view that takes the tap.
        AppHarness.clickable(contact.window.decorView, "Enviar")!!.performClick()

        // Read without idling, so the send tap must start the chooser during the click.
        val chooser = shadowOf(contact).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the mail intent itself in EXTRA_INTENT.
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // A bare mailto: URI with no address; the recipient travels in EXTRA_EMAIL.
        assertEquals("mailto:", mail.dataString)
        // The address comes from the person the stub's login stored, not from the form.
        assertArrayEquals(arrayOf("contato@novosrumos.exemplo.com.br"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals("Visita", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("Gostaria de agendar uma visita.", mail.getStringExtra(Intent.EXTRA_TEXT))
    }
}
