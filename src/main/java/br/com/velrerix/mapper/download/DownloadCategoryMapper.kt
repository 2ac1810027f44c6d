/*
 * Copies the id, title and resource URI of a download category response into the domain
 * DownloadCategory without any conversion.
 */
package br.com.velrerix.mapper.download

import br.com.velrerix.mapper.Mapper
import br.com.velrerix.data.network.model.download.DownloadCategoryResponse
import br.com.velrerix.domain.model.download.DownloadCategory

class DownloadCategoryMapper : Mapper<DownloadCategoryResponse, DownloadCategory> {
    override fun map(input: DownloadCategoryResponse) = with(input) {
        DownloadCategory(
            id = id,
            title = title,
            resourceUri = resourceUri,
        )
    }
}
