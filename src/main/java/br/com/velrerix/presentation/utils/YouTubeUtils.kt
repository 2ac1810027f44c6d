/*
 * Pulls a video id out of the common YouTube link forms.
 */
package br.com.velrerix.presentation.utils

import android.net.Uri

/**
 * Reads YouTube links.
 */
object YouTubeUtils {

    /**
     * The video id of a watch link (v=ID), a short link (youtu.be/ID) or an embed link
     * (/embed/ID); any other text is taken to be the id itself.
     */
    @JvmStatic
    fun extractVideoId(url: String): String {
        val uri = Uri.parse(url)
        // A v parameter wins over the path rules, so youtu.be/abc?v=xyz gives xyz.
        uri.getQueryParameter("v")?.let { return it }
        val segments = uri.pathSegments
        return when {
            // Without a scheme Uri.parse finds no host, so "youtu.be/abc" fails both path rules
            // and is returned whole.
            uri.host?.contains("youtu.be") == true && segments.isNotEmpty() -> segments[0]
            segments.size >= 2 && segments[0] == "embed" -> segments[1]
            else -> url
        }
    }
}
