/*
 * Logs screen views at debug level; track is another name for trackScreen.
 */
package br.com.velrerix.common.util

import android.app.Activity
import android.util.Log

/**
 * Screen views of the app. No analytics service is linked into this build, so each view is only
 * written to the log under the screen's name.
 */
object AnalyticsTracker {
    private const val TAG = "AnalyticsTracker"

    @JvmStatic
    fun trackScreen(activity: Activity, screenName: String?) {
        // A null screen name is written as empty text, and the activity's class name follows in
        // parentheses.
        Log.d(TAG, "screen ${screenName ?: ""} (${activity.javaClass.simpleName})")
    }

    @JvmStatic
    fun track(activity: Activity, screenName: String?) = trackScreen(activity, screenName)
}
