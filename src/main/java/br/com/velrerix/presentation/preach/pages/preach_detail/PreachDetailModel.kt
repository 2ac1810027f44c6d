/*
 * Wraps a Preach entity with display-ready text and flags for the detail screen, and derives which
 * pager tabs to show from which fields are filled. Every value is recomputed from the entity on
 * each access.
 */
package br.com.velrerix.presentation.preach.pages.preach_detail

import br.com.velrerix.domain.model.preach.Preach
import br.com.velrerix.domain.model.preach.PreachMediaProgress as PreachMedia
import br.com.velrerix.domain.model.preach.PreachPlayMedia

class PreachDetailModel(val entity: Preach) {
    val subtitle get() = "${entity.authorFieldName} • ${entity.author}"
    val categoriesText get() = entity.categories?.joinToString { it.title }
    val speakerName get() = entity.author
    /**
     * The preach carries no published flag, so every preach counts as published.
     */
    val isPublished get() = true

    val isCompact get() = false
    val thumbnailUrl: String? get() = entity.urlVideo
    val mediaUrl get() = entity.urlVideo
    val textContent get() = entity.text
    fun hasAudio() = entity.urlAudio.isNullOrBlank().not()

    val titleResourceIds get() = tabConfigurations.map { it.titleResourceId }

    fun getMedia(mediaType: PreachPlayMedia): PreachMedia? = entity.findMediaProgress(mediaType)

    /**
     * Both parts must be non-empty, since subtitle joins them with a bullet.
     */
    fun hasSubtitle() = entity.authorFieldName.isNullOrEmpty().not() && entity.author.isNullOrEmpty().not()

    fun hasText() = entity.text.isNullOrBlank().not()

    fun hasMedia() = mediaUrl.isNullOrBlank().not()

    val preach get() = entity

    /**
     * Tabs keep a fixed order: audio, then text, then downloads. The audio tab needs both an audio
     * url and a video url. For example, a preach with both urls, blank text and one download gives
     * [AUDIO, RELATED_DOWNLOAD_LIST], and titleResourceIds lists titles in that same order.
     */
    val tabConfigurations: List<PreachDetailPagerAdapterConfiguration>
        get() {
            return mutableListOf<PreachDetailPagerAdapterConfiguration>().apply {
                if (hasAudio() && hasMedia()) add(PreachDetailPagerAdapterConfiguration.AUDIO)
                if (textContent.isNullOrBlank().not()) add(PreachDetailPagerAdapterConfiguration.TEXT)
                if (!entity.downloads.isNullOrEmpty()) add(PreachDetailPagerAdapterConfiguration.RELATED_DOWNLOAD_LIST)
            }
        }
}
