/*
 * Puts plain text on the system clipboard as its primary clip, replacing whatever was copied
 * before. copyToClipboard makes the same call under another name.
 */
package br.com.velrerix.presentation.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

object ClipboardUtils {
    /**
     * The label describes the copied text to the system; a null text copies an empty string.
     */
    @JvmStatic
    fun copy(context: Context, label: String?, text: String?) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text ?: ""))
    }

    @JvmStatic
    fun copyToClipboard(context: Context, label: String?, text: String?) = copy(context, label, text)
}
