/*
 * Opens the drawer home for the signed-in user and uses it to reach the groups screen. It checks
 * the drawer's visible texts and the groups list, then opens two more drawer entries. The later
 * fromDrawer calls are passed the same home, so every entry is reached from one drawer instance.
 */
package br.com.velrerix.home

import br.com.velrerix.AppHarness
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.business.BusinessActivity
import br.com.velrerix.presentation.business.JobsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The drawer home, opened by its class for the signed-in cell leader: its drawer shows her items
 * (the cells among them, as she leads one), "Meus grupos" lists her groups from the backend, and
 * "Vagas" and "Negócios" open their screens.
 */
@RunWith(RobolectricTestRunner::class)
class StarterHomeTest {
    @After
    fun tearDown() = AppHarness.stop()

    @Test
    fun theDrawerReachesItsScreens() {
        AppHarness.startBackend()
        AppHarness.signIn()
        val home = AppHarness.starterHome()
        val groups = AppHarness.fromDrawer("Meus grupos", home)
        val drawer = AppHarness.visibleTexts(home.findViewById(R.id.home_navigation_drawer_options))
        // The list's toString is the assertion message, so a failure prints what the drawer
        // actually showed.
        assertTrue(drawer.toString(), drawer.containsAll(listOf("Maria Aparecida Souza", "Meus dados", "Meus cartões", "Células", "Meus grupos", "Carteirinhas")))
        AppHarness.idleUntil { AppHarness.visibleTexts(groups.window.decorView).containsAll(listOf("Mulheres de Fé", "Casais", "Intercessão")) }

        assertEquals(JobsActivity::class.java, AppHarness.fromDrawer("Vagas", home).javaClass)
        assertEquals(BusinessActivity::class.java, AppHarness.fromDrawer("Negócios", home).javaClass)
    }
}
