package br.com.velrerix.presentation.event

import org.junit.After
import br.com.velrerix.termsofuse.usecase.ReportExportUseCase
import br.com.velrerix.termsofuse.usecase.ReportGenerateUseCase
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import android.content.Intent
import android.provider.CalendarContract
import br.com.velrerix.AppHarness
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.event.pages.detail.EventDetailActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * E3: from the events tab the user taps the highlighted event: its page loads it from the stub
 * (GET /api/v2/velrerix_event/{id}/) and shows its name and description; its "save on calendar" box hands an
 * ACTION_INSERT calendar intent with the event's title to Android.
 */
@RunWith(RobolectricTestRunner::class)
class EventDetailTest {
    @After
    fun tearDown() = AppHarness.stop()


    @Test
    fun opensTheTappedEvent() {
        AppHarness.startBackend()
        // Signed in beforehand, the seeded terms of use accepted (LoginTest and TermsOfUseTest cover
        // those screens): the launcher goes from the splash to the home.
        AppHarness.signIn()
        acceptPendingTerms()
        val home = AppHarness.followAll(AppHarness.launch())
        home.findViewById<BottomNavigationView>(R.id.home_navigation_menu).selectedItemId = R.id.home_navigation_option_three

        var row: android.view.View? = null
        AppHarness.idleUntil { row = AppHarness.clickable(home.window.decorView, "Conferência Novos Rumos"); row != null }
        row!!.performClick()

        val detail = AppHarness.followNext(home) as EventDetailActivity
        // The name comes with the intent; the description only from the server.
        AppHarness.idleUntil { "Conferência Novos Rumos" in AppHarness.visibleTexts(detail.window.decorView) }
        AppHarness.idleUntil { AppHarness.visibleTexts(detail.window.decorView).any { "Três noites de louvor" in it } }

        // The date box of the page ("save on calendar") hands the event to the calendar.
        detail.findViewById<android.view.View>(R.id.event_detail_save_on_calendar_content).performClick()
        AppHarness.idleUntil { shadowOf(detail).peekNextStartedActivity() != null }
        val calendar = shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_INSERT, calendar.action)
        assertEquals(CalendarContract.Events.CONTENT_URI, calendar.data)
        assertTrue(calendar.getStringExtra(CalendarContract.Events.TITLE) == "Conferência Novos Rumos")
    }

    /** Accepts the signed-in member's pending terms of use through the app's use cases. */
    private fun acceptPendingTerms() = runBlocking {
        val koin = GlobalContext.get()
        val pending = koin.get<ReportExportUseCase>().fetchTermsOfUse(true).first()
        koin.get<ReportGenerateUseCase>().acceptTerms(pending.map { it.id }).collect()
    }
}
