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
     * A null timeout leaves the wait time to the implementation; isFirst marks the first poll.
     */
    fun getDownloadProgress(id: Int, isFirst: Boolean, timeout: Int?): Flow<Download>

    fun getDownloads(
        folderId: Int,
        page: Int,
        sortField: String?,
        sortOrder: List<Int>?,
        searchText: String?
    ): Flow<PagedList<Download>>

    /**
     * A null offset or filter list means no paging offset or no filter.
     */
    fun getDownloadSummary(
        userId: Int,
        folderId: Int,
        offset: Long?,
        filterOptions: List<Int>?
    ): Flow<DownloadFolderContent>

    fun getDownloadCategories(
        parentId: Int?,
        pageSize: Int?
    ): Flow<PagedList<DownloadCategory>>
}
