/*
 * Checks the series home of tab 2. It waits for loaded titles, then finds a category row by the
 * header text next to its PowerfulRecyclerView. It scrolls that row sideways until a series from
 * the second page shows, and confirms from the backend's request log that the page at offset 10
 * was asked for. Finally the category chips in preach_categories_list filter the rows, and the
 * test checks which titles stay shown.
 */
package br.com.velrerix.sermons

import org.junit.After
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView
import br.com.velrerix.AppHarness
import br.com.velrerix.ministerionovosrumos.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * S1: tab 2 (PreachHomeFragment) shows the category chips of the stub's categories with series, and
 * the rows of series (recently added holds every series), each category's row headed by its name
 * and paging on as it is scrolled; tapping chip "Louvor e adoração" keeps
 * its row ("Geração que adora") and hides the fixed rows above it; "Todas" shows them again.
 */
@RunWith(RobolectricTestRunner::class)
class S1BrowseSeriesTest {
    @After
    fun tearDown() = AppHarness.stop()

    @Test
    fun browsesSeriesByCategory() {
        val home = SermonsNav.homeTab(R.id.home_navigation_option_two)
        SermonsNav.waitForText(home, "Fé que move montanhas")
        SermonsNav.waitForText(home, "Louvor e adoração")
        // "Missões" has no series, so no chip for it (preach_series__isnull=false).
        assertFalse(SermonsNav.texts(home).contains("Missões"))

        // A category's row is headed by its name, and pages on as it is scrolled to its end: the 13
        // series of "Estudos bíblicos", 10 a page.
        var row: RecyclerView? = null
        // The row may not exist until its category loads, so the lookup repeats inside idleUntil
        // and keeps the last match in row.
        AppHarness.idleUntil {
            row = AppHarness.viewsOf(home.window.decorView, PowerfulRecyclerView::class.java)
                .firstOrNull { (it.parent as View).findViewById<TextView>(R.id.stack_1)?.text == "Estudos bíblicos" }?.recyclerView
            row != null
        }
        // Each pass scrolls 300 px further, so reaching the end loads the next page; this repeats
        // until a title from the second page is shown.
        AppHarness.idleUntil { row!!.scrollBy(300, 0); AppHarness.visibleTexts(row!!).contains("Estudo em Jonas") }
        // Among the requests containing categories_search=4 there must be one with offset=10,
        // which is the second page of 10.
        assertTrue(AppHarness.sent("categories_search=4").any { "offset=10" in it })

        SermonsNav.clickText(home.findViewById(R.id.preach_categories_list), "Louvor e adoração")
        // The fixed rows and the rows of the categories before it are hidden; its own row stays.
        AppHarness.idleUntil { SermonsNav.texts(home).none { it.contains("Família segundo o coração de Deus") } }
        assertTrue(SermonsNav.texts(home).contains("Geração que adora"))

        // "Todas" shows the hidden rows again.
        SermonsNav.clickText(home.findViewById(R.id.preach_categories_list), "Todas")
        SermonsNav.waitForText(home, "Família segundo o coração de Deus")
    }
}
