/*
 * Converts a PreachSeriesResponse into PreachSeries. Scalar fields are copied, while categories
 * and preaches are delegated to two injected mappers, a ListToListMapper and a PagedListMapper.
 */
package br.com.velrerix.mapper.preach

import br.com.velrerix.mapper.ListToListMapper
import br.com.velrerix.mapper.Mapper
import br.com.velrerix.data.network.model.download.DownloadCategoryResponse
import br.com.velrerix.data.network.model.preach.PreachResponse
import br.com.velrerix.data.network.model.preach.PreachSeriesResponse
import br.com.velrerix.domain.model.download.DownloadCategory
import br.com.velrerix.domain.model.preach.Preach
import br.com.velrerix.domain.model.preach.PreachSeries
import br.com.velrerix.mapper.paged.PagedListMapper

class PreachSeriesResponseToEntity(
    private val downloadCategoryResponseToEntityNullableListMapper: ListToListMapper<DownloadCategoryResponse, DownloadCategory>,
    private val preachResponseToEntityNullableListMapper: PagedListMapper<PreachResponse, Preach>
) : Mapper<PreachSeriesResponse, PreachSeries> {
    override fun map(input: PreachSeriesResponse): PreachSeries {
        return input.run {
            // The response's hasAudio, hasText and hasVideo land in audio, text and video. Both
            // lists are handed over as received, without the filterNotNull step
            // PreachResponseToEntity uses. Any null elements are therefore left to the injected
            // mappers, and a missing list stays null.
            PreachSeries(
                id = id,
                title = title,
                image = image,
                author = author,
                firstPreachId = firstPreachId,
                canShare = canShare,
                description = description,
                audio = hasAudio,
                text = hasText,
                video = hasVideo,
                streamUrl = streamUrl,
                slug = slug,
                totalPreaches = totalPreaches,
                isAbstract = isAbstract,
                percent = percent,
                hasMedia = hasMedia,
                categories = categories?.let { downloadCategoryResponseToEntityNullableListMapper.map(it) },
                preaches = preaches?.let { preachResponseToEntityNullableListMapper.map(it) }
            )
        }
    }
}
