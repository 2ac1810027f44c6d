/*
 * Helpers that drive screens by their visible text through AppHarness. homeTab brings a signed-in
 * user to a home tab, waitForText and clickText find text by substring, and clearHistory checks a
 * search history. Every lookup goes through the window's decor view or a given view, so the only
 * view id these helpers use is the bottom navigation's.
 */
package br.com.velrerix.sermons

import android.app.Activity
import android.view.View
import br.com.velrerix.AppHarness
import br.com.velrerix.ministerionovosrumos.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertFalse

/** Shared steps of the sermon and download tests: a signed-in member on a tab of the home. */
object SermonsNav {
    /** Starts the backend, signs Maria in (AppHarness.signIn) and opens [tabId] of the home. */
    fun homeTab(tabId: Int): Activity {
        AppHarness.startBackend()
        AppHarness.signIn()
        val home = AppHarness.followAll(AppHarness.launch())
        // Setting the selected item switches the tab as a tap would. If the followed activity has
        // no such view, this throws a NullPointerException.
        home.findViewById<BottomNavigationView>(R.id.home_navigation_menu).selectedItemId = tabId
        return home
    }

    fun texts(activity: Activity): List<String> = AppHarness.visibleTexts(activity.window.decorView)

    fun waitForText(activity: Activity, text: String) =
        AppHarness.idleUntil { texts(activity).any { it.contains(text) } }

    /** Clicks the first visible view whose text contains [text]. */
    fun clickText(activity: Activity, text: String) = clickText(activity.window.decorView, text)

    /**
     * On a search's history [history] that lists past searches: no "Tentar novamente" shows, and a
     * tap on its clear control empties the list at once and hides the control.
     */
    fun clearHistory(history: View) {
        val texts = AppHarness.visibleTexts(history)
        // The texts are the assertion message, so a failure shows what was on screen.
        assertFalse(texts.toString(), "Tentar novamente" in texts)
        clickText(history, "Limpar histórico")
        AppHarness.idleUntil { AppHarness.visibleTexts(history) == listOf("Nenhuma busca recente.") }
    }

    fun clickText(root: View, text: String) =
        (AppHarness.clickable(root, text, partial = true) ?: error("no view with text $text")).performClick()
}
