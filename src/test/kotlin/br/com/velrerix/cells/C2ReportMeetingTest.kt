package br.com.velrerix.cells

import org.junit.After
import android.view.View
import androidx.viewpager.widget.ViewPager
import br.com.velrerix.AppHarness
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.cell.management.report.register.ReportCellMeetingRegisterActivity
import com.google.android.material.button.MaterialButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowPopupMenu

/**
 * C2: from the leader's dashboard (the drawer home's "Células"), "Relatar última reunião" opens the report of the cell's current
 * meeting (the cell's current_meeting_id: the seed's last meeting of Célula Esperança up to now, not
 * reported); the participants step lists the
 * cell's members from GET /api/v1/cell/1/, each row's menu offering "Aceitou Jesus" and "Remover
 * da célula"; the observations step's save sends the PATCH, after which
 * the backend holds the meeting as reported with the typed observation and offering ("150,00").
 */
@RunWith(RobolectricTestRunner::class)
// A tall screen, so that the participants list lays out every member of the cell (the default 470dp
// shows only the first row).
@org.robolectric.annotation.Config(qualifiers = "w320dp-h1400dp")
class C2ReportMeetingTest {
    @After
    fun tearDown() = AppHarness.stop()

    @Test
    fun reportsTheCurrentMeeting() {
        AppHarness.startBackend()
        AppHarness.signIn()
        val current = com.google.gson.JsonParser.parseString(AppHarness.backendGet("/api/v1/cell/1/"))
            .asJsonObject.get("current_meeting_id").asInt
        val dashboard = AppHarness.fromDrawer("Células")
        AppHarness.idleUntil { AppHarness.visibleTexts(dashboard.window.decorView).contains("Relatar última reunião") }

        dashboard.findViewById<View>(R.id.second_button).performClick()
        val opened = AppHarness.followNext(dashboard) as ReportCellMeetingRegisterActivity
        AppHarness.idleUntil { AppHarness.visibleTexts(opened.window.decorView).any { it.contains("Paulo Henrique Lima") } }

        // Rebuilt as after a rotation, the participants step's next still moves the pager.
        val register = AppHarness.recreate(opened) as ReportCellMeetingRegisterActivity
        AppHarness.idleUntil { AppHarness.visibleTexts(register.window.decorView).any { it.contains("Paulo Henrique Lima") } }
        register.findViewById<View>(R.id.report_cell_meeting_register_participants_fragment_confirm_button).performClick()
        AppHarness.idleUntil { AppHarness.viewsOf(register.window.decorView, ViewPager::class.java).first().currentItem == 1 }

        // A row's menu button shows its image and offers "Aceitou Jesus" and "Remover da célula".
        val rowMenu = register.findViewById<android.widget.ImageView>(R.id.report_cell_meeting_register_participants_visitors_item_menu)
        assertNotNull(rowMenu.drawable)
        rowMenu.performClick()
        val options = ShadowPopupMenu.getLatestPopupMenu().menu
        assertEquals(listOf("Aceitou Jesus", "Remover da célula"), (0 until options.size()).map { options.getItem(it).title.toString() })
        ShadowPopupMenu.getLatestPopupMenu().dismiss()

        // Steps: participants, visitors, observations (the pager is not swipeable; the step view moves it).
        val pager = AppHarness.viewsOf(register.window.decorView, ViewPager::class.java).first()
        pager.currentItem = 2
        AppHarness.idleUntil { AppHarness.viewsOf(register.window.decorView, com.google.android.material.textfield.TextInputEditText::class.java).isNotEmpty() }
        val inputs = AppHarness.viewsOf(register.window.decorView, com.google.android.material.textfield.TextInputEditText::class.java)
        inputs.first().setText("ok")
        inputs[1].setText("150,00")
        AppHarness.viewsOf(register.window.decorView, MaterialButton::class.java).last { it.isShown }.performClick()

        val meeting = "/api/v1/cell_meeting/$current/"
        AppHarness.idleUntil { AppHarness.backendGet(meeting).contains("\"is_reported\":true") }
        assertTrue(AppHarness.backendGet(meeting).contains("\"observation\":\"ok\""))
        assertTrue(AppHarness.backendGet(meeting).contains("\"offering\":150.0"))
    }
}
