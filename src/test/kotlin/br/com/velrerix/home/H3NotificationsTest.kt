/*
 * Holds two independent tests that use the same backend and sign-in setup. The first opens the
 * notification list with an explicit class and the deep-link URI, clicks the first bound row, and
 * waits for a dialog. The second brings the app to the home and hands OneSignal an
 * opened-notification payload. It then checks the deep link that starts and follows it to the
 * sermon screen.
 */
package br.com.velrerix.home

import org.junit.After
import android.content.Intent
import android.net.Uri
import br.com.velrerix.AppHarness
import br.com.velrerix.presentation.notification.NotificationListActivity
import br.com.velrerix.presentation.preach.pages.preach_detail.PreachDetailActivity
import com.onesignal.OneSignal
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * H3: the notification link (velrerix://notification, as a push for the notification section opens)
 * shows the signed-in member's notifications from the stub; tapping one shows it in the detail
 * dialog. A push for a sermon, opened while the app is in focus with a user signed in, opens that
 * sermon.
 */
@RunWith(RobolectricTestRunner::class)
class H3NotificationsTest {
    @After
    fun tearDown() = AppHarness.stop()

    @Test
    fun notificationListOpensDetail() {
        AppHarness.startBackend()
        AppHarness.signIn()

        // setClassName makes the intent explicit, so no intent-filter resolution is needed, while
        // the URI still travels as its data.
        val list = AppHarness.start(Intent(Intent.ACTION_VIEW, Uri.parse("velrerix://notification"))
            .setClassName(RuntimeEnvironment.getApplication(), NotificationListActivity::class.java.name))
        AppHarness.idleUntil { list.findViewById<androidx.recyclerview.widget.RecyclerView>(
            br.com.velrerix.ministerionovosrumos.R.id.notification_list_rcv_items).childCount > 0 }

        val rv = list.findViewById<androidx.recyclerview.widget.RecyclerView>(
            br.com.velrerix.ministerionovosrumos.R.id.notification_list_rcv_items)
        rv.getChildAt(0).performClick()
        AppHarness.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun pushForASermonOpensIt() {
        AppHarness.startBackend()
        AppHarness.signIn()
        AppHarness.followAll(AppHarness.launch())

        assertTrue(OneSignal.deliverOpenedNotification(JSONObject().put("section", "preach").put("id", "1"), true))
        var opened: Intent? = null
        AppHarness.idleUntil { opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; opened != null }
        assertEquals("velrerix://preach?id=1", opened!!.dataString)
        // The deep-link intent is pointed at PreachLoadDeepLinkActivity by name, and followAll
        // continues until the sermon detail is reached.
        val sermon = AppHarness.followAll(AppHarness.start(opened!!.setClassName(RuntimeEnvironment.getApplication(),
            "br.com.velrerix.presentation.preach.PreachLoadDeepLinkActivity")))
        assertEquals(PreachDetailActivity::class.java, sermon.javaClass)
    }
}
