/*
 * Builds one page of a download folder from its response: the paging data, the downloads and the
 * subfolders. The injected mappers convert each download and each folder in list order, and both
 * results are kept as mutable lists.
 */
package br.com.velrerix.mapper.download

import br.com.velrerix.mapper.Mapper
import br.com.velrerix.event.model.Meta2
import br.com.velrerix.data.network.model.download.DownloadFolderContentResponse
import br.com.velrerix.data.network.model.download.DownloadFolderResponse
import br.com.velrerix.data.network.model.download.DownloadResponse
import br.com.velrerix.domain.model.download.Download
import br.com.velrerix.domain.model.download.DownloadFolder
import br.com.velrerix.domain.model.download.DownloadFolderContent

class DownloadFolderContentMapper(
    private val downloadResponseMapper: Mapper<DownloadResponse, Download>,
    private val downloadFolderMapper: Mapper<DownloadFolderResponse, DownloadFolder>,
) :
    Mapper<DownloadFolderContentResponse, DownloadFolderContent> {
    /**
     * Paging values are read from downloads.meta, and the response's totalCount is stored as total
     * in Meta2.
     */
    override fun map(input: DownloadFolderContentResponse) = DownloadFolderContent(
        meta = Meta2(
            limit = input.downloads.meta.limit,
            next = input.downloads.meta.next,
            offset = input.downloads.meta.offset,
            total = input.downloads.meta.totalCount,
        ),
        downloadList = input.downloads.objects.map { downloadResponseMapper.map(it) }.toMutableList(),
        folderList = input.folders.map { downloadFolderMapper.map(it) }.toMutableList(),
    )
}
