/*
 * Suspending remote calls for the download area. Paged lists come back wrapped in
 * PagedListResponse, while the folder list is a plain List with no paging.
 */
package br.com.velrerix.data.data_sources.download

import br.com.velrerix.data.network.model.base.PagedListResponse
import br.com.velrerix.data.network.model.download.DownloadCategoryResponse
import br.com.velrerix.data.network.model.download.DownloadFolderContentResponse
import br.com.velrerix.data.network.model.download.DownloadFolderResponse
import br.com.velrerix.data.network.model.download.DownloadResponse

/**
 * Remote source of downloads, download folders and download categories.
 */
interface DownloadRemoteDataSource {
    /**
     * The downloads and sub-folders of a folder; a null folderId is the root folder.
     */
    suspend fun getDownloadHome(
        limit: Int,
        offset: Int,
        folderId: Int?,
        categoriesSearch: String?
    ): DownloadFolderContentResponse

    /**
     * Counts a download; verifyPlans asks for the subscription plans first, planId is the plan
     * chosen.
     */
    suspend fun postDownloadCount(id: Int, verifyPlans: Boolean, planId: Int?): DownloadResponse

    suspend fun getDownload(id: Int): DownloadResponse

    /**
     * limit and offset are nullable here, unlike in the other lists, so a caller may pass neither.
     */
    suspend fun getDownloadCategories(limit: Int?, offset: Int?): PagedListResponse<DownloadCategoryResponse>

    suspend fun getDownloadFolderList(): List<DownloadFolderResponse>

    /**
     * search, categoriesSearch and path each accept null; limit and offset are required.
     */
    suspend fun getDownloadList(
        limit: Int,
        offset: Int,
        search: String?,
        categoriesSearch: String?,
        path: String?
    ): PagedListResponse<DownloadResponse>
}
