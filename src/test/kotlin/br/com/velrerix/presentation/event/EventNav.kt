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

    /** POSTs [json] to the backend as the signed-in person; answers the body. */
    fun backendPost(path: String, json: String): String {
        val conn = java.net.URL("http://127.0.0.1:8089$path").openConnection() as java.net.HttpURLConnection
        conn.requestMethod = "POST"
        conn.doOutput = true
        conn.setRequestProperty("Content-Type", "application/json")
        conn.setRequestProperty("Authorization", br.com.velrerix.util.PreferencesWrapper.getInstance().getString("PREFERENCES_AUTHORIZATION_KEY"))
        conn.outputStream.use { it.write(json.toByteArray()) }
        return conn.inputStream.reader().use { it.readText() }
    }
}
