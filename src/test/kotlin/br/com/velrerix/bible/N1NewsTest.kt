/*
 * Follows the news flow from the signed-in home through the list, a category filter and an
 * article, polling the screen after each step.
 */
package br.com.velrerix.bible

import org.junit.After
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.AppHarness
import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.news.detail.NewsDetailActivity2
import br.com.velrerix.presentation.news.list.NewsListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * N1: on the home tab the member taps "see more" under the news; the list shows the stub's news
 * (GET /api/v1/news/), the category "Missões" narrows it to that category, and tapping a news
 * opens its article screen.
 */
@RunWith(RobolectricTestRunner::class)
class N1NewsTest {
    @After
    fun tearDown() = AppHarness.stop()

    @Test
    fun filterNewsByCategoryAndOpenOne() {
        AppHarness.startBackend()
        AppHarness.signIn()
        val home = AppHarness.followAll(AppHarness.launch())

        var seeMore: View? = null
        // Polled, since the link appears once the home has loaded its news.
        AppHarness.idleUntil { seeMore = AppHarness.clickable(home.window.decorView, "Ver mais notícias"); seeMore != null }
        seeMore!!.performClick()
        val news = AppHarness.followNext(home)!!
        assertEquals(NewsListActivity::class.java, news.javaClass)

        // The wrapper view holds the RecyclerView whose rows are read.
        val list = news.findViewById<PowerfulRecyclerView>(R.id.rcvNews).recyclerView
        AppHarness.idleUntil { AppHarness.visibleTexts(list).any { it.contains("Campanha do agasalho") } }

        // The category bar fills from GET /api/v1/news_category/; pick "Missões".
        var missions: Button? = null
        AppHarness.idleUntil {
            missions = findButton(news.window.decorView, "Missões"); missions != null
        }
        missions!!.performClick()
        AppHarness.idleUntil { AppHarness.visibleTexts(list).any { it.contains("Semana de oração por missões") } }
        // Checked after the Missões item shows, so the list was replaced, not extended.
        assertFalse(AppHarness.visibleTexts(list).any { it.contains("Campanha do agasalho") })

        var row: View? = null
        for (i in 0 until list.childCount) {
            // Only laid-out rows are searched, and the last one mentioning the word wins.
            if (AppHarness.visibleTexts(list.getChildAt(i)).any { it.contains("Moçambique") }) row = list.getChildAt(i)
        }
        row!!.performClick()
        val detail = AppHarness.followNext(news)!!
        assertEquals(NewsDetailActivity2::class.java, detail.javaClass)
        // The article screen gets the news page URL as an extra, and its path ends with the chosen
        // news's page path.
        assertTrue(detail.intent.getStringExtra("PARAM_CONTENT_URL")!!.endsWith("/paginas/noticias/3/"))
    }

    /**
     * Depth-first, the first Button whose text equals label exactly.
     */
    private fun findButton(v: View, label: String): Button? {
        if (v is Button && v.text.toString() == label) return v
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) findButton(v.getChildAt(i), label)?.let { return it }
        return null
    }
}
