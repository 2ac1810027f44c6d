package br.com.velrerix.presentation.event

import org.junit.After
import android.content.Intent
import android.provider.CalendarContract
import br.com.velrerix.AppHarness
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.event.pages.detail.EventDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * E3: from the events tab the user taps the highlighted event: its page loads it from the stub
 * (GET /api/v2/velrerix_event/{id}/) and shows its name and description; its "save on calendar" box hands an
 * ACTION_INSERT calendar intent with the event's title to Android. Back on the tab, a rotation doesn't
 * open the event again.
 */
@RunWith(RobolectricTestRunner::class)
class EventDetailTest {
    @After
    fun tearDown() = AppHarness.stop()


    @Test
    fun opensTheTappedEvent() {
        // Signed in beforehand, the seeded terms of use accepted (LoginTest and TermsOfUseTest cover
        // those screens): the launcher goes from the splash to the home.
        val home = EventNav.eventsTab()

        var row: android.view.View? = null
        AppHarness.idleUntil { row = AppHarness.clickable(home.window.decorView, "Conferência Novos Rumos"); row != null }
        row!!.performClick()

        val detail = AppHarness.followNext(home) as EventDetailActivity
        // The name comes with the intent; the description only from the server.
        AppHarness.idleUntil { "Conferência Novos Rumos" in AppHarness.visibleTexts(detail.window.decorView) }
        AppHarness.idleUntil { AppHarness.visibleTexts(detail.window.decorView).any { "Três noites de louvor" in it } }
        assertTrue(AppHarness.belowToolbar(detail, AppHarness.textView(detail.window.decorView, "Três noites de louvor", partial = true)!!))

        // The date box of the page ("save on calendar") hands the event to the calendar.
        detail.findViewById<android.view.View>(R.id.event_detail_save_on_calendar_content).performClick()
        AppHarness.idleUntil { shadowOf(detail).peekNextStartedActivity() != null }
        val calendar = shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_INSERT, calendar.action)
        assertEquals(CalendarContract.Events.CONTENT_URI, calendar.data)
        assertTrue(calendar.getStringExtra(CalendarContract.Events.TITLE) == "Conferência Novos Rumos")

        // Back on the events tab, a rotation doesn't open the event again.
        AppHarness.back(detail)
        val rotated = AppHarness.recreate(home)
        assertNotEquals(EventDetailActivity::class.java.name, AppHarness.nextStarted(rotated, 3_000)?.component?.className)
    }
}
