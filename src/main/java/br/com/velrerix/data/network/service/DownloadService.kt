/*
 * Declares Retrofit suspend calls for downloads, download folders and download categories, most of
 * them under the v2 API. Every call except getDownloads returns a Response wrapper for the caller
 * to check. List calls page by limit and offset.
 */
package br.com.velrerix.data.network.service

import br.com.velrerix.data.network.model.base.PagedListResponse
import br.com.velrerix.data.network.model.download.DownloadCategoryResponse
import br.com.velrerix.data.network.model.download.DownloadFolderContentResponse
import br.com.velrerix.data.network.model.download.DownloadFolderResponse
import br.com.velrerix.data.network.model.download.DownloadResponse
import br.com.velrerix.data.network.model.subscription.PostDownloadCountBody
import br.com.velrerix.domain.model.download.Download
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface DownloadService {

    @GET("/api/v2/velrerix_download/{download_id}/")
    suspend fun getDownload(
        @Path("download_id") downloadId: Int
    ): Response<DownloadResponse>

    /**
     * Retrofit encodes the String folderId as a single path segment, so a slash in it becomes %2F.
     * categoriesSearch is marked encoded, so it goes out as given and must already be URL-safe.
     */
    @GET("/api/v2/download_folder/get_content/{folder_id}")
    suspend fun getDownloadHome(
        @Path("folder_id") folderId: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("categories_search", encoded = true) categoriesSearch: String?
    ): Response<DownloadFolderContentResponse>

    /**
     * Each nullable filter is left out of the URL when null, while limit and offset are always
     * sent.
     */
    @GET("/api/v2/velrerix_download/")
    suspend fun getDownloadList(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("search") search: String?,
        @Query("categories_search", encoded = true) categoriesSearch: String?,
        @Query("path") path: String?
    ): Response<PagedListResponse<DownloadResponse>>

    /**
     * Like getDownloadCategories, this path has no leading slash, so it resolves against the base
     * URL's path.
     */
    @POST("api/v2/velrerix_download/{download_id}/download_file/")
    suspend fun postDownloadCount(
        @Path("download_id") downloadId: Int,
        @Body body: PostDownloadCountBody
    ): Response<DownloadResponse>

    /**
     * Both paging values are nullable, and each is omitted from the query when null.
     */
    @GET("api/v2/download_category/")
    suspend fun getDownloadCategories(
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?
    ): Response<PagedListResponse<DownloadCategoryResponse>>

    @GET("/api/v2/download_folder/")
    suspend fun getDownloadFolderList(): Response<List<DownloadFolderResponse>>

    /**
     * This call returns the body directly instead of a Response, so under Retrofit a non-2xx
     * status throws HttpException rather than returning. Format and limit=15 are fixed in the URL,
     * and only the offset varies.
     */
    @GET("/api/v1/velrerix_download/?format=json&limit=15")
    suspend fun getDownloads(@Query("offset") offset: Long): PagedListResponse<Download>
}
