/*
 * Asks Google Play whether an update exists for the running app. When one is available and an
 * immediate update is allowed, it starts Play's immediate update flow from the given activity;
 * otherwise it reports the outcome through the listener. The outcome arrives asynchronously in the
 * task's success listener. If the info request fails, no listener method is called.
 */
package br.com.velrerix.presentation.paymentnew.fragments

import android.app.Activity
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

class AppUpdateChecker(
    private val activity: Activity,
    private val listener: AppUpdateManagerListener
) {

    fun checkForUpdate() {
        val appUpdateManager = AppUpdateManagerFactory.create(activity)

        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            val isUpdateAvailable = appUpdateInfo.updateAvailability() ==
                    UpdateAvailability.UPDATE_AVAILABLE

            if (isUpdateAvailable) {
                val updateType = if (appUpdateInfo
                        .isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                ) {
                    AppUpdateType.IMMEDIATE
                } else {
                    null
                }

                // A null updateType means an update exists but immediate mode was refused, and
                // that case goes to onUpdateNotAllowed.
                updateType?.let {
                    // Play returns the flow's result to the activity's onActivityResult tagged
                    // with this code, so the activity must check for the same value.
                    val requestCode = 700
                    appUpdateManager.startUpdateFlowForResult(appUpdateInfo, it, activity, requestCode)
                } ?: listener.onUpdateNotAllowed()
            } else {
                listener.onNoUpdateAvailable()
            }
        }
    }
}
