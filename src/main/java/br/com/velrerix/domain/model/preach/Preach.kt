/*
 * Holds one preach as received, with every field nullable, its media links, downloads and
 * categories, and per-media progress kept private behind a lookup.
 */
package br.com.velrerix.domain.model.preach

import br.com.velrerix.domain.model.download.Download
import br.com.velrerix.domain.model.download.DownloadCategory

data class Preach(
    val id: Int?,
    val title: String?,
    val image: String?,
    val author: String?,
    val authorFieldName: String?,
    val canShare: Boolean?,
    val description: String?,
    val urlAudio: String?,
    val text: String?,
    val urlVideo: String?,
    val streamUrl: String?,
    private val slug: String?,
    val isHighlighted: Boolean?,
    var percent: Double?,
    val hasMedia: Boolean?,
    private val mediaProgress: List<PreachMediaProgress>?,
    val downloads: List<Download>?,
    val categories: List<DownloadCategory>?,
) {
    /**
     * Returns the first progress entry whose type matches, or null when the list is null or has no
     * such entry.
     */
    fun findMediaProgress(mediaType: PreachPlayMedia) = mediaProgress?.find { it.type == mediaType }
}
