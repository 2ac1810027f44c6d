package br.com.velrerix.presentation.donation

import android.app.Instrumentation
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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
        val home = AppHarness.followAll(AppHarness.launch())

        // Android hands the link to the open home, as to a single-top activity.
        Instrumentation().callActivityOnNewIntent(home, Intent(Intent.ACTION_VIEW, Uri.parse("velrerix://payment?payment_for=donation")))
        var received: PixReceivedDialog? = null
        AppHarness.idleUntil { received = ShadowDialog.getLatestDialog() as? PixReceivedDialog; received?.isShowing == true }
        findText(received!!.window!!.decorView, "Ver minhas doações")!!.performClick()

        val report = AppHarness.followNext(home)!!
        assertEquals(DonationReportTabsActivity::class.java, report.javaClass)
        val root = report.window.decorView
        var single: View? = null
        AppHarness.idleUntil {
            single = (report as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<SingleDonationFragment>().firstOrNull()?.view
            single != null && AppHarness.visibleTexts(single!!).containsAll(listOf("Dízimo", "Oferta"))
        }
        assertTrue(AppHarness.visibleTexts(single!!).none { it == "Missões" })

        all(root, TabLayout::class.java).single().getTabAt(1)!!.select()
        AppHarness.idleUntil { findText(root, "Cancelar doação mensal") != null }
        assertTrue(AppHarness.visibleTexts(root).contains("Missões"))
        findText(root, "Cancelar doação mensal")!!.performClick()

        // The confirmation: "Cancelar doação" confirms.
        AppHarness.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true && findText(ShadowDialog.getLatestDialog().window!!.decorView, "Cancelar doação") != null }
        findText(ShadowDialog.getLatestDialog().window!!.decorView, "Cancelar doação")!!.performClick()

        AppHarness.idleUntil { findText(root, "Cancelada") != null }
        assertTrue(AppHarness.backendGet("/api/v1/donation/?is_recurrent=true&page=1").contains("\"canceled\""))
    }

    private fun <T : View> all(root: View, type: Class<T>): List<T> {
        val out = mutableListOf<T>()
        fun walk(v: View) {
            if (type.isInstance(v)) out += type.cast(v)!!
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    private fun findText(root: View, text: String): View? =
        all(root, TextView::class.java).firstOrNull { it.text.toString() == text && it.isShown }
}
