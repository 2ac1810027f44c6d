/*
 * Tests VerseNumberAdapter outside any screen. A holder is created for a bare FrameLayout and
 * bound to position 1 of [5, 9], so it must show 9 and report 9 when clicked.
 */
package br.com.velrerix.presentation.bible

import android.app.Application
import android.widget.FrameLayout
import android.widget.TextView
import br.com.velrerix.ministerionovosrumos.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VerseNumberAdapterTest {

    @Test
    fun inflatesItsLayoutAndPicksTheVerseNumberOfTheList() {
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        var picked = 0
        val adapter = VerseNumberAdapter(parent.context, listOf(5, 9)) { picked = it }

        val holder = adapter.onCreateViewHolder(parent, 0)
        adapter.onBindViewHolder(holder, 1)

        assertEquals("9", holder.itemView.findViewById<TextView>(R.id.txtItem).text.toString())
        holder.itemView.performClick()
        assertEquals(9, picked)
    }
}
