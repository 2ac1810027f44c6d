package br.com.velrerix.sermons

import org.junit.After
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.FragmentActivity
import br.com.velrerix.AppHarness
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.download.pages.download_search.DownloadSearchActivity
import br.com.velrerix.presentation.search.SearchFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * D2: the search icon of tab 4 opens the download search; "estudo" finds "Estudo: Hebreus 11 -
 * Heróis da fé" and not "Cifra: Grande é o Senhor"; reopened, the search lists "estudo" and "cifra" in
 * its history, which its clear control empties; reopened again, it shows no past search and no control.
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

        val query = shadowOf(search).optionsMenu.findItem(R.id.action_search).actionView as SearchView
        query.setQuery("estudo", true)
        SermonsNav.waitForText(search, "Estudo: Hebreus 11 - Heróis da fé")
        assertFalse(SermonsNav.texts(search).any { it.contains("Cifra: Grande é o Senhor") })
        // Each query is kept once it has stood for the app's 3 s.
        val typed = System.currentTimeMillis()
        AppHarness.idleUntil { System.currentTimeMillis() - typed > 4_000 }
        // Rebuilt as after a rotation, the screen still searches.
        val rebuilt = AppHarness.recreate(search)
        (shadowOf(rebuilt).optionsMenu.findItem(R.id.action_search).actionView as SearchView).setQuery("cifra", true)
        SermonsNav.waitForText(rebuilt, "Cifra: Grande é o Senhor")
        AppHarness.idleUntil { System.currentTimeMillis() - typed > 8_000 }
        rebuilt.finish()

        shadowOf(home).clickMenuItem(R.id.action_search)
        val again = AppHarness.followNext(home)!! as FragmentActivity
        AppHarness.idleUntil { SermonsNav.texts(again).containsAll(listOf("estudo", "cifra")) }
        SermonsNav.clearHistory(again.supportFragmentManager.fragments.first { it is SearchFragment }.requireView())
        again.finish()

        shadowOf(home).clickMenuItem(R.id.action_search)
        val cleared = AppHarness.followNext(home)!!
        SermonsNav.waitForText(cleared, "Nenhuma busca recente.")
        assertFalse(SermonsNav.texts(cleared).any { it == "estudo" || it == "Limpar histórico" || it == "Tentar novamente" })
    }
}
