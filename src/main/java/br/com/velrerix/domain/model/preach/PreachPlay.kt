/*
 * Playback position and total length for one media type, both as integers.
 */
package br.com.velrerix.domain.model.preach

data class PreachPlay(
    val totalTime: Int,
    val currentTime: Int,
    val mediaType: PreachPlayMedia,
)
