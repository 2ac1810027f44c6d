/*
 * Checks the agenda reached through EventNav.openAgenda. It waits for the first event to show,
 * then reads the loaded page from the view model's Success state to check the requested offset,
 * limit and event order, and that the past vigil is absent. It then walks the month calendar
 * adapter row by row and compares its titles with months from now to December of next year, built
 * from the default locale's month names. Finally it opens one event's detail.
 */
package br.com.velrerix.presentation.event

import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.AppHarness
import br.com.velrerix.databinding.EventCalendarMonthItemBinding
import br.com.velrerix.presentation.event.adapters.EventCalendarAdapter2
import br.com.velrerix.presentation.event.pages.detail.EventDetailActivity
import br.com.velrerix.presentation.model.UiState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.DateFormatSymbols
import java.time.YearMonth

/**
 * E2: a signed-in member opens "Agenda" from the home's "Mais" tab: the agenda asks the stub for the
 * agenda events from today on (first page: offset 0, limit 15) and lists them by month; the live
 * service and the past vigil are not in it; the months run on to December of next year, each under
 * its own year. Tapping an event opens its page.
 */
@RunWith(RobolectricTestRunner::class)
class E2AgendaTest {
    @After
    fun tearDown() = AppHarness.stop()

    @Test
    fun agendaListsTheComingEventsByMonth() {
        AppHarness.startBackend()
        AppHarness.signIn()
        val agenda = EventNav.openAgenda()

        AppHarness.idleUntil { "Culto de Santa Ceia" in EventNav.texts(agenda) }
        // The cast fails if the state is anything but Success. The wait above only guarantees that
        // the name is on screen.
        val page = (agenda.viewModel.events.value as UiState.Success).data
        assertEquals(0L, page.meta.offset)
        assertEquals(15L, page.meta.limit)
        assertEquals(listOf("Culto de Santa Ceia", "Conferência Novos Rumos", "Retiro de Casais", "Congresso de Missões"), page.items.map { it.name })
        assertTrue("Vigília de oração" !in EventNav.texts(agenda))

        // One row a month, from this month to December of next year, each month under its own year
        // (the congress is some ten months away, so the months around it run into next year).
        val months = AppHarness.viewsOf(agenda.window.decorView, RecyclerView::class.java).first { it.adapter is EventCalendarAdapter2 }
        // Each position is scrolled to, and the main looper is idled, so its view holder gets
        // bound. mapNotNull drops any position still not laid out, which then shows up as a
        // shorter list than expected.
        val titles = (0 until months.adapter!!.itemCount).mapNotNull { position ->
            months.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            months.findViewHolderForAdapterPosition(position)?.let { DataBindingUtil.getBinding<EventCalendarMonthItemBinding>(it.itemView)?.model?.title }
        }
        val now = YearMonth.now()
        // Runs from the current month through December of next year. If now is month 3 of year Y,
        // that is months 3 to 12 of Y plus months 1 to 12 of Y+1, 22 titles in all.
        val expected = generateSequence(now) { it.plusMonths(1) }.takeWhile { it.year <= now.year + 1 }
            .map { "${DateFormatSymbols().months[it.monthValue - 1].replaceFirstChar(Char::titlecase)}/${it.year}" }.toList()
        assertEquals(expected, titles)
        // Scrolling back to the top brings the first event's row into view before it is looked up
        // and clicked.
        months.scrollToPosition(0)
        shadowOf(Looper.getMainLooper()).idle()

        AppHarness.clickable(agenda.window.decorView, "Culto de Santa Ceia")!!.performClick()
        val detail = AppHarness.followNext(agenda)
        assertEquals(EventDetailActivity::class.java, detail?.javaClass)
    }
}
