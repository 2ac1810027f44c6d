package br.com.velrerix.presentation.event

import android.app.Activity
import org.junit.After
import br.com.velrerix.AppHarness
import br.com.velrerix.databinding.EventListFragmentBinding
import br.com.velrerix.databinding.EventListFilterSelectableItemBinding
import br.com.velrerix.ministerionovosrumos.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * E1: a signed-in user opens the events tab of the home: the highlighted carousel shows the
 * highlighted event of the stub's seed and the list below it the next events; an event that has
 * already passed is not listed. (E3 continues from here: tapping a row opens EventDetailActivity.)
 */
@RunWith(RobolectricTestRunner::class)
class EventBrowseTest {
    @After
    fun tearDown() = AppHarness.stop()


    @Test
    fun showsHighlightedAndNextEvents() {
        // Signed in beforehand, the seeded terms of use accepted (LoginTest and TermsOfUseTest cover
        // those screens): the launcher goes from the splash to the home.
        val home = EventNav.eventsTab()

        val root = home.window.decorView
        AppHarness.idleUntil { "Conferência Novos Rumos" in AppHarness.visibleTexts(root) }
        AppHarness.idleUntil { "Culto de Santa Ceia" in AppHarness.visibleTexts(root) }
        val texts = AppHarness.visibleTexts(root)
        assertTrue("Vigília de oração" !in texts)
        assertTrue(home.getString(R.string.event_error_text) !in texts)
        assertTrue(home.getString(R.string.event_highlighted_empty) !in texts)
    }

    /**
     * The filter (the events tab's filter bar) shows each option once; a tapped "Hoje" shows
     * selected and the others stay unselected; "Aplicar filtros" hands the chosen filter back to the list.
     */
    @Test
    fun filterSelectsTheTappedOption() {
        val home = EventNav.eventsTab()
        AppHarness.idleUntil { "Culto de Santa Ceia" in AppHarness.visibleTexts(home.window.decorView) }
        AppHarness.bindings<EventListFragmentBinding>(home.window.decorView).first().container.performClick()
        val filterIntent = AppHarness.nextStarted(home)!!
        val filter = AppHarness.start(filterIntent)
        AppHarness.idleUntil { "Hoje" in AppHarness.visibleTexts(filter.window.decorView) }
        val labels = AppHarness.visibleTexts(filter.window.decorView)
        listOf("Hoje", "Com inscrição").forEach { assertEquals(labels.toString(), 1, labels.count { l -> l == it }) }

        AppHarness.clickable(filter.window.decorView, "Hoje")!!.performClick()
        AppHarness.idleUntil { chips(filter)["Hoje"] == true }
        assertEquals(listOf("Hoje"), chips(filter).filterValues { it }.keys.toList())
        AppHarness.clickable(filter.window.decorView, "Aplicar filtros")!!.performClick()
        assertTrue(filter.isFinishing)
        assertEquals(1, shadowOf(filter).resultIntent.getParcelableArrayExtra("br.com.velrerix.filter_fields")!!.size)

        // Back on the tab, the list shows what the filter chose: no event starts today.
        shadowOf(home).receiveResult(filterIntent, Activity.RESULT_OK, shadowOf(filter).resultIntent)
        AppHarness.idleUntil { "Culto de Santa Ceia" !in AppHarness.visibleTexts(home.window.decorView) }
    }

    /** Each shown option chip of the filter: its label, and whether it shows selected. */
    private fun chips(filter: android.app.Activity): Map<String, Boolean> =
        AppHarness.bindings<EventListFilterSelectableItemBinding>(filter.window.decorView)
            .associate { (if (it.selectedContainer.isShown) it.labelView else it.labelTextView).text.toString() to it.selectedContainer.isShown }
}
