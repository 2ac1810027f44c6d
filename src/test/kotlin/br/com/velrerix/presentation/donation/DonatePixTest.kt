/*
 * Walks a Pix donation from the tithe sheet. It types 2000 into the value field and checks that
 * the field formats it as currency. It then submits to reach the payment options page, chooses
 * Pix, gives a CPF and confirms. It waits for the Pix success dialog and checks that one visible
 * text has the shape of the returned code, without comparing it to an exact value.
 */
package br.com.velrerix.presentation.donation

import android.widget.RadioButton
import br.com.velrerix.AppHarness
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.ui.dialog.PixSuccessDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * P1: a signed-in member opens the donations screen, which lists the donation types from the stub
 * (GET /api/v2/donation_type/), taps "Dízimo", enters R$ 20,00, picks Pix, gives a valid CPF and
 * donates: the stub takes the donation (POST /api/v2/donation/) and answers a Pix code, which the
 * screen shows to copy.
 */
@RunWith(RobolectricTestRunner::class)
class DonatePixTest {

    @After
    fun tearDown() = AppHarness.stop()

    @Test
    fun donatesWithPix() {
        AppHarness.startBackend()
        AppHarness.signIn()
        // The donation sheet: the value page, then the payment options page of its flipper.
        val (_, binding) = DonationNav.openTithe()
        binding.donationValueView.textInputEditText.setText("2000")
        // The field reads digits as cents, so 2000 shows as R$ 20,00. A non-breaking space after
        // R$ is replaced by a plain one before comparing, so either spacing passes.
        assertEquals("R$ 20,00", binding.donationValueView.textInputEditText.text.toString().replace('\u00a0', ' '))
        binding.donationValueView.submitButton.performClick()
        // Child 1 of the flipper is the payment options page. The radio buttons below are used
        // only after this flip.
        AppHarness.idleUntil { binding.viewFlipper.displayedChild == 1 }

        binding.paymentOptionsView.root.findViewById<RadioButton>(R.id.pix_radio).performClick()
        binding.paymentOptionsView.valueInput.setText("529.982.247-25")
        binding.paymentOptionsView.confirmButton.performClick()

        var pix: PixSuccessDialog? = null
        AppHarness.idleUntil { pix = ShadowDialog.getLatestDialog() as? PixSuccessDialog; pix?.isShowing == true }
        val texts = AppHarness.visibleTexts(pix!!.window!!.decorView)
        assertTrue(texts.toString(), texts.any { it.startsWith("00020126") && "br.gov.bcb.pix" in it && "novosrumos" in it })
    }
}
