/*
 * Launches the app as a signed-in member, follows the started activities to the home, and checks
 * the banners and news before clicking each banner page. The clicks start activities that
 * Robolectric only records; these are drained from the home's shadow, and exactly one must target
 * YoutubeActivity, which is then started to check its player fragment.
 */
package br.com.velrerix.home

import org.junit.After
import br.com.velrerix.AppHarness
import br.com.velrerix.activities.HomeActivity
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.base.activity.YoutubeActivity
import br.com.velrerix.presentation.base.components.BannerView
import androidx.viewpager.widget.ViewPager
import org.robolectric.Shadows.shadowOf
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * H1: a signed-in member starts the app from the launcher and lands on the home tab, which shows
 * the stub's home feed: the banners (three pages, so a pager) and the news titles; the video banner
 * opens the YouTube player.
 */
@RunWith(RobolectricTestRunner::class)
class H1HomeFeedTest {
    @After
    fun tearDown() = AppHarness.stop()

    @Test
    fun homeFeedShowsBannersAndNews() {
        AppHarness.startBackend()
        AppHarness.signIn()

        // The class check fails fast if the launch chain ends anywhere other than HomeActivity.
        val home = AppHarness.followAll(AppHarness.launch())
        assertEquals(HomeActivity::class.java, home.javaClass)

        AppHarness.idleUntil {
            AppHarness.visibleTexts(home.window.decorView).any { it.contains("Inscrições abertas para a Conferência Novos Rumos") }
        }
        val banners = home.findViewById<BannerView>(R.id.home_view_banner)
        // Three banners in the seed data: a pager plus its page indicator.
        assertEquals(2, banners.childCount)
        assertTrue(AppHarness.visibleTexts(home.window.decorView).any { it.contains("Campanha do agasalho") })

        // A tap on each page opens its link; the video banner opens the in-app YouTube player.
        val pager = AppHarness.viewsOf(banners, ViewPager::class.java).single()
        // On the middle page, ViewPager keeps the current page plus one on each side, so all three
        // are attached, which the wait checks before clicking.
        pager.currentItem = 1
        AppHarness.idleUntil { pager.childCount == 3 }
        for (i in 0 until pager.childCount) pager.getChildAt(i).performClick()
        // nextStartedActivity gives null once the queue is empty, ending the sequence, so opened
        // holds every recorded intent.
        val opened = generateSequence { shadowOf(home).nextStartedActivity }.toList()
        val video = opened.single { it.component?.className == YoutubeActivity::class.java.name }
        val player = AppHarness.start(video) as YoutubeActivity
        assertTrue(player.supportFragmentManager.fragments.single() is YouTubePlayerSupportFragmentX)
    }
}
