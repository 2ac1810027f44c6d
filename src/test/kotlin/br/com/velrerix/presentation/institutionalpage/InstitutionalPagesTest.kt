/*
 * Opens InstitutionalPagesActivity directly for a signed-in user. It checks the tabs built from
 * the backend's pages, in order, and the address the first tab's WebView loads. The backend is
 * started before every test and the harness stopped after it.
 */
package br.com.velrerix.presentation.institutionalpage

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.viewpager.widget.ViewPager
import br.com.velrerix.AppHarness
import br.com.velrerix.ministerionovosrumos.R
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** O2: the church's institutional pages become tabs, and the first tab loads its page. */
@RunWith(RobolectricTestRunner::class)
class InstitutionalPagesTest {
    @Before
    fun backend() = AppHarness.startBackend()

    @After
    fun stop() = AppHarness.stop()

    @Test
    fun `the pages show as tabs`() {
        AppHarness.signIn()
        val pages = AppHarness.start(Intent(RuntimeEnvironment.getApplication(), InstitutionalPagesActivity::class.java))

        val tabs = pages.findViewById<TabLayout>(R.id.tabs)
        // The tabs arrive only after the backend answers, so the count is waited for before the
        // titles are compared in order.
        AppHarness.idleUntil { tabs.tabCount == 4 }
        assertEquals(listOf("Quem somos", "Nossa fé", "Ministérios", "Horários dos cultos"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        var web: WebView? = null
        // The ViewPager builds its pages after the tabs, so the WebView is searched for again
        // until the first page exists.
        AppHarness.idleUntil { web = findWebView(pages.findViewById<ViewPager>(R.id.viewpager)); web != null }
        // Only the ending of the URL is compared, so the backend's host and port do not matter.
        assertTrue(shadowOf(web).lastLoadedUrl.endsWith("/paginas/institucional/1/"))
    }

    /**
     * Depth-first search returning the first WebView at or below v, or null when the tree holds
     * none.
     */
    private fun findWebView(v: View): WebView? {
        if (v is WebView) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) findWebView(v.getChildAt(i))?.let { return it }
        return null
    }
}
