/*
 * Drives a donation from inside the live room opened by LiveNav.openLiveRoom. The room's third
 * button lists the donation types, and the offering opens the donation sheet, which
 * DonationNav.sheet finds inside the room's fragments. A value below the minimum must leave the
 * flipper on its first page with an error. A valid value then goes through Pix and is checked in
 * the Pix dialog and in the backend's single-donation list.
 */
package br.com.velrerix.presentation.donation

import android.view.View
import android.widget.RadioButton
import br.com.velrerix.AppHarness
import br.com.velrerix.cells.LiveNav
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
 * P5: in the live room of the Sunday services channel a signed-in member taps "Doações", which lists the
 * donation types; "Oferta" opens the donation sheet. R$ 5,00 is refused with the minimum-value
 * message; R$ 25,00 by Pix with a valid CPF is taken by the backend, and the Pix code shows.
 */
@RunWith(RobolectricTestRunner::class)
class LiveDonationTest {

    @After
    fun tearDown() = AppHarness.stop()

    @Test
    fun donatesInsideTheLive() {
        AppHarness.startBackend()
        AppHarness.signIn()
        val room = LiveNav.openLiveRoom()

        // The donations entry is found by its id, third_button, not by its label.
        room.findViewById<View>(R.id.third_button).performClick()
        var offering: View? = null
        AppHarness.idleUntil { offering = AppHarness.clickable(room.window.decorView, "Oferta"); offering != null }
        offering!!.performClick()

        val binding = DonationNav.sheet(room)
        binding.donationValueView.textInputEditText.setText("500")
        binding.donationValueView.submitButton.performClick()
        // 500 is read as cents, or R$ 5,00, which is below the minimum named in the message. The
        // check runs right after the click with no wait, so the error must already be set by then.
        assertEquals("O valor mínimo é R$ 10,00.", binding.donationValueView.textInputEditText.error?.toString())
        // Page 0 is still the value page: the refusal must keep the sheet from flipping.
        assertEquals(0, binding.viewFlipper.displayedChild)

        binding.donationValueView.textInputEditText.setText("2500")
        binding.donationValueView.submitButton.performClick()
        AppHarness.idleUntil { binding.viewFlipper.displayedChild == 1 }
        binding.paymentOptionsView.root.findViewById<RadioButton>(R.id.pix_radio).performClick()
        binding.paymentOptionsView.valueInput.setText("529.982.247-25")
        binding.paymentOptionsView.confirmButton.performClick()

        var pix: PixSuccessDialog? = null
        AppHarness.idleUntil { pix = ShadowDialog.getLatestDialog() as? PixSuccessDialog; pix?.isShowing == true }
        val texts = AppHarness.visibleTexts(pix!!.window!!.decorView)
        assertTrue(texts.toString(), texts.any { it.startsWith("00020126") && "br.gov.bcb.pix" in it })
        // 2500 cents is R$ 25,00, which the backend's JSON holds as 25.0. The check is a plain
        // substring test over the whole list.
        assertTrue(AppHarness.backendGet("/api/v1/donation/?is_recurrent=false&page=1").contains("25.0"))
    }

}
