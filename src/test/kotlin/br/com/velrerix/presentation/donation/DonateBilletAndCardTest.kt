/*
 * Covers billet and card payments from the tithe sheet that DonationNav.openTithePayment leaves on
 * its payment options page, with R$ 20,00 entered. The billet test chooses billet, enters a CPF
 * and confirms. It then reads the first single donation back from the backend and matches its
 * digit line against the success dialog. The card test first adds a card through the add-card
 * activity and hands its result back to the donations activity by hand. It then confirms with
 * three installments and checks three things: the refusal dialog, an unchanged history, and the
 * body of the one POST sent.
 */
package br.com.velrerix.presentation.donation

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.RadioButton
import br.com.velrerix.AppHarness
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.ui.dialog.BilletSuccessDialog
import br.com.velrerix.ui.dialog.VelrerixDialog
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * P1 by billet and by card: "Dízimo", R$ 20,00. By billet with a valid CPF, the stub keeps the
 * donation as pending and answers the digit line, which the app shows to copy. By a saved card in
 * three installments (sent as such), the billing stand-in refuses the charge: the app shows the
 * refusal and no donation is recorded.
 */
@RunWith(RobolectricTestRunner::class)
class DonateBilletAndCardTest {

    @After
    fun tearDown() = AppHarness.stop()

    /**
     * First page of single, non-recurrent donations. Both tests read it from the backend, and the
     * card test compares the whole response before and after paying.
     */
    private val single = "/api/v1/donation/?is_recurrent=false&page=1"


    @Test
    fun donatesWithBillet() {
        AppHarness.startBackend()
        AppHarness.signIn()
        val (_, binding) = DonationNav.openTithePayment()
        binding.paymentOptionsView.root.findViewById<RadioButton>(R.id.boleto_radio).performClick()
        binding.paymentOptionsView.valueInput.setText("529.982.247-25")
        binding.paymentOptionsView.confirmButton.performClick()

        var billet: BilletSuccessDialog? = null
        AppHarness.idleUntil { billet = ShadowDialog.getLatestDialog() as? BilletSuccessDialog; billet?.isShowing == true }

        // The backend holds the new donation, by billet, pending; the dialog shows its digit line.
        val newest = JsonParser.parseString(AppHarness.backendGet(single)).asJsonObject.getAsJsonArray("objects")[0].asJsonObject
        // The checks here read objects[0], the first entry of the response, as the donation this
        // test just made.
        assertEquals("Dízimo", newest.getAsJsonObject("type")["name"].asString)
        assertEquals(20.0, newest["value"].asDouble, 0.0)
        assertEquals("billet", newest["payment_type"].asString)
        assertEquals("pending", newest["status"].asString)
        val digits = newest["digits"].asString
        // Fixes the shape of the digit line: the literal 2379, then a digit, a dot and five
        // digits; two groups of five digits, a dot and six digits; a single digit; and a run of
        // digits, all separated by spaces. The line itself is the failure message, so a mismatch
        // prints it.
        assertTrue(digits, digits.matches(Regex("2379\\d\\.\\d{5} \\d{5}\\.\\d{6} \\d{5}\\.\\d{6} \\d \\d+")))
        val texts = AppHarness.visibleTexts(billet!!.window!!.decorView)
        // The exact string the backend stored must be among the dialog's visible texts, so any
        // reformatting by the app fails here.
        assertTrue(texts.toString(), digits in texts)
    }

    @Test
    fun cardChargeIsRefused() {
        AppHarness.startBackend()
        AppHarness.signIn()
        val (donations, binding) = DonationNav.openTithePayment()
        val payment = binding.paymentOptionsView.root
        payment.findViewById<RadioButton>(R.id.credit_card_radio).performClick()

        // A card is added as P2 adds it, and comes first in the list, selected.
        var header: View? = null
        AppHarness.idleUntil { header = AppHarness.clickable(payment, "Adicionar cartão de crédito"); header != null }
        header!!.performClick()
        // The header click is expected to start an activity for result. The captured intent is
        // started by hand on the next line and reused below, so the result can be matched to it.
        val request = AppHarness.nextStarted(donations)!!
        val add = AppHarness.start(request)
        val fields = AppHarness.viewsOf(add.window.decorView, TextInputLayout::class.java)
        // zip pairs the four values with the TextInputLayouts in view order, so the form's field
        // order decides where each value lands. If there are fewer fields, the extra values are
        // silently dropped.
        listOf("Maria da Silva", "4111 1111 1111 1111", "12/30", "123").zip(fields).forEach { (text, field) -> field.editText!!.setText(text) }
        AppHarness.viewsOf(add.window.decorView, Button::class.java).first { it.text.toString() == "Confirmar" }.performClick()
        AppHarness.idleUntil { add.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(add).resultCode)
        // The finished activity's result is not delivered on its own here, so it is passed back to
        // the donations activity together with the original request intent.
        shadowOf(donations).receiveResult(request, shadowOf(add).resultCode, shadowOf(add).resultIntent)
        AppHarness.idleUntil { AppHarness.textView(payment, "•••• 1111") != null }

        // A snapshot of the history taken before paying, compared verbatim after the refusal.
        val before = AppHarness.backendGet(single)
        // Three installments, picked from the installments list.
        binding.paymentOptionsView.currencyDropdown.onItemClickListener.onItemClick(null, null, 2, 0)
        // The dropdown's listener was called directly on the line above, with null views and
        // position 2 and no popup opened. The last assertion ties that position to three
        // installments.
        binding.paymentOptionsView.confirmButton.performClick()

        var refused: VelrerixDialog? = null
        AppHarness.idleUntil { refused = ShadowDialog.getLatestDialog() as? VelrerixDialog; refused?.isShowing == true }
        val texts = AppHarness.visibleTexts(refused!!.window!!.decorView)
        // Both the dialog's title and the refusal text must be visible at once.
        assertTrue(texts.toString(), "Algo deu errado" in texts && "Pagamento recusado pela operadora do cartão." in texts)
        // Nothing was charged, so the history holds no new (paid) donation.
        assertEquals(before, AppHarness.backendGet(single))
        // single() also requires that exactly one donation POST was sent during the whole test.
        assertTrue(AppHarness.sent("POST /api/v2/donation/").single().contains("\"installments\":3"))
    }
}
