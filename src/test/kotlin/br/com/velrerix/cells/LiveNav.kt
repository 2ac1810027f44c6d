/*
 * Shares one navigation step among the live tests. It starts the live home with the title extra,
 * finds the channel card by its description text, climbs from that text to the nearest ancestor
 * with a click listener, clicks it, and returns the room once the transmission title shows.
 */
package br.com.velrerix.cells

import android.content.Intent
import android.view.View
import br.com.velrerix.AppHarness
import br.com.velrerix.presentation.live.detail.LiveDetailActivity
import br.com.velrerix.presentation.live.home.LiveHomeActivity
import org.robolectric.RuntimeEnvironment

/** Shared step of the live tests (L1, L3, P5). */
object LiveNav {
    /** The live home opened as the "Mais" tab opens it, and its Sunday services channel tapped: the live room. */
    fun openLiveRoom(): LiveDetailActivity {
        val app = RuntimeEnvironment.getApplication()
        val home = AppHarness.start(Intent(app, LiveHomeActivity::class.java).putExtra("br.com.velrerix.live_home_title", "Ao vivo"))
        // The channel card shows the channel's description (and "AO VIVO" while on air), not its name;
        // its click listener sits on the card.
        var channel: View? = null
        AppHarness.idleUntil { channel = AppHarness.textView(home.window.decorView, "Cultos de domingo às 10h e 18h."); channel != null }
        // generateSequence climbs parents while they are Views; first throws if no ancestor has a
        // listener, failing the test at this point.
        generateSequence(channel) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val room = AppHarness.followNext(home) as LiveDetailActivity
        AppHarness.idleUntil { AppHarness.visibleTexts(room.window.decorView).any { it.contains("Culto de domingo") } }
        return room
    }
}
