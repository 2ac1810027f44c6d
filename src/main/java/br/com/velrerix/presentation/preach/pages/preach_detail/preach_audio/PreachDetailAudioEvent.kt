/*
 * Carries an audio action to the view, and its payload stays private.
 */
package br.com.velrerix.presentation.preach.pages.preach_detail.preach_audio

class PreachDetailAudioEvent(val action: PreachDetailAudioAction, private val payload: Any?)
