package br.com.velrerix.presentation.event

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import br.com.velrerix.AppHarness
import br.com.velrerix.databinding.EventDetailBinding2
import br.com.velrerix.databinding.EventTicketPurchaseFragmentBinding
import br.com.velrerix.databinding.EventTicketPurchasePaymentFragmentBinding
import br.com.velrerix.databinding.EventTicketPurchaseTicketInfoBinding
import br.com.velrerix.databinding.EventTicketTypeItemBinding
import br.com.velrerix.databinding.PaymentFragmentBinding3
import br.com.velrerix.presentation.event.fragments.ticket_purchase.EventTicketPurchasePaymentFragment
import br.com.velrerix.presentation.event.fragments.ticket_purchase.EventTicketPurchaseSelectTicketsFragment
import br.com.velrerix.presentation.event.fragments.ticket_purchase.EventTicketPurchaseTicketInfoFragment
import br.com.velrerix.presentation.event.pages.detail.EventDetailActivity
import br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseActivity
import br.com.velrerix.presentation.event.pages.ticket_purchase.custom_views.EventTicketPurchaseInfoFieldEditText
import br.com.velrerix.presentation.paymentnew.fragments.PaymentFragment
import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel
import br.com.velrerix.ui.dialog.PixSuccessDialog
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * E4: from the agenda the member opens the free "Culto de Santa Ceia" and taps subscribe: the
 * purchase screen refuses to go on with no ticket, then with one free ticket goes through the
 * data step to the payment step; confirming registers the ticket at the stub
 * (POST /api/v2/event_transaction/ with no payment) and shows the confirmation.
 */
@RunWith(RobolectricTestRunner::class)
class E4BuyTicketTest {
    @After
    fun tearDown() = AppHarness.stop()

    @Test
    fun registersAFreeTicket() {
        AppHarness.startBackend()
        AppHarness.signIn()
        val agenda = EventNav.openAgenda()
        AppHarness.idleUntil { "Culto de Santa Ceia" in EventNav.texts(agenda) }
        AppHarness.clickable(agenda.window.decorView, "Culto de Santa Ceia")!!.performClick()
        val detail = AppHarness.followNext(agenda) as EventDetailActivity

        val detailBinding = DataBindingUtil.getBinding<EventDetailBinding2>(detail.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        AppHarness.idleUntil { detailBinding.fab.isShown }
        AppHarness.clickable(detail.window.decorView, "Inscrever-se")!!.performClick()
        val purchase = AppHarness.followNext(detail) as EventTicketPurchaseActivity

        val select = binding<EventTicketPurchaseFragmentBinding>(purchase, EventTicketPurchaseSelectTicketsFragment::class.java)
        AppHarness.idleUntil { select.ticketsList.childCount == 1 }
        select.selectButton.performClick()
        AppHarness.idleUntil { "Selecione pelo menos um ingresso." in EventNav.texts(purchase) }

        AppHarness.clickable(select.ticketsList, "+")!!.performClick()
        select.selectButton.performClick()
        AppHarness.idleUntil { purchase.binding.eventTicketPurchaseViewPager.currentItem == 1 }

        val info = binding<EventTicketPurchaseTicketInfoBinding>(purchase, EventTicketPurchaseTicketInfoFragment::class.java)
        info.buyButton.performClick()
        AppHarness.idleUntil { purchase.binding.eventTicketPurchaseViewPager.currentItem == 2 }

        val payment = binding<EventTicketPurchasePaymentFragmentBinding>(purchase, EventTicketPurchasePaymentFragment::class.java)
        payment.payButton.performClick()
        AppHarness.idleUntil {
            ShadowDialog.getLatestDialog()?.let { "Inscrição confirmada!" in AppHarness.visibleTexts(it.window!!.decorView) } == true
        }
        val bought = AppHarness.backendGet("/api/v2/event_transaction/")
        assertTrue(bought, bought.contains("Culto de Santa Ceia") && bought.contains("\"method\":\"gratuito\""))
    }

    /**
     * Paid, by Pix: "Conferência Novos Rumos", one "Lote 1 - Inteira" (R$ 80), the required "Nome no
     * crachá" filled, Pix with a CPF: the stub records the purchase as pending and answers a Pix code,
     * which the screen shows to copy.
     */
    @Test
    fun buysAPaidTicketWithPix() {
        AppHarness.startBackend()
        AppHarness.signIn()
        val agenda = EventNav.openAgenda()
        EventDetailActivity.start(agenda, 1, "Conferência Novos Rumos")
        val detail = AppHarness.followNext(agenda) as EventDetailActivity
        val detailBinding = DataBindingUtil.getBinding<EventDetailBinding2>(detail.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        AppHarness.idleUntil { detailBinding.fab.isShown }
        AppHarness.clickable(detail.window.decorView, "Inscrever-se")!!.performClick()
        val purchase = AppHarness.followNext(detail) as EventTicketPurchaseActivity

        val select = binding<EventTicketPurchaseFragmentBinding>(purchase, EventTicketPurchaseSelectTicketsFragment::class.java)
        // The ticket's name stands in its name view.
        AppHarness.idleUntil { AppHarness.bindings<EventTicketTypeItemBinding>(select.ticketsList).any { it.nameText.text == "Lote 1 - Inteira" } }
        AppHarness.clickable(select.ticketsList, "+")!!.performClick()
        select.selectButton.performClick()
        AppHarness.idleUntil { purchase.binding.eventTicketPurchaseViewPager.currentItem == 1 }

        // The data step refuses to go on until the required badge name is filled.
        val info = binding<EventTicketPurchaseTicketInfoBinding>(purchase, EventTicketPurchaseTicketInfoFragment::class.java)
        info.buyButton.performClick()
        AppHarness.idleUntil { "Preencha corretamente os dados de todos os ingressos." in EventNav.texts(purchase) }
        AppHarness.viewsOf(info.infoContainer, EventTicketPurchaseInfoFieldEditText::class.java)
            .first { it.binding.inputLayout.hint?.toString() == "Nome no crachá" }.binding.editText.setText("Maria Souza")
        info.buyButton.performClick()
        AppHarness.idleUntil { purchase.binding.eventTicketPurchaseViewPager.currentItem == 2 }

        // Rebuilt as after a rotation, the payment step pays as before.
        val rebuilt = AppHarness.recreate(purchase) as EventTicketPurchaseActivity
        val payment = binding<EventTicketPurchasePaymentFragmentBinding>(rebuilt, EventTicketPurchasePaymentFragment::class.java)
        val form = binding<PaymentFragmentBinding3>(rebuilt, PaymentFragment::class.java)
        AppHarness.idleUntil { form.paymentOptionPixButton.isShown }
        AppHarness.clickable(form.root, "Pix")!!.performClick()
        AppHarness.idleUntil { form.paymentOptionPixInput.isShown }
        form.paymentOptionPixInput.setText("529.982.247-25")
        payment.payButton.performClick()

        // The app builds the Pix payment and asks Google Play services' reCAPTCHA for a token before
        // it buys; there is no Play services under Robolectric, so nothing is bought until the test,
        // standing in for it, hands the token over as the captcha's success listener does.
        val paymentModel = ViewModelProvider(rebuilt).get(PaymentViewModel::class.java)
        AppHarness.idleUntil { paymentModel.payment.value?.method == "pix" }
        assertFalse(AppHarness.backendGet("/api/v2/event_transaction/").contains("Conferência Novos Rumos"))
        rebuilt.viewModel.buyTicket(paymentModel.payment.value, "recaptcha-token")

        var pix: PixSuccessDialog? = null
        AppHarness.idleUntil { pix = ShadowDialog.getLatestDialog() as? PixSuccessDialog; pix?.isShowing == true }
        val texts = AppHarness.visibleTexts(pix!!.window!!.decorView)
        assertTrue(texts.toString(), texts.any { it.startsWith("00020126") && "br.gov.bcb.pix" in it })
        val bought = AppHarness.backendGet("/api/v2/event_transaction/")
        assertTrue(bought, listOf("Conferência Novos Rumos", "Lote 1 - Inteira", "\"method\":\"pix\"", "\"status\":\"pending\"", "\"value\":80.0").all { it in bought })
    }

    /** The data binding of the purchase pager's page of class [page]. */
    private fun <T : androidx.databinding.ViewDataBinding> binding(purchase: EventTicketPurchaseActivity, page: Class<out Fragment>): T {
        var found: T? = null
        AppHarness.idleUntil {
            val fragment: Fragment? = purchase.supportFragmentManager.fragments.firstOrNull { page.isInstance(it) }
            found = fragment?.view?.let { DataBindingUtil.getBinding<T>(it) }
            found != null
        }
        return found!!
    }
}
