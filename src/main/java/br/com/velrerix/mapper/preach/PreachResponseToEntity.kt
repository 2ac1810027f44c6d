/*
 * Converts a PreachResponse into a Preach. Scalar fields are copied directly, and the three nested
 * lists (media progress, downloads and categories) are handed to collection mappers injected
 * through the constructor. Each present list first goes through filterNotNull, so those mappers
 * receive only non-null elements.
 */
package br.com.velrerix.mapper.preach

import br.com.velrerix.mapper.CollectionMapper
import br.com.velrerix.mapper.Mapper
import br.com.velrerix.data.network.model.download.DownloadCategoryResponse
import br.com.velrerix.data.network.model.download.DownloadResponse
import br.com.velrerix.data.network.model.preach.PreachMediaProgressResponse
import br.com.velrerix.data.network.model.preach.PreachResponse
import br.com.velrerix.domain.model.download.Download
import br.com.velrerix.domain.model.download.DownloadCategory
import br.com.velrerix.domain.model.preach.Preach
import br.com.velrerix.domain.model.preach.PreachMediaProgress as PreachMedia

/**
 * Each injected mapper handles exactly one nested list and is called only when that list is
 * present. Its own handling of an empty list decides what an empty list in the response becomes.
 */
class PreachResponseToEntity(

    private val downloadListResponseToEntityListMapper: CollectionMapper<DownloadResponse, Download>,
    private val categoryListResponseToEntityListMapper: CollectionMapper<DownloadCategoryResponse, DownloadCategory>,
    private val preachMediaProgressResponseToEntityListMapper: CollectionMapper<PreachMediaProgressResponse, PreachMedia>

) : Mapper<PreachResponse, Preach> {
    /**
     * Nested lists map only when present; an absent list stays null rather than becoming empty, so
     * callers can tell missing from empty; null elements inside a list are skipped.
     */
    override fun map(input: PreachResponse): Preach {
        return input.run {
            // Scalar fields such as percent, canShare, isHighlighted and hasMedia are copied with
            // no default or conversion, unlike the payment mappers. urlAudio, urlVideo and
            // streamUrl are carried separately, and nothing here checks them against hasMedia.
            Preach(
                id = id,
                title = title,
                image = image,
                author = author,
                authorFieldName = authorFieldName,
                canShare = canShare,
                description = description,
                urlAudio = urlAudio,
                text = text,
                urlVideo = urlVideo,
                streamUrl = streamUrl,
                slug = slug,
                isHighlighted = isHighlighted,
                percent = percent,
                hasMedia = hasMedia,
                mediaProgress = mediaProgress?.let { preachMediaProgressResponseToEntityListMapper.map(it.filterNotNull()) },
                downloads = downloads?.let { downloadListResponseToEntityListMapper.map(it.filterNotNull()) },
                categories = categories?.let { categoryListResponseToEntityListMapper.map(it.filterNotNull()) }
            )
        }
    }
}
