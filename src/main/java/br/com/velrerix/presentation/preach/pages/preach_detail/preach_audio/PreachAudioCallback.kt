/*
 * Contract for a listener that is told audio state changed, with no details.
 */
package br.com.velrerix.presentation.preach.pages.preach_detail.preach_audio

interface PreachAudioCallback {
    fun notifyUpdate()
}
