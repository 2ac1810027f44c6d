/*
 * Opens links in whatever app handles ACTION_VIEW, with the scheme completed by
 * UrlUtils.getUriFromLink.
 */
package br.com.velrerix.presentation.utils

import android.app.Activity
import android.content.Intent

object BrowserUtils {

    /**
     * Opens [url] in the browser; a link typed without a scheme gets "http://". The [title] is what
     * the page is called where the caller has a name for it.
     */
    @JvmStatic
    fun open(activity: Activity, url: String, title: String) {
        // startActivity throws ActivityNotFoundException when no installed app can view the link.
        activity.startActivity(Intent(Intent.ACTION_VIEW, UrlUtils.getUriFromLink(url)).putExtra(Intent.EXTRA_TITLE, title))
    }
}
