/*
 * Wraps an ACTION_SEND text intent in a chooser, so the user picks the target app on every share,
 * even when a default app is set.
 */
package br.com.velrerix.presentation.utils

import android.content.Context
import android.content.Intent

/**
 * Shares plain text through the system chooser.
 */
object ShareUtils {

    /**
     * A null message shares nothing.
     */
    @JvmStatic
    fun shareText(context: Context, subject: String, message: String?, chooserTitle: String) {
        message ?: return
        val intent = Intent(Intent.ACTION_SEND).apply {
            // The text/plain type limits the targets to apps that take text.
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, message)
        }
        context.startActivity(Intent.createChooser(intent, chooserTitle))
    }
}
