/*
 * Starts the backend, signs in and opens sermon 1's detail through its extra. It switches to the
 * downloads tab and taps the listed attachment. Each tap comes after a wait for its text, because
 * clicks go by shown text. followNext then yields the activity the tap started, which must be the
 * download detail.
 */
package br.com.velrerix.sermons

import org.junit.After
import android.content.Intent
import br.com.velrerix.AppHarness
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.download.pages.download_detail.DownloadDetailActivity
import br.com.velrerix.presentation.preach.pages.preach_detail.PreachDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * S7: sermon 1 has one attachment (download 4); its downloads tab lists "Cifra: Grande é o
 * Senhor", and tapping it opens the download's detail.
 */
@RunWith(RobolectricTestRunner::class)
class S7RelatedMaterialTest {
    @After
    fun tearDown() = AppHarness.stop()

    @Test
    fun relatedDownloadsAreListed() {
        AppHarness.startBackend()
        AppHarness.signIn()
        val detail = AppHarness.start(Intent(RuntimeEnvironment.getApplication(), PreachDetailActivity::class.java)
            .putExtra("br.com.velrerix.presentation.preach.pages.preach_detail.preach_id", 1))
        SermonsNav.waitForText(detail, detail.getString(R.string.preach_detail_tab_layout_download_title))
        SermonsNav.clickText(detail, detail.getString(R.string.preach_detail_tab_layout_download_title))
        SermonsNav.waitForText(detail, "Cifra: Grande é o Senhor")
        SermonsNav.clickText(detail, "Cifra: Grande é o Senhor")
        // The !! fails the test if the tap started no activity.
        assertEquals(DownloadDetailActivity::class.java, AppHarness.followNext(detail)!!.javaClass)
    }
}
