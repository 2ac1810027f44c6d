package br.com.velrerix.sermons

import org.junit.After
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.AppHarness
import br.com.velrerix.databinding.PreachSeriesFilterSelectableItemBinding
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.preach.pages.search.PreachSeriesSearchActivity
import br.com.velrerix.presentation.search.SearchFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * S2: the search icon of tab 2 opens the series search; "geracao" finds "Geração que adora" (the
 * server folds accents; the app searches the series that are not highlighted) and not "Salmos para
 * cada dia"; reopening the search lists "geracao" in the history kept in Room, which its clear control
 * empties; a search with more than a page of results pages on as its list is scrolled.
 */
@RunWith(RobolectricTestRunner::class)
class S2SearchFilterTest {
    @After
    fun tearDown() = AppHarness.stop()

    @Test
    fun searchesSeriesAndKeepsHistory() {
        val home = SermonsNav.homeTab(R.id.home_navigation_option_two)
        SermonsNav.waitForText(home, "Fé que move montanhas")
        shadowOf(home).clickMenuItem(R.id.preach_series_search)
        val search = AppHarness.followNext(home)!!
        assertEquals(PreachSeriesSearchActivity::class.java, search.javaClass)

        val view = shadowOf(search).optionsMenu.findItem(R.id.action_search).actionView as SearchView
        view.setQuery("geracao", true)
        SermonsNav.waitForText(search, "Geração que adora")
        assertFalse(SermonsNav.texts(search).any { it.contains("Salmos para cada dia") })
        // The query is kept once it has stood for the app's 3 s.
        val typed = System.currentTimeMillis()
        AppHarness.idleUntil { System.currentTimeMillis() - typed > 4_000 }
        search.finish()

        shadowOf(home).clickMenuItem(R.id.preach_series_search)
        val again = AppHarness.followNext(home)!! as FragmentActivity
        AppHarness.idleUntil { again.supportFragmentManager.fragments.any { it is SearchFragment } }
        val history = again.supportFragmentManager.fragments.first { it is SearchFragment }
        AppHarness.idleUntil { AppHarness.visibleTexts(history.requireView()).contains("geracao") }
        SermonsNav.clearHistory(history.requireView())

        // More than a page of results (11 series by "Ana Lúcia", 10 a page): the list pages on as it
        // is scrolled to its end.
        (shadowOf(again).optionsMenu.findItem(R.id.action_search).actionView as SearchView).setQuery("Ana Lúcia", true)
        val results = again.findViewById<View>(R.id.preach_series_list_fragment)
        SermonsNav.waitForText(again, "Estudo em Romanos")
        val list = AppHarness.viewsOf(results, RecyclerView::class.java).first()
        AppHarness.idleUntil { list.scrollBy(0, 300); AppHarness.visibleTexts(results).contains("Estudo em Jonas") }
        assertTrue(AppHarness.sent("search=Ana").any { "offset=10" in it })
    }

    /**
     * A result row shows its series' title and description and loads both pictures from the series
     * image, with no URL as text; an answer with no series empties the list, and a search after it
     * lists again.
     */
    @Test
    @Config(qualifiers = "w360dp-h1400dp")
    fun resultRowsAndAnEmptyAnswer() {
        val search = openSearch()
        val query = shadowOf(search).optionsMenu.findItem(R.id.action_search).actionView as SearchView
        val results = search.findViewById<View>(R.id.preach_series_list_fragment)
        val found = listOf("Em breve: Apocalipse", "Salmos para cada dia")
        query.setQuery("joao pedro", true)
        AppHarness.idleUntil { AppHarness.visibleTexts(results).containsAll(found) }
        val texts = AppHarness.visibleTexts(results)
        assertTrue(texts.toString(), texts.containsAll(listOf("Nova série que começa no próximo mês.", "Meditações curtas nos Salmos.")))
        assertFalse(texts.toString(), texts.any { "http" in it })
        AppHarness.idleUntil { listOf(5, 4).all { AppHarness.sent("/media/image/serie-$it.png").isNotEmpty() } }

        query.setQuery("x", true)
        AppHarness.idleUntil { AppHarness.visibleTexts(results).filter { it in found } == listOf("Em breve: Apocalipse") }
        query.setQuery("xyzzy", true)
        AppHarness.idleUntil { AppHarness.sent("search=xyzzy").isNotEmpty() && AppHarness.visibleTexts(results).none { it in found } }
        query.setQuery("joao pedro", true)
        AppHarness.idleUntil { AppHarness.visibleTexts(results).containsAll(found) }

        // Rebuilt as after a rotation, the screen still searches.
        val rebuilt = AppHarness.recreate(search)
        (shadowOf(rebuilt).optionsMenu.findItem(R.id.action_search).actionView as SearchView).setQuery("x", true)
        val rebuiltResults = rebuilt.findViewById<View>(R.id.preach_series_list_fragment)
        AppHarness.idleUntil { AppHarness.visibleTexts(rebuiltResults).filter { it in found } == listOf("Em breve: Apocalipse") }
    }

    /**
     * The filter (the search's floating button) shows each option once; a tapped "Áudio" shows
     * selected and the other options stay unselected; "Aplicar filtros" closes the filter.
     */
    @Test
    fun filterSelectsTheTappedOption() {
        val search = openSearch()
        val filterButton = search.findViewById<android.widget.ImageView>(R.id.preach_series_floating_filter)
        assertNotNull(filterButton.drawable)
        filterButton.performClick()
        val filter = AppHarness.followNext(search)!!
        SermonsNav.waitForText(filter, "Áudio")
        val labels = AppHarness.visibleTexts(filter.window.decorView)
        listOf("Áudio", "Vídeo", "Texto", "Pregações").forEach { assertEquals(labels.toString(), 1, labels.count { l -> l == it }) }

        SermonsNav.clickText(filter, "Áudio")
        AppHarness.idleUntil { chips(filter).getValue("Áudio") }
        assertEquals(listOf("Áudio"), chips(filter).filterValues { it }.keys.toList())
        AppHarness.clickable(filter.window.decorView, "Aplicar filtros")!!.performClick()
        assertTrue(filter.isFinishing)
    }

    private fun openSearch(): android.app.Activity {
        val home = SermonsNav.homeTab(R.id.home_navigation_option_two)
        SermonsNav.waitForText(home, "Fé que move montanhas")
        shadowOf(home).clickMenuItem(R.id.preach_series_search)
        return AppHarness.followNext(home)!!
    }

    /** Each shown option chip of the filter: its label, and whether it shows selected. */
    private fun chips(filter: android.app.Activity): Map<String, Boolean> =
        AppHarness.bindings<PreachSeriesFilterSelectableItemBinding>(filter.window.decorView)
            .associate { (if (it.selectedLayout.isShown) it.selectedText else it.unselectedText).text.toString() to it.selectedLayout.isShown }
}
