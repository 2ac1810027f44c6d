/*
 * Callback for a selected Uri or entered text. EventModel passes it to EventLinkModel.
 */
package br.com.velrerix.presentation.event.model

import android.net.Uri

interface EventUploadCallback {
    fun onUriSelected(uri: Uri)

    fun onTextEntered(text: String)
}
