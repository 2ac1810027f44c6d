/*
 * Shared navigation for the donation tests. openTithe reaches the donations screen from the home's
 * first page and taps the tithe option. sheet digs the sheet's data binding out of whichever
 * fragment hosts it, and openTithePayment goes one step further, to the payment options page. Each
 * step waits for its view before acting, so callers receive an activity and a binding ready to
 * use.
 */
package br.com.velrerix.presentation.donation

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import br.com.velrerix.AppHarness
import br.com.velrerix.databinding.DonationBinding
import br.com.velrerix.presentation.donation.options.info.DonationInfoFragment

/** Shared steps of the donation tests (P1, P2, P5). */
object DonationNav {
    /** The binding of the donation sheet (DonationInfoFragment) once it shows in [activity], at any fragment depth. */
    fun sheet(activity: FragmentActivity): DonationBinding {
        // Flattens the fragment tree. A level's fragments come first, then every child list, so a
        // sheet nested in a dialog or child fragment is still found. An empty list returns empty.
        fun all(list: List<Fragment>): List<Fragment> = list + list.flatMap { all(it.childFragmentManager.fragments) }
        var sheet: DonationBinding? = null
        AppHarness.idleUntil {
            val info = all(activity.supportFragmentManager.fragments).filterIsInstance<DonationInfoFragment>().firstOrNull()
            // The binding stays null until the fragment has a view that was inflated through data
            // binding, so the wait repeats until both hold.
            sheet = info?.view?.let { DataBindingUtil.getBinding<DonationBinding>(it) }
            sheet != null
        }
        return sheet!!
    }

    /** The signed-in member opens "Doações" on the drawer home's first page and taps "Dízimo": the screen and its donation sheet. */
    fun openTithe(): Pair<FragmentActivity, DonationBinding> {
        val donations = AppHarness.fromFirstPage("Doações") as FragmentActivity
        var tithe: View? = null
        AppHarness.idleUntil { tithe = AppHarness.clickable(donations.window.decorView, "Dízimo"); tithe != null }
        tithe!!.performClick()
        return donations to sheet(donations)
    }

    /** As [openTithe], with R$ 20,00 entered: the sheet's flipper on its payment options page. */
    fun openTithePayment(): Pair<FragmentActivity, DonationBinding> {
        val (donations, binding) = openTithe()
        // 2000 is read as cents, giving R$ 20,00. That is above the R$ 10,00 minimum that
        // LiveDonationTest sees refused at 500.
        binding.donationValueView.textInputEditText.setText("2000")
        binding.donationValueView.submitButton.performClick()
        AppHarness.idleUntil { binding.viewFlipper.displayedChild == 1 }
        return donations to binding
    }
}
