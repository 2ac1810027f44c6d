package br.com.velrerix.presentation.event

import org.junit.After
import br.com.velrerix.termsofuse.usecase.ReportExportUseCase
import br.com.velrerix.termsofuse.usecase.ReportGenerateUseCase
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import br.com.velrerix.AppHarness
import br.com.velrerix.ministerionovosrumos.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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
        AppHarness.startBackend()
        // Signed in beforehand, the seeded terms of use accepted (LoginTest and TermsOfUseTest cover
        // those screens): the launcher goes from the splash to the home.
        AppHarness.signIn()
        acceptPendingTerms()
        val home = AppHarness.followAll(AppHarness.launch())

        home.findViewById<BottomNavigationView>(R.id.home_navigation_menu)
            .selectedItemId = R.id.home_navigation_option_three

        val root = home.window.decorView
        AppHarness.idleUntil { "Conferência Novos Rumos" in AppHarness.visibleTexts(root) }
        AppHarness.idleUntil { "Culto de Santa Ceia" in AppHarness.visibleTexts(root) }
        val texts = AppHarness.visibleTexts(root)
        assertTrue("Vigília de oração" !in texts)
        assertTrue(home.getString(R.string.event_error_text) !in texts)
        assertTrue(home.getString(R.string.event_highlighted_empty) !in texts)
    }

    /** Accepts the signed-in member's pending terms of use through the app's use cases. */
    private fun acceptPendingTerms() = runBlocking {
        val koin = GlobalContext.get()
        val pending = koin.get<ReportExportUseCase>().fetchTermsOfUse(true).first()
        koin.get<ReportGenerateUseCase>().acceptTerms(pending.map { it.id }).collect()
    }
}
