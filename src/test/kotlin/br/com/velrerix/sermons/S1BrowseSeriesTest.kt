package br.com.velrerix.sermons

import org.junit.After
import br.com.velrerix.AppHarness
import br.com.velrerix.ministerionovosrumos.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * S1: tab 2 (PreachHomeFragment) shows the category chips of the stub's categories with series, and
 * the rows of series (recently added holds every series); tapping chip "Louvor e adoração" keeps
 * its row ("Geração que adora") and hides the fixed rows above it.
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

        SermonsNav.clickText(home.findViewById(R.id.preach_categories_list), "Louvor e adoração")
        // The fixed rows and the rows of the categories before it are hidden; its own row stays.
        AppHarness.idleUntil { SermonsNav.texts(home).none { it.contains("Família segundo o coração de Deus") } }
        assertTrue(SermonsNav.texts(home).contains("Geração que adora"))
    }
}
