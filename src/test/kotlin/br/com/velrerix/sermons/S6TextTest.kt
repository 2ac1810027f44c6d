/*
 * Exercises the sermon detail screen under Robolectric: a backend is started and a user signed in
 * before the activity opens for sermon 9. The test then waits for the title and switches to the
 * text tab.
 */
package br.com.velrerix.sermons

import org.junit.After
import android.content.Intent
import br.com.velrerix.AppHarness
import br.com.velrerix.databinding.PreachDetailFragmentBinding
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.preach.pages.preach_detail.PreachDetailActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** S6: sermon 9 shows its title, and its text tab the sermon's text, formatted from its HTML. */
@RunWith(RobolectricTestRunner::class)
class S6TextTest {
    /**
     * JUnit runs this after each test, so the harness stops even when a wait fails.
     */
    @After
    fun tearDown() = AppHarness.stop()

    @Test
    fun textTabShowsTheText() {
        AppHarness.startBackend()
        AppHarness.signIn()
        // The sermon id is passed as an int extra under this fully qualified key.
        val detail = AppHarness.start(Intent(RuntimeEnvironment.getApplication(), PreachDetailActivity::class.java)
            .putExtra("br.com.velrerix.presentation.preach.pages.preach_detail.preach_id", 9))
        SermonsNav.waitForText(detail, "Salmo 23")
        // The title line under the cover shows the sermon's title.
        val title = AppHarness.bindings<PreachDetailFragmentBinding>(detail.window.decorView).single().titleView
        // Polls until the bound title view holds the full title, not only the "Salmo 23" text
        // matched above.
        AppHarness.idleUntil { title.text.toString() == "Salmo 23: o Senhor é o meu pastor" }
        // Finds the tab by its label from the string resource, so the lookup follows the
        // resource's text.
        SermonsNav.clickText(detail, detail.getString(R.string.preach_detail_tab_layout_text_title))
        SermonsNav.waitForText(detail, "Texto base")
    }
}
