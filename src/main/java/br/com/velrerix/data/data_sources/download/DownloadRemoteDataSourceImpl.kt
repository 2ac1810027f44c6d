/*
 * Wraps each call on the injected DownloadService as a suspend function that returns the parsed
 * response body or throws. Every method follows the same steps: call the service, throw Retrofit's
 * HttpException when the status is outside 200..299, then return the body with a non-null
 * assertion. A successful response with no body therefore surfaces as a NullPointerException
 * rather than a null result. No state beyond the service is kept between calls.
 */
package br.com.velrerix.data.data_sources.download

import br.com.velrerix.data.network.model.base.PagedListResponse
import br.com.velrerix.data.network.model.download.DownloadCategoryResponse
import br.com.velrerix.data.network.model.download.DownloadFolderContentResponse
import br.com.velrerix.data.network.model.download.DownloadFolderResponse
import br.com.velrerix.data.network.model.download.DownloadResponse
import br.com.velrerix.data.network.model.subscription.PostDownloadCountBody
import br.com.velrerix.data.network.service.DownloadService
import retrofit2.HttpException

class DownloadRemoteDataSourceImpl(
    private val service: DownloadService
) : DownloadRemoteDataSource {

    override suspend fun getDownloadHome(
        page: Int,
        perPage: Int,
        folderId: Int?,
        search: String?
    ): DownloadFolderContentResponse {
        // The folder id is sent as a string path value: folderId 7 becomes "7", and a null
        // folderId becomes an empty string, so the same service method serves both cases.
        val response = if (folderId != null) {
            service.getDownloadHome("$folderId", page, perPage, search)
        } else {
            service.getDownloadHome("", page, perPage, search)
        }
        // HttpException keeps the failed response, so callers can read its status code and error
        // body.
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
        return response.body()!!
    }

    override suspend fun postDownloadCount(
        id: Int,
        verifyPlans: Boolean,
        planId: Int?
    ): DownloadResponse {
        // verifyPlans and the optional planId are wrapped into the request body; a null planId is passed
        // through unchanged.
        val response = service.postDownloadCount(id, PostDownloadCountBody(verifyPlans, planId?.toLong()))
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
        return response.body()!!
    }

    /**
     * Like the other methods, this one checks the status before asserting the body is non-null.
     */
    override suspend fun getDownload(id: Int): DownloadResponse {
        val response = service.getDownload(id)
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
        return response.body()!!
    }

    /**
     * Null page or perPage values are forwarded to the service as-is.
     */
    override suspend fun getDownloadCategories(page: Int?, perPage: Int?): PagedListResponse<DownloadCategoryResponse> {
        val response = service.getDownloadCategories(page, perPage)
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
        return response.body()!!
    }

    /**
     * Returns the whole folder list at once, since this call takes no paging arguments.
     */
    override suspend fun getDownloadFolderList(): List<DownloadFolderResponse> {
        val response = service.getDownloadFolderList()
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
        return response.body()!!
    }

    override suspend fun getDownloadList(
        page: Int,
        perPage: Int,
        search: String?,
        sortBy: String?,
        type: String?
    ): PagedListResponse<DownloadResponse> {
        // The optional search, sortBy and type filters are forwarded unchanged, including nulls.
        val response = service.getDownloadList(page, perPage, search, sortBy, type)
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
        return response.body()!!
    }
}
