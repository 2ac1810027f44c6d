/*
 * Follows the donation history from a payment deep link delivered to the open home activity. The
 * Pix-received dialog leads to the report activity, whose single-donation fragment must list the
 * seed's one-off donations and not the monthly one. The second tab then shows the monthly
 * donation. Cancelling it through a confirmation dialog is checked both on screen and in the
 * backend's recurrent list.
 */
package br.com.velrerix.presentation.donation

import android.app.Instrumentation
import android.content.Intent
import android.net.Uri
import android.view.View
import br.com.velrerix.AppHarness
import androidx.fragment.app.FragmentActivity
import br.com.velrerix.presentation.donation.report.DonationReportTabsActivity
import br.com.velrerix.presentation.donation.report.single.SingleDonationFragment
import br.com.velrerix.ui.dialog.PixReceivedDialog
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * P3: with the home open, a signed-in member follows a payment link (velrerix://payment?payment_for=donation),
 * which shows the "Pix received" dialog; "Ver minhas doações" opens the donation report. The single
 * tab lists the seed's donations (Dízimo, Oferta); the monthly tab lists "Missões", whose cancel
 * asks first and, confirmed, cancels it on the backend and shows it as cancelled.
 */
@RunWith(RobolectricTestRunner::class)
class DonationHistoryTest {

    @After
    fun tearDown() = AppHarness.stop()

    @Test
    fun listsDonationsAndCancelsTheMonthlyOne() {
        AppHarness.startBackend()
        AppHarness.signIn()
        // The activity returned here is the one that receives the deep link below, so it must be
        // the activity in front at that point.
        val home = AppHarness.followAll(AppHarness.launch())

        // Android hands the link to the open home, as to a single-top activity.
        Instrumentation().callActivityOnNewIntent(home, Intent(Intent.ACTION_VIEW, Uri.parse("velrerix://payment?payment_for=donation")))
        var received: PixReceivedDialog? = null
        // The dialog is matched as the latest dialog of that exact type, so a different dialog
        // shown on top would keep this wait from succeeding.
        AppHarness.idleUntil { received = ShadowDialog.getLatestDialog() as? PixReceivedDialog; received?.isShowing == true }
        AppHarness.textView(received!!.window!!.decorView, "Ver minhas doações")!!.performClick()

        val report = AppHarness.followNext(home)!!
        assertEquals(DonationReportTabsActivity::class.java, report.javaClass)
        val root = report.window.decorView
        var single: View? = null
        AppHarness.idleUntil {
            // The fragment and its view are looked up again on every check, because they may not
            // exist until the tabs have attached the fragment.
            single = (report as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<SingleDonationFragment>().firstOrNull()?.view
            single != null && AppHarness.visibleTexts(single!!).containsAll(listOf("Dízimo", "Oferta"))
        }
        // Missões is the monthly donation, so it must not appear in the single list.
        assertTrue(AppHarness.visibleTexts(single!!).none { it == "Missões" })

        // single() also asserts that the screen holds exactly one TabLayout; index 1 is the
        // monthly tab.
        AppHarness.viewsOf(root, TabLayout::class.java).single().getTabAt(1)!!.select()
        AppHarness.idleUntil { AppHarness.textView(root, "Cancelar doação mensal") != null }
        assertTrue(AppHarness.visibleTexts(root).contains("Missões"))
        AppHarness.textView(root, "Cancelar doação mensal")!!.performClick()

        // The confirmation: "Cancelar doação" confirms.
        AppHarness.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true && AppHarness.textView(ShadowDialog.getLatestDialog().window!!.decorView, "Cancelar doação") != null }
        // The confirm dialog is fetched again rather than kept in a variable. Its exact text
        // "Cancelar doação" differs from the "Cancelar doação mensal" row button, so the two
        // lookups cannot hit the same view.
        AppHarness.textView(ShadowDialog.getLatestDialog().window!!.decorView, "Cancelar doação")!!.performClick()

        AppHarness.idleUntil { AppHarness.textView(root, "Cancelada") != null }
        // The screen says Cancelada, while the backend check only looks for the quoted word
        // canceled anywhere in the recurrent list.
        assertTrue(AppHarness.backendGet("/api/v1/donation/?is_recurrent=true&page=1").contains("\"canceled\""))
    }
}
