/*
 * Starts the reading plan list by class name and clicks one plan's row once the backend's page has
 * filled the list. It then checks that the details screen shows that plan's description. No
 * sign-in is done, so both screens must load without a session.
 */
package br.com.velrerix.presentation.reading

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.AppHarness
import br.com.velrerix.ministerionovosrumos.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** B2: the reading plans list shows the backend's plans, and a plan opens its details. */
@RunWith(RobolectricTestRunner::class)
class ReadingPlanTest {
    @Before
    fun backend() = AppHarness.startBackend()

    @After
    fun stop() = AppHarness.stop()

    @Test
    fun `the plans are listed and one opens its details`() {
        // The intent names the activity through setClassName, with the application as the package
        // context.
        val list = AppHarness.start(Intent().setClassName(RuntimeEnvironment.getApplication(), ReadingPlanListActivity::class.java.name))
        rowWithText(list.findViewById(R.id.readingplan_list_rcv_readingplans), "Evangelhos em 40 dias").performClick()

        val details = AppHarness.followNext(list)!!
        assertEquals(ReadingPlanDetailsActivity::class.java, details.javaClass)
        val texts = AppHarness.visibleTexts(details.window.decorView)
        // The failure message holds all visible texts, showing what the details screen had
        // instead.
        assertTrue(texts.toString(), texts.contains("Mateus, Marcos, Lucas e João."))
    }

    /** The row of the list inside [root] that shows [label], once the backend's page has come. */
    private fun rowWithText(root: View, label: String): View {
        var row: View? = null
        fun find(v: View) {
            // Only RecyclerViews have their rows checked, while other groups are descended into,
            // so a nested list is found too; a later matching row overwrites an earlier one.
            if (v is RecyclerView) {
                for (i in 0 until v.childCount) if (AppHarness.visibleTexts(v.getChildAt(i)).any { it.contains(label) }) row = v.getChildAt(i)
            } else if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))
        }
        // find runs again on each check because the rows exist only once the backend's page has
        // been bound.
        AppHarness.idleUntil { find(root); row != null }
        return row!!
    }
}
