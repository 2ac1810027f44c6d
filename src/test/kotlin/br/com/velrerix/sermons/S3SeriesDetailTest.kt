package br.com.velrerix.sermons

import org.junit.After
import android.content.Intent
import android.os.Bundle
import br.com.velrerix.AppHarness
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.preach.pages.preach_detail.PreachDetailActivity
import br.com.velrerix.presentation.preach.pages.preach_series_detail.PreachSeriesDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * S3: tapping a series card of tab 2 opens the series detail with its title and its three sermons;
 * tapping a sermon opens the sermon, its audio player in the app bar below the toolbar.
 */
@RunWith(RobolectricTestRunner::class)
class S3SeriesDetailTest {
    @After
    fun tearDown() = AppHarness.stop()

    @Test
    fun showsSeriesAndItsSermons() {
        val home = SermonsNav.homeTab(R.id.home_navigation_option_two)
        SermonsNav.waitForText(home, "Família segundo o coração de Deus")
        SermonsNav.clickText(home, "Família segundo o coração de Deus")
        val series = AppHarness.followNext(home)!!
        assertEquals(PreachSeriesDetailActivity::class.java, series.javaClass)
        SermonsNav.waitForText(series, "O propósito de Deus para o casamento")
        SermonsNav.waitForText(series, "Perdão dentro de casa")
        // Restored from its saved state in a new process (no view model kept), it shows the same series.
        val state = Bundle()
        Robolectric.buildActivity(PreachSeriesDetailActivity::class.java, series.intent).setup().saveInstanceState(state)
        SermonsNav.waitForText(Robolectric.buildActivity(PreachSeriesDetailActivity::class.java, series.intent).setup(state).get(), "Perdão dentro de casa")

        SermonsNav.clickText(series, "Perdão dentro de casa")
        val sermon = AppHarness.followNext(series)!!
        assertEquals(PreachDetailActivity::class.java, sermon.javaClass)
        // The sermon has audio and a cover: its player shows in the app bar, below the toolbar.
        AppHarness.idleUntil { sermon.findViewById<android.view.View>(R.id.audio_container)?.isShown == true }
        assertTrue(AppHarness.belowToolbar(sermon, sermon.findViewById(R.id.audio_container)))
    }
}
