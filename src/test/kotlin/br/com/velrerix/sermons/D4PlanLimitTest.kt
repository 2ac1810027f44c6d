/*
 * Exercises the plan-limit dialog of a download's detail screen against the test backend.
 * openLimitDialog prepares both tests. It resets FileProvider's cache, starts the backend, signs
 * in and opens download 3's detail. It then seeds the system download queue with one outside
 * request, taps Download and waits until the dialog lists the plan. Both tests then read the
 * queue's request count, which stays at the seeded 1 unless a plan is accepted. The second test
 * first uses up the plan's quota through direct backend posts, so the request made from the dialog
 * is refused.
 */
package br.com.velrerix.sermons

import org.junit.After
import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import br.com.velrerix.AppHarness
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.download.pages.download_detail.DownloadDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDownloadManager
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/**
 * D4: download 3 belongs to two plans; "Download" answers the plans, so the limit dialog lists them
 * with the member's use (0 of 3); choosing "Plano Semente" and confirming counts against it and
 * starts the file's download. The server keeps the count (3 per user for that plan): past it, the
 * dialog shows the server's reason and nothing downloads.
 */
@RunWith(RobolectricTestRunner::class)
class D4PlanLimitTest {
    @After
    fun tearDown() = AppHarness.stop()

    /** The detail of download 3 (signed in), "Download" tapped: the detail, the limit dialog and the download queue. */
    private fun openLimitDialog(): Triple<android.app.Activity, android.view.View, ShadowDownloadManager> {
        // FileProvider keeps the roots it read first in a static cache, but each Robolectric test has
        // its own files directory: the roots are read afresh for this test's app.
        ReflectionHelpers.getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()
        // The backend must be running and the member signed in before the detail screen loads
        // download 3.
        AppHarness.startBackend()
        AppHarness.signIn()
        val app = RuntimeEnvironment.getApplication()
        val detail = AppHarness.start(Intent(app, DownloadDetailActivity::class.java).putExtra("download_id", 3))
        // The system's queue already holds another download, so the app's gets id 1 (see D3).
        val manager = app.getSystemService(DownloadManager::class.java)
        // After this the queue already holds 1 request before any tap, which is the baseline both
        // tests compare against.
        manager.enqueue(DownloadManager.Request(Uri.parse("http://127.0.0.1:8089/media/file/outro.pdf")))

        val button = detail.getString(R.string.download_detail_button_text_download)
        SermonsNav.waitForText(detail, "Lição da célula: Fruto do Espírito")
        SermonsNav.waitForText(detail, button)
        SermonsNav.clickText(detail, button)

        // The limit dialog is a DialogFragment in its own window: its texts are read from its view.
        val fm = (detail as androidx.fragment.app.FragmentActivity).supportFragmentManager
        // Waits for the dialog's view and not only the fragment, because requireView below throws
        // while the view does not exist yet.
        AppHarness.idleUntil { fm.fragments.any { it is androidx.fragment.app.DialogFragment && it.view != null } }
        val dialogView = fm.fragments.last { it is androidx.fragment.app.DialogFragment }.requireView()
        // The plan label appears only after the plans are answered, so its text is awaited
        // separately from the dialog itself.
        AppHarness.idleUntil { AppHarness.visibleTexts(dialogView).any { it.contains("Plano Semente (3 downloads)") } }
        return Triple(detail, dialogView, shadowOf(manager))
    }

    @Test
    fun choosingAPlanDownloadsTheFile() {
        val (detail, dialogView, queue) = openLimitDialog()
        // Nothing is downloaded until a plan is confirmed.
        assertEquals(1, queue.requestCount)
        SermonsNav.clickText(dialogView, "Plano Semente (3 downloads)")
        dialogView.findViewById<android.view.View>(R.id.download_limit_download_button).performClick()

        // A second request in the queue proves that the confirmed plan released the file;
        // getRequest(1) reads that request, the one queued after the seeded entry.
        AppHarness.idleUntil { queue.requestCount == 2 }
        val request = Shadow.extract<ShadowDownloadManager.ShadowRequest>(queue.getRequest(1))
        assertEquals("http://127.0.0.1:8089/media/file/licao-fruto-do-espirito.pdf", request.uri.toString())

        // The system reports the download complete: the dialog closes.
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL)
        val fm = (detail as androidx.fragment.app.FragmentActivity).supportFragmentManager
        // Because setStatus ran first, the request for id 1 already reads as successful when this
        // broadcast arrives.
        detail.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 1L))
        AppHarness.idleUntil { fm.fragments.none { it is androidx.fragment.app.DialogFragment } }
    }

    /** With the plan's 3 downloads used, the backend refuses the next: its reason shows, nothing downloads. */
    @Test
    fun aPlanAtItsLimitShowsTheBackendsReason() {
        val (_, dialogView, queue) = openLimitDialog()
        // Three posts for plan_id 1 made outside the app use up the plan's allowance of 3, so the
        // tap that follows asks for a fourth.
        repeat(3) { AppHarness.backendPost("/api/v2/velrerix_download/3/download_file/", """{"plan_id": 1}""") }
        SermonsNav.clickText(dialogView, "Plano Semente (3 downloads)")
        dialogView.findViewById<android.view.View>(R.id.download_limit_download_button).performClick()

        AppHarness.idleUntil { ShadowToast.getTextOfLatestToast() == "Você atingiu o limite de downloads deste plano." }
        // Still only the seeded request: the refusal queued nothing.
        assertEquals(1, queue.requestCount)
    }
}
