/*
 * Signs in, opens the cells dashboard from the drawer, and waits until the seeded cell's name is
 * on screen. It then checks that the same visible texts include the pending-reports section, using
 * the text list as the failure message.
 */
package br.com.velrerix.presentation.cell

import br.com.velrerix.AppHarness
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** C1: the drawer home's "Células" opens the signed-in leader's dashboard, which lists the cells the backend has for her. */
@RunWith(RobolectricTestRunner::class)
class MyCellsTest {
    @Before
    fun backend() = AppHarness.startBackend()

    @After
    fun stop() = AppHarness.stop()

    @Test
    fun `the leader sees her cells`() {
        AppHarness.signIn()
        val dashboard = AppHarness.fromDrawer("Células")
        AppHarness.idleUntil { AppHarness.visibleTexts(dashboard.window.decorView).contains("Célula Esperança") }

        val texts = AppHarness.visibleTexts(dashboard.window.decorView)
        assertTrue(texts.toString(), texts.contains("Relatórios pendentes"))
    }
}
