/*
 * Maps a folder response to DownloadFolder with no nulls left. Missing text fields become empty
 * strings and missing numbers become -1, so -1 marks an absent id, depth, child count or item
 * total.
 */
package br.com.velrerix.mapper.download

import br.com.velrerix.mapper.Mapper
import br.com.velrerix.data.network.model.download.DownloadFolderResponse
import br.com.velrerix.domain.model.download.DownloadFolder

class DownloadFolderMapper : Mapper<DownloadFolderResponse, DownloadFolder> {
    override fun map(input: DownloadFolderResponse) = with(input) {
        DownloadFolder(
            created_at = created_at.orEmpty(),
            title = title.orEmpty(),
            depth = depth ?: -1,
            id = id ?: -1,
            image = image.orEmpty(),
            appImage = appImage.orEmpty(),
            numchild = numchild ?: -1,
            path = path.orEmpty(),
            resource_uri = resource_uri.orEmpty(),
            total_items = total_items ?: -1,
            updated_at = updated_at.orEmpty(),
        )
    }

    /**
     * Converts each folder with map and keeps the list order; an empty list gives an empty list.
     */
    fun mapList(list: List<DownloadFolderResponse>) = list.map { map(it) }
}
