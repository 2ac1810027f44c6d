/*
 * Opens the live room through LiveNav and records the backend's reaction listing for transmission
 * 1. It then taps the first reaction button and waits until a fresh read of that listing differs
 * from the recorded one. Comparing whole responses shows only that something changed, not which
 * total grew.
 */
package br.com.velrerix.cells

import org.junit.After
import android.view.View
import br.com.velrerix.AppHarness
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.live.home.LiveHomeActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * L1: the "Ao vivo" entry of the home's "Mais" tab starts LiveHomeActivity (here the same intent is
 * handed over); it shows the channels and transmissions of GET /api/v2/live/home/ (the seed has
 * "Culto de domingo" on air); opening the channel shows the live room, and tapping a reaction sends
 * it: the backend's reaction totals for the transmission on air grow.
 */
@RunWith(RobolectricTestRunner::class)
class L1LiveWatchReactTest {
    @After
    fun tearDown() = AppHarness.stop()

    @Test
    fun watchesTheLiveAndReacts() {
        AppHarness.startBackend()
        AppHarness.signIn()
        val room = LiveNav.openLiveRoom()

        // The snapshot has to be taken before the click; if it were read after, the wait could
        // never see a change.
        val before = AppHarness.backendGet("/api/v2/live_reaction/?transmission=1")
        room.findViewById<View>(R.id.live_detail_reaction_one).performClick()
        AppHarness.idleUntil { AppHarness.backendGet("/api/v2/live_reaction/?transmission=1") != before }
        assertTrue(AppHarness.backendGet("/api/v2/live_reaction/?transmission=1").isNotEmpty())
    }
}
