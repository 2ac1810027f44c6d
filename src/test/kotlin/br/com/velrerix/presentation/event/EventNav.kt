package br.com.velrerix.presentation.event

import android.app.Activity
import br.com.velrerix.AppHarness
import br.com.velrerix.activities.HomeActivity
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.event.pages.calendar.EventCalendarActivity

/** Shared steps of the agenda, purchase and my-tickets tests (E2, E4, E5). */
object EventNav {
    /** A signed-in member opens the home's "Mais" tab and taps "Agenda". */
    fun openAgenda(): EventCalendarActivity {
        val home = AppHarness.followAll(AppHarness.launch()) as HomeActivity
        AppHarness.moreMenuRow(home, "Agenda").performClick()
        return AppHarness.followNext(home) as EventCalendarActivity
    }

    fun texts(activity: Activity) = AppHarness.visibleTexts(activity.window.decorView)
}
