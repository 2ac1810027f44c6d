/*
 * Wraps a Preach for a home row, turning its fields into display text and visibility flags and
 * passing clicks on to the listener with the wrapped preach.
 */
package br.com.velrerix.presentation.preach

import br.com.velrerix.domain.model.preach.Preach

class PreachHomeItem(
    private val preach: Preach,
    private val listener: PreachHomeListener
) {
    fun getHeaderText(): String {
        return "${preach.title}\n${preach.author}"
    }

    fun getDescription(): String? {
        return preach.description
    }

    fun hasPrimaryLink(): Boolean {
        return !preach.urlVideo.isNullOrEmpty()
    }

    fun hasSecondaryLink(): Boolean {
        return !preach.urlAudio.isNullOrEmpty()
    }

    fun hasDescription(): Boolean {
        return !preach.description.isNullOrEmpty()
    }

    fun onItemClick() {
        listener.onPreachClick(preach)
    }

    fun isFeatured(): Boolean {
        // A row counts as featured if it is flagged highlighted or has either a video or an audio
        // link; a null highlight flag counts as false.
        return preach.isHighlighted == true || hasPrimaryLink() || hasSecondaryLink()
    }
}
