package br.com.velrerix.domain.repository

import br.com.velrerix.event.model.PagedList
import br.com.velrerix.domain.model.download.Download
import br.com.velrerix.domain.model.download.DownloadCategory
import br.com.velrerix.domain.model.download.DownloadFolderContent
import kotlinx.coroutines.flow.Flow

/**
 * Returns cold Flows, so no work starts until a caller collects.
 */
interface DownloadRepository {
    fun getDownload(id: Int): Flow<Download>

    /**
     * Counts a download; isFirst asks for the subscription plans first, a null timeout means no
     * plan was chosen.
     */
    fun getDownloadProgress(id: Int, isFirst: Boolean, timeout: Int?): Flow<Download>

    fun getDownloads(
        page: Int,
        pageSize: Int,
        query: String?,
        ids: List<Int>?,
        order: String?
    ): Flow<PagedList<Download>>

    /**
     * A null folder or filter list means the root folder or no filter.
     */
    fun getDownloadSummary(
        page: Int,
        pageSize: Int,
        folderID: Long?,
        downloadIds: List<Int>?
    ): Flow<DownloadFolderContent>

    fun getDownloadCategories(
        page: Int?,
        pageSize: Int?
    ): Flow<PagedList<DownloadCategory>>
}
