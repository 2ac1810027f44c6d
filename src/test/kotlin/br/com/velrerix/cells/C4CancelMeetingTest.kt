/*
 * Walks from the cells dashboard to the meetings list and then the cancel form. It first confirms
 * with no reason to get the validation message, then picks a reason and checks the backend. The
 * reason is chosen by calling the dropdown's item-click listener directly with a position, so the
 * popup is never opened. The backend is queried for canceled meetings of cell 1 with limit=0, and
 * string checks on that JSON show the cancellation was stored.
 */
package br.com.velrerix.cells

import org.junit.After
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import br.com.velrerix.AppHarness
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.cell.management.report.cancel.ReportCellMeetingCancelActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * C4: drawer home -> "Células" -> "Reuniões" (opens the pending tab, the cell has pending reports) -> the first
 * meeting's close icon -> the cancel form; confirming without a reason shows its message; with the
 * weather reason the PATCH marks the meeting canceled on the backend.
 */
@RunWith(RobolectricTestRunner::class)
class C4CancelMeetingTest {
    @After
    fun tearDown() = AppHarness.stop()

    @Test
    fun cancelsAMeetingWithAReason() {
        AppHarness.startBackend()
        AppHarness.signIn()
        val dashboard = AppHarness.fromDrawer("Células")
        AppHarness.idleUntil { AppHarness.visibleTexts(dashboard.window.decorView).contains("Reuniões") }
        dashboard.findViewById<View>(R.id.first_button).performClick()
        val meetings = AppHarness.followNext(dashboard)!!
        // findViewById gives null until the list has bound a row with a close button, so the
        // lookup below waits on that.
        AppHarness.idleUntil { meetings.findViewById<View>(R.id.close_button) != null }

        val close = meetings.findViewById<android.widget.ImageView>(R.id.close_button)
        // A non-null drawable shows the icon was actually set, not just the view inflated.
        assertNotNull(close.drawable)
        close.performClick()
        val cancel = AppHarness.followNext(meetings) as ReportCellMeetingCancelActivity
        val confirm = cancel.findViewById<View>(R.id.confirm_button)
        confirm.performClick()
        // isShown is true only when the view and all its ancestors are visible.
        AppHarness.idleUntil { cancel.findViewById<TextView>(R.id.error_view).isShown }
        assertEquals("Escolha o motivo do cancelamento.", cancel.findViewById<TextView>(R.id.error_view).text.toString())

        val dropdown = cancel.findViewById<AutoCompleteTextView>(R.id.reason_dropdown)
        dropdown.onItemClickListener.onItemClick(null, null, 2, 0) // "Condições climáticas" (weather)
        confirm.performClick()
        // The backend is still polled after the finish, so the assertion reads stored state rather
        // than the screen.
        AppHarness.idleUntil { cancel.isFinishing }
        AppHarness.idleUntil { AppHarness.backendGet("/api/v1/cell_meeting/?cell=1&canceled=true&limit=0").contains("\"canceled\":true") }
        // cancel_reason_display in the response shows a reason was saved along with the flag.
        assertTrue(AppHarness.backendGet("/api/v1/cell_meeting/?cell=1&canceled=true&limit=0").contains("cancel_reason_display"))
    }
}
