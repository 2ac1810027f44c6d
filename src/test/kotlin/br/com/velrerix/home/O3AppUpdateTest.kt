/*
 * Swaps the home's view model through Koin for one built on a FakeAppUpdateManager before
 * launching, so the update flow runs against the fake. The test then drives the fake by hand: once
 * the confirmation dialog is visible, the user accepts, and the download starts and completes. The
 * home's reaction to the finished download is read from the latest dialog.
 */
package br.com.velrerix.home

import org.junit.After
import android.app.Application
import br.com.velrerix.AppHarness
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.home.pro.HomeProViewModel
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/**
 * O3: the Play store is not there under Robolectric, so the served library's FakeAppUpdateManager
 * stands for it: an update is available, the home starts the flexible update, the download
 * completes, and the home shows the "update downloaded" dialog; its OK button installs it.
 */
@RunWith(RobolectricTestRunner::class)
class O3AppUpdateTest {
    @After
    fun tearDown() = AppHarness.stop()

    @Test
    fun flexibleUpdateShowsDownloadedDialog() {
        AppHarness.startBackend()
        AppHarness.signIn()
        val app = RuntimeEnvironment.getApplication()
        val fake = FakeAppUpdateManager(app).apply { setUpdateAvailable(99_999_999) }
        // override = true lets this definition replace any existing one for HomeProViewModel; it
        // has to be loaded before launch, or the home gets the earlier model.
        loadKoinModules(module(override = true) {
            viewModel { HomeProViewModel(get(), fake, app as Application) }
        })

        AppHarness.followAll(AppHarness.launch())
        AppHarness.idleUntil { fake.isConfirmationDialogVisible }
        fake.userAcceptsUpdate()
        fake.downloadStarts()
        fake.downloadCompletes()

        AppHarness.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val texts = AppHarness.visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(texts.contains(app.getString(R.string.home_dialog_update_finished_title)))
    }
}
