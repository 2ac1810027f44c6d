/*
 * Builds an in-app link string from push data, or null when no screen should open. A payment_for
 * value wins over every section. Otherwise the section picks the host, and preach and news also
 * need a non-blank id. Uri.Builder percent-encodes the values it adds as query parameters.
 */
package br.com.velrerix.presentation.utils

import android.net.Uri

/**
 * Builds the in-app link a push notification opens, from the push's additional data. The manifest
 * routes each link form to the screen that reads it:
 * - velrerix://payment?payment_for=... (a Pix payment was received) to the home,
 * - velrerix://preach?id=... to the preach opened from a link,
 * - velrerix://news?id=...&title=...&image=...&url=... to the news detail,
 * - velrerix://notification to the notification list.
 * Other sections give no link, so the tap only opens the app.
 */
object DeepLinkBuilder {

    private const val SCHEME = "velrerix"

    @JvmStatic
    fun build(
        section: String,
        id: String?,
        title: String?,
        image: String?,
        textFile: String?,
        paymentFor: String?
    ): String? {
        // Checked first, so a push with payment_for gives the payment link even when its section
        // is news or preach.
        if (!paymentFor.isNullOrBlank()) {
            return link("payment").appendQueryParameter("payment_for", paymentFor).build().toString()
        }

        return when (section) {
            "preach" -> if (id.isNullOrBlank()) null else link("preach").appendQueryParameter("id", id).build().toString()
            "news" -> if (id.isNullOrBlank()) null else link("news")
                .appendQueryParameter("id", id)
                .appendQueryParameter("title", title.orEmpty())
                .appendQueryParameter("image", image.orEmpty())
                .appendQueryParameter("url", textFile.orEmpty())
                .build().toString()
            "notification" -> link("notification").build().toString()
            else -> null
        }
    }

    private fun link(host: String): Uri.Builder = Uri.Builder().scheme(SCHEME).authority(host)
}
