/*
 * Drives the donations screen under Robolectric against the started backend. After sign-in it
 * finds the bank-accounts button, clicks it and follows the activity the click starts. It then
 * checks that the list has one row per bank_account_N drawable. The expected count is read from
 * the app's own resources, so adding or removing such a drawable changes it without any edit to
 * the test.
 */
package br.com.velrerix.presentation.donation

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.AppHarness
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.donation.bankaccount.BankAccountActivity
import br.com.velrerix.presentation.donation.options.DonationsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * P4: on the donations screen a signed-in member taps "Ver contas bancárias" and gets the bank
 * account images the app ships (bank_account_1, ...), one row each.
 */
@RunWith(RobolectricTestRunner::class)
class BankAccountsTest {

    /**
     * JUnit runs this after every test, failed ones included, so the harness is stopped before the
     * next test starts it again.
     */
    @After
    fun tearDown() = AppHarness.stop()

    @Test
    fun showsTheBankAccounts() {
        AppHarness.startBackend()
        AppHarness.signIn()
        val app = RuntimeEnvironment.getApplication()
        val donations = AppHarness.start(Intent(app, DonationsActivity::class.java))

        var button: View? = null
        // The block stores the match in button and also returns whether one was found; the
        // button!! on the next line depends on that.
        AppHarness.idleUntil { button = AppHarness.textView(donations.window.decorView, "Ver contas bancárias"); button != null }
        button!!.performClick()

        val accounts = AppHarness.followNext(donations)!!
        assertEquals(BankAccountActivity::class.java, accounts.javaClass)
        val list = accounts.findViewById<RecyclerView>(R.id.bank_account_rcv)
        AppHarness.idleUntil { list.childCount > 0 }
        // Counts bank_account_1, bank_account_2 and so on, stopping at the first name
        // getIdentifier answers 0 for. With three such drawables it yields 1, 2 and 3, gets 0 at
        // 4, and the count is 3. A gap ends the count early: if bank_account_2 is absent, the
        // count is 1.
        val expected = generateSequence(1) { it + 1 }
            .takeWhile { app.resources.getIdentifier("bank_account_$it", "drawable", app.packageName) != 0 }.count()
        assertEquals(expected, list.adapter!!.itemCount)
        assertNotNull(list.getChildAt(0).findViewById<ImageView>(R.id.bank_logo).drawable)
    }
}
