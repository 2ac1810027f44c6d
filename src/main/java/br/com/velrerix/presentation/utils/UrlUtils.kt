package br.com.velrerix.presentation.utils

import android.net.Uri
import android.util.Patterns

object UrlUtils {

    /**
     * True for a web address such as "https://site.com/page"; false for null, blank or other text.
     */
    @JvmStatic
    fun isValidUrl(url: String?): Boolean = !url.isNullOrBlank() && Patterns.WEB_URL.matcher(url).matches()

    /**
     * The address as a Uri; one typed without a scheme, such as "facebook.com/page", gets "http://".
     */
    @JvmStatic
    fun getUriFromLink(link: String): Uri =
        Uri.parse(if (link.startsWith("http://") || link.startsWith("https://")) link else "http://$link")
}
