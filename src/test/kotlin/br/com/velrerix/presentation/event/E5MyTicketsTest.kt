/*
 * Drives the my-tickets flow end to end under Robolectric. A purchase is posted straight to the
 * backend, and the agenda's menu opens the transaction list. The test then copies the billet code
 * and cancels the purchase. Each screen hop goes through AppHarness.followNext, and each
 * asynchronous result is handed to idleUntil as a condition before it is asserted. The harness is
 * stopped after every test so that no backend or session carries into the next one.
 */
package br.com.velrerix.presentation.event

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import br.com.velrerix.AppHarness
import br.com.velrerix.databinding.EventTransactionItemBinding
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.event.pages.transaction_list.EventTransactionListActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * E5: after buying a half-price ticket of the conference by billet (still unpaid), the member opens
 * "Meus ingressos" from the agenda's menu: the toolbar tops the list, the purchase is listed with
 * its event; "copy" puts the billet's digits on the clipboard; "Cancelar inscrição" asks first, then
 * the stub cancels it and the list reopens.
 */
@RunWith(RobolectricTestRunner::class)
class E5MyTicketsTest {
    @After
    fun tearDown() = AppHarness.stop()

    @Test
    fun listsCopiesAndCancelsMyTickets() {
        AppHarness.startBackend()
        AppHarness.signIn()
        // The purchase is created through the backend's API rather than through the purchase
        // screens, so this test depends only on the list. The body names event 1 and ticket type 2
        // of the seed and pays by billet, which leaves the purchase unpaid.
        AppHarness.backendPost("/api/v2/event_transaction/", """{"tickets_event_uri":"/api/v2/velrerix_event/1/",
            "tickets":[{"ticket_type_id":2,"additional_infos":[{"field_id":1,"info":"Maria"}]}],
            "payment":{"method":"billet"}}""")

        val agenda = EventNav.openAgenda()
        shadowOf(agenda).clickMenuItem(R.id.event_ticket_menu_item)
        val list = AppHarness.followNext(agenda) as EventTransactionListActivity

        AppHarness.idleUntil { "Conferência Novos Rumos" in EventNav.texts(list) }
        val row = AppHarness.bindings<EventTransactionItemBinding>(list.window.decorView).first()
        // The row's parent is the list itself, and its position, not the row's, is checked against
        // the toolbar.
        val rows = row.root.parent as View
        assertTrue(AppHarness.belowToolbar(list, rows))

        assertTrue(row.primaryButton.isShown)
        row.primaryButton.performClick()
        // Copying happens after the click, so the clipboard is read again until its first item
        // starts with the expected digits; clip gives null while nothing has been copied.
        AppHarness.idleUntil { clip(list)?.startsWith("2379") == true }

        AppHarness.clickable(rows, "Cancelar inscrição")!!.performClick()
        // Cancelling only opens a confirmation dialog; the purchase is not touched until "Sim,
        // cancelar" is clicked below.
        AppHarness.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        AppHarness.clickable(dialog.window!!.decorView, "Sim, cancelar")!!.performClick()

        // Confirming makes the list restart itself: a new EventTransactionListActivity is started
        // and the old one finishes, which the next line checks.
        val reopened = AppHarness.followNext(list) as EventTransactionListActivity
        assertTrue(list.isFinishing)
        AppHarness.idleUntil { "Conferência Novos Rumos" in EventNav.texts(reopened) }
        AppHarness.idleUntil { "Inscrição cancelada." in EventNav.texts(reopened) }
        // The backend's stored transaction, not only the screen, must carry the canceled status.
        assertTrue(AppHarness.backendGet("/api/v2/event_transaction/").contains("\"status\":\"canceled\""))
        // A cancelled purchase has no code to copy any more.
        val after = AppHarness.bindings<EventTransactionItemBinding>(reopened.window.decorView).first()
        assertFalse(after.primaryButton.isShown)
    }

    /**
     * Reads the text of the clipboard's first item, or null when there is no primary clip or no
     * item.
     */
    private fun clip(context: Context): String? =
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip?.getItemAt(0)?.text?.toString()
}
