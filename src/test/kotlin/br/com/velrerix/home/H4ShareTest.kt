package br.com.velrerix.home

import org.junit.After
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.AppHarness
import br.com.velrerix.ministerionovosrumos.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * H4: on the home's "more" tab the member taps "Compartilhar app"; the app asks the stub for the
 * share link (POST /api/v2/share/ {section: app}) and opens Android's chooser with a text that
 * holds the link the server gave.
 */
@RunWith(RobolectricTestRunner::class)
class H4ShareTest {
    @After
    fun tearDown() = AppHarness.stop()

    @Test
    fun shareAppOpensChooserWithServerLink() {
        AppHarness.startBackend()
        AppHarness.signIn()
        val home = AppHarness.followAll(AppHarness.launch())

        home.findViewById<BottomNavigationView>(R.id.home_navigation_menu).selectedItemId = R.id.home_navigation_option_five
        // The tab's fragment is added by a posted transaction: its list exists once the looper ran.
        AppHarness.idleUntil { home.findViewById<RecyclerView>(R.id.home_more_rcv_items) != null }
        val menu = home.findViewById<RecyclerView>(R.id.home_more_rcv_items)

        // The entry is low in the list: scroll down to it as a person would.
        val share = home.getString(R.string.home_menu_option_share)
        var row: View? = null
        AppHarness.idleUntil {
            for (i in 0 until menu.childCount) {
                if (AppHarness.visibleTexts(menu.getChildAt(i)).contains(share)) row = menu.getChildAt(i)
            }
            if (row == null) menu.scrollBy(0, 100)
            row != null
        }
        row!!.performClick()

        var chooser: Intent? = null
        AppHarness.idleUntil { chooser = shadowOf(home).nextStartedActivity; chooser != null }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains("/compartilhar/app/1/"))
    }
}
