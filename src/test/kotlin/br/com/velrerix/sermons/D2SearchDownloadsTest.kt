package br.com.velrerix.sermons

import org.junit.After
import androidx.appcompat.widget.SearchView
import br.com.velrerix.AppHarness
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.download.pages.download_search.DownloadSearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * D2: the search icon of tab 4 opens the download search; "estudo" finds "Estudo: Hebreus 11 -
 * Heróis da fé" and not "Cifra: Grande é o Senhor"; reopened, the search lists "estudo" in its
 * history.
 */
@RunWith(RobolectricTestRunner::class)
class D2SearchDownloadsTest {
    @After
    fun tearDown() = AppHarness.stop()

    @Test
    fun searchesDownloadsAndKeepsHistory() {
        val home = SermonsNav.homeTab(R.id.home_navigation_option_four)
        SermonsNav.waitForText(home, "Estudos bíblicos")
        shadowOf(home).clickMenuItem(R.id.action_search)
        val search = AppHarness.followNext(home)!!
        assertEquals(DownloadSearchActivity::class.java, search.javaClass)

        (shadowOf(search).optionsMenu.findItem(R.id.action_search).actionView as SearchView).setQuery("estudo", true)
        SermonsNav.waitForText(search, "Estudo: Hebreus 11 - Heróis da fé")
        assertFalse(SermonsNav.texts(search).any { it.contains("Cifra: Grande é o Senhor") })
        search.finish()

        shadowOf(home).clickMenuItem(R.id.action_search)
        SermonsNav.waitForText(AppHarness.followNext(home)!!, "estudo")
    }
}
