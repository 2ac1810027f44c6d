/*
 * Opens the materials list from the cells dashboard, waits until both expected themes are on
 * screen, then opens a "Ver material" entry and checks the detail screen. The list check needs
 * every theme in the visible texts, so it fails if either seeded material is missing from the
 * first tab. The detail passes if it shows the download button and either a reading text or one of
 * the themes, because which of the two materials opens is not fixed.
 */
package br.com.velrerix.cells

import org.junit.After
import android.view.View
import br.com.velrerix.AppHarness
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.cell.management.material.detail.MaterialCellDetailActivity
import br.com.velrerix.presentation.cell.management.material.list.MaterialCellActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * C5: drawer home -> "Células" -> "Materiais" lists the cell's materials from GET /api/v1/cell_materials/
 * (next_pub / previous_pub tabs); opening one shows its detail (GET of its resource_uri) with the
 * download button.
 */
@RunWith(RobolectricTestRunner::class)
class C5MaterialsTest {
    @After
    fun tearDown() = AppHarness.stop()

    @Test
    fun browsesAndOpensAMaterial() {
        AppHarness.startBackend()
        AppHarness.signIn()
        val dashboard = AppHarness.fromDrawer("Células")
        AppHarness.idleUntil { AppHarness.visibleTexts(dashboard.window.decorView).contains("Materiais") }
        dashboard.findViewById<View>(R.id.third_button).performClick()
        val materials = AppHarness.followNext(dashboard) as MaterialCellActivity

        // The first tab holds the materials from today on (next_pub): the seed's this week's and
        // next week's; the other tab holds the earlier ones.
        val themes = listOf("Fruto do Espírito", "Oração")
        AppHarness.idleUntil {
            val texts = AppHarness.visibleTexts(materials.window.decorView)
            themes.all { theme -> texts.any { it.contains(theme) } }
        }
        // The !! fails the test right here if no view carries the text, instead of failing on a
        // later null.
        AppHarness.textView(materials.window.decorView, "Ver material")!!.performClick()
        val detail = AppHarness.followNext(materials) as MaterialCellDetailActivity
        AppHarness.idleUntil { AppHarness.visibleTexts(detail.window.decorView).contains("Baixar material") }
        assertTrue(AppHarness.visibleTexts(detail.window.decorView).any { t -> t.contains("Leitura") || themes.any { t.contains(it) } })
    }
}
