package br.com.velrerix.presentation.event

import br.com.velrerix.AppHarness
import br.com.velrerix.presentation.event.pages.detail.EventDetailActivity
import br.com.velrerix.presentation.model.UiState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * E2: a signed-in member opens "Agenda" from the home's "Mais" tab: the agenda asks the stub for the
 * agenda events from today on (first page: offset 0, limit 15) and lists them by month; the live
 * service and the past vigil are not in it. Tapping an event opens its page.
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
        val page = (agenda.viewModel.events.value as UiState.Success).data
        assertEquals(0L, page.meta.offset)
        assertEquals(15L, page.meta.limit)
        assertEquals(listOf("Culto de Santa Ceia", "Conferência Novos Rumos", "Retiro de Casais"), page.items.map { it.name })
        assertTrue("Vigília de oração" !in EventNav.texts(agenda))

        AppHarness.clickable(agenda.window.decorView, "Culto de Santa Ceia")!!.performClick()
        val detail = AppHarness.followNext(agenda)
        assertEquals(EventDetailActivity::class.java, detail?.javaClass)
    }
}
