package br.com.velrerix.presentation.cell

import android.content.Intent
import br.com.velrerix.AppHarness
import br.com.velrerix.presentation.cell.management.dashboard.DashboardCellActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** C1: the signed-in leader's cells dashboard lists the cells the backend has for her. */
@RunWith(RobolectricTestRunner::class)
class MyCellsTest {
    @Before
    fun backend() = AppHarness.startBackend()

    @After
    fun stop() = AppHarness.stop()

    @Test
    fun `the leader sees her cells`() {
        AppHarness.signIn()
        val dashboard = AppHarness.start(Intent(RuntimeEnvironment.getApplication(), DashboardCellActivity::class.java))
        AppHarness.idleUntil { AppHarness.visibleTexts(dashboard.window.decorView).contains("Célula Esperança") }

        val texts = AppHarness.visibleTexts(dashboard.window.decorView)
        assertTrue(texts.toString(), texts.contains("Relatórios pendentes"))
    }
}
