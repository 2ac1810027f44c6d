/*
 * Reaches the membership card list through the drawer and finds one group's row among the
 * recycler's children. It then opens that row's detail and checks the name, group and CPF fields
 * that the detail fills in.
 */
package br.com.velrerix.presentation.membershipcard

import android.view.View
import android.widget.EditText
import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView
import br.com.velrerix.AppHarness
import br.com.velrerix.ministerionovosrumos.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * G1: a signed-in member's membership cards (the drawer home's "Carteirinhas") list the groups whose card the backend serves, and a
 * card shows the stored member's name, the group and the masked CPF.
 */
@RunWith(RobolectricTestRunner::class)
class MembershipCardTest {
    @Before
    fun backend() = AppHarness.startBackend()

    @After
    fun stop() = AppHarness.stop()

    @Test
    fun `a group's card shows the member`() {
        AppHarness.signIn()
        val list = AppHarness.fromDrawer("Carteirinhas")
        // The recycler's children are only the rows currently laid out, which is where the group's
        // row is looked for.
        val cards = list.findViewById<PowerfulRecyclerView>(R.id.membership_card_list_rcv_options).recyclerView
        var row: View? = null
        // Rows come from the backend, so the children are scanned again until one shows the
        // group's name; if several did, the last one scanned is kept.
        AppHarness.idleUntil {
            for (i in 0 until cards.childCount) {
                if (AppHarness.visibleTexts(cards.getChildAt(i)).contains("Casais")) row = cards.getChildAt(i)
            }
            row != null
        }
        row!!.performClick()

        val card = AppHarness.followNext(list)!!
        assertEquals(MembershipCardDetailActivity::class.java, card.javaClass)
        assertEquals("Maria Aparecida Souza", card.findViewById<EditText>(R.id.membership_card_detail_edt_name).text.toString())
        assertEquals("Casais", card.findViewById<EditText>(R.id.membership_card_detail_edt_group).text.toString())
        // The CPF must show formatted with dots and a dash, not as bare digits.
        assertEquals("123.456.789-09", card.findViewById<EditText>(R.id.membership_card_detail_edt_cpf).text.toString())
    }
}
