/*
 * Exercises the saved-card cycle from the tithe sheet's card option. Confirming with no card must
 * show the add-card prompt. The add-card activity is started by hand from the intent the sheet
 * launched; it refuses an empty form and, once filled, finishes with RESULT_OK, whose result is
 * passed back to the donations activity. The card must then appear in the sheet's options list and
 * in the drawer's cards screen, and its remove icon must shrink the list again.
 */
package br.com.velrerix.presentation.donation

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.AppHarness
import br.com.velrerix.databinding.DonationCreditCardItemBinding
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.creditcard.AddCreditCardActivity
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * P2: in the donation sheet ("Dízimo", R$ 20,00, card), a signed-in member with no saved card who
 * confirms is told to add one; "Adicionar cartão de crédito" opens the card form, where an empty
 * form shows the required-field message and a filled one keeps the card on the device. Back in
 * the sheet the card is listed ("•••• 1111"), as in the drawer home's "Meus cartões"; removing it
 * empties the list.
 */
@RunWith(RobolectricTestRunner::class)
class SavedCardsTest {

    @After
    fun tearDown() = AppHarness.stop()

    @Test
    fun addsListsAndRemovesACard() {
        AppHarness.startBackend()
        AppHarness.signIn()
        val (donations, binding) = DonationNav.openTithePayment()
        val payment = binding.paymentOptionsView.root
        payment.findViewById<RadioButton>(R.id.credit_card_radio).performClick()

        // No card yet: confirming asks for one.
        binding.paymentOptionsView.confirmButton.performClick()
        AppHarness.idleUntil { AppHarness.textView(payment, "Cadastre um cartão de crédito.") != null }

        // The label itself may not be clickable, so the walk climbs its parents to the first view
        // that has a click listener. If no ancestor has one, first throws.
        AppHarness.textView(payment, "Adicionar cartão de crédito")!!.let { generateSequence<View>(it) { v -> v.parent as? View }.first { v -> v.hasOnClickListeners() } }.performClick()
        val request = AppHarness.nextStarted(donations)!!
        val add = AppHarness.start(request)
        assertEquals(AddCreditCardActivity::class.java, add.javaClass)

        // An empty form: each field says it is required, nothing is kept.
        val fields = AppHarness.viewsOf(add.window.decorView, TextInputLayout::class.java)
        // The four-value fill below relies on exactly four fields, in this order.
        assertEquals(4, fields.size)
        val confirm = AppHarness.viewsOf(add.window.decorView, Button::class.java).first { it.text.toString() == "Confirmar" }
        confirm.performClick()
        // Only the second field's error is asserted. The activity must also stay open, since
        // nothing valid was entered.
        assertEquals("Campo obrigatório", fields[1].error?.toString())
        assertFalse(add.isFinishing)

        listOf("Maria da Silva", "4111 1111 1111 1111", "12/30", "123").zip(fields).forEach { (text, field) ->
            field.editText!!.setText(text)
        }
        confirm.performClick()
        AppHarness.idleUntil { add.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(add).resultCode)
        shadowOf(donations).receiveResult(request, shadowOf(add).resultCode, shadowOf(add).resultIntent)

        val list = AppHarness.viewsOf(payment.findViewById<View>(R.id.options_list), RecyclerView::class.java).first()
        AppHarness.idleUntil { AppHarness.textView(payment, "•••• 1111") != null }
        // With one card saved there are two items. After the card at position 1 is removed the
        // count is 1, so position 0 holds a row other than the card.
        assertEquals(2, list.adapter!!.itemCount)
        // The drawer home's "Meus cartões" lists it too.
        val cards = AppHarness.fromDrawer("Meus cartões")
        AppHarness.idleUntil { AppHarness.visibleTexts(cards.window.decorView).any { it.contains("1111") } }

        // The card row is taken at adapter position 1, and its secondaryIcon acts as the remove
        // button.
        DataBindingUtil.getBinding<DonationCreditCardItemBinding>(list.findViewHolderForAdapterPosition(1)!!.itemView)!!
            .secondaryIcon.performClick()
        AppHarness.idleUntil { list.adapter!!.itemCount == 1 }
        // Both the count and the masked number are awaited; the vanished text is what the member
        // actually sees.
        AppHarness.idleUntil { AppHarness.textView(payment, "•••• 1111") == null }
    }
}
