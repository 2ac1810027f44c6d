/*
 * Holds the navigation steps the events tests share, so each of them starts from the same screen.
 * eventsTab starts the backend and signs in by itself. openAgenda expects the caller to have done
 * both first. acceptPendingTerms runs between sign-in and launch, so that the launcher goes on
 * past the terms screen to the home.
 */
package br.com.velrerix.presentation.event

import android.app.Activity
import br.com.velrerix.AppHarness
import br.com.velrerix.activities.HomeActivity
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.event.pages.calendar.EventCalendarActivity
import br.com.velrerix.termsofuse.usecase.ReportExportUseCase
import br.com.velrerix.termsofuse.usecase.ReportGenerateUseCase
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext

/** Shared steps of the events tests: the events tab (E1, E3), the agenda, purchase and my tickets (E2, E4, E5). */
object EventNav {
    /** A signed-in member opens the home's "Mais" tab and taps "Agenda". */
    fun openAgenda(): EventCalendarActivity {
        // followAll follows the launcher's started activities to the home, which is needed here as
        // a HomeActivity.
        val home = AppHarness.followAll(AppHarness.launch()) as HomeActivity
        AppHarness.moreMenuRow(home, "Agenda").performClick()
        return AppHarness.followNext(home) as EventCalendarActivity
    }

    /** Starts the backend; a signed-in member, the seeded terms accepted, opens the home's events tab. */
    fun eventsTab(): Activity {
        AppHarness.startBackend()
        AppHarness.signIn()
        acceptPendingTerms()
        val home = AppHarness.followAll(AppHarness.launch())
        // Setting selectedItemId switches the bottom navigation to its third option, the events
        // tab, as a tap would.
        home.findViewById<BottomNavigationView>(R.id.home_navigation_menu).selectedItemId = R.id.home_navigation_option_three
        return home
    }

    /** Accepts the signed-in member's pending terms of use through the app's use cases. */
    private fun acceptPendingTerms() = runBlocking {
        val koin = GlobalContext.get()
        // first() takes the first emission of pending terms. All of their ids are accepted, and
        // collect() runs the accept flow to completion inside runBlocking.
        val pending = koin.get<ReportExportUseCase>().fetchTermsOfUse(true).first()
        koin.get<ReportGenerateUseCase>().acceptTerms(pending.map { it.id }).collect()
    }

    /**
     * All visible texts of the activity's window, used to check that a name has appeared.
     */
    fun texts(activity: Activity) = AppHarness.visibleTexts(activity.window.decorView)
}
