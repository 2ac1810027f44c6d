/*
 * Checks the preach deep link under Robolectric. AppHarness starts the backend and signs in, then
 * the view intent is started, and the activity it launches is followed and read by its text. The
 * second intent runs in the same signed-in session and must finish with nothing launched after it.
 * tearDown stops the harness after every test, even a failing one.
 */
package br.com.velrerix.sermons

import org.junit.After
import android.content.Intent
import android.net.Uri
import br.com.velrerix.AppHarness
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.preach.pages.preach_detail.PreachDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** S8: velrerix://preach?id=8 opens sermon 8; a link without an id only closes. */
@RunWith(RobolectricTestRunner::class)
class S8DeepLinkTest {
    @After
    fun tearDown() = AppHarness.stop()

    @Test
    fun linkOpensTheSermon() {
        AppHarness.startBackend()
        AppHarness.signIn()
        val link = AppHarness.start(Intent(Intent.ACTION_VIEW, Uri.parse("velrerix://preach?id=8")))
        // The !! fails the test at once if the link screen launched nothing.
        val detail = AppHarness.followNext(link)!!
        assertEquals(PreachDetailActivity::class.java, detail.javaClass)
        // The sermon's text (its second tab) names it.
        SermonsNav.waitForText(detail, detail.getString(R.string.preach_detail_tab_layout_text_title))
        SermonsNav.clickText(detail, detail.getString(R.string.preach_detail_tab_layout_text_title))
        SermonsNav.waitForText(detail, "Jovens que fazem a diferença")

        val empty = AppHarness.start(Intent(Intent.ACTION_VIEW, Uri.parse("velrerix://preach")))
        AppHarness.idleUntil { empty.isFinishing }
        assertTrue(AppHarness.followNext(empty, 1_000) == null)
    }
}
