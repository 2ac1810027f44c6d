package br.com.velrerix.presentation.preach.pages.preach_detail

import br.com.velrerix.domain.model.preach.Preach
import br.com.velrerix.domain.model.preach.PreachMediaProgress as PreachMedia
import br.com.velrerix.domain.model.preach.PreachPlayMedia

class PreachDetailModel(private val entity: Preach) {
    val subtitle get() = "${entity.subtitleStart} • ${entity.subtitleEnd}"
    val categoriesText get() = entity.categories?.joinToString { it.title }
    val speakerName get() = entity.speakerName
    /**
     * A missing published flag counts as published.
     */
    val isPublished get() = entity.published ?: true

    val isCompact get() = false
    val thumbnailUrl: String? get() = entity.thumbnailUrl
    val mediaUrl get() = entity.mediaUrl
    val textContent get() = entity.content
    val hasAudio get() = entity.audioUrl.isNullOrBlank().not()

    val titleResourceIds get() = tabConfigurations.map { it.titleResourceId }

    fun getMedia(mediaType: PreachPlayMedia): PreachMedia? = entity.findMediaProgress(mediaType)

    /**
     * Both parts must be non-empty, otherwise subtitle would show a dangling separator or "null".
     */
    val hasSubtitle get() = entity.subtitleStart.isNullOrEmpty().not() && entity.subtitleEnd.isNullOrEmpty().not()

    val hasText get() = entity.text.isNullOrBlank().not()

    val hasMedia get() = entity.mediaUrl.isNullOrBlank().not()

    val preach get() = entity

    /**
     * Rebuilt on every read; order is fixed as audio, text, downloads, and titleResourceIds
     * follows the same order, so tab titles line up with pages.
     */
    val tabConfigurations: List<PreachDetailPagerAdapterConfiguration>
        get() {
            return mutableListOf<PreachDetailPagerAdapterConfiguration>().apply {
                // The audio tab needs both an audio URL and a media URL.
                if (hasAudio && hasMedia) add(PreachDetailPagerAdapterConfiguration.AUDIO)
                if (textContent.isNullOrBlank().not()) add(PreachDetailPagerAdapterConfiguration.TEXT)
                if (!entity.relatedDownloads.isNullOrEmpty()) add(PreachDetailPagerAdapterConfiguration.RELATED_DOWNLOAD_LIST)
            }
        }
}
