/*
 * Implements DownloadRepository by calling the remote data source and turning each response into a
 * domain model with the injected mappers. Each public method returns a cold flow that does nothing
 * until it is collected; then it makes one data-source call inside safeApiFlowCall, maps the
 * response, emits one value, and runs upstream on the injected dispatcher through flowOn. Paged
 * results go through two converters built at construction from the same item mappers, while single
 * items use the mappers directly. Category filters are turned into comma-separated text before
 * being sent.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.mapper.Mapper
import br.com.velrerix.mapper.NullableListMapper
import br.com.velrerix.data.data_sources.download.DownloadRemoteDataSource
import br.com.velrerix.mapper.download.DownloadFolderMapper as DownloadFolderResponseToEntityMapper
import br.com.velrerix.mapper.paged.MetaMapper
import br.com.velrerix.mapper.paged.PagedListMapper2
import br.com.velrerix.data.network.model.download.DownloadCategoryResponse
import br.com.velrerix.data.network.model.download.DownloadFolderContentResponse
import br.com.velrerix.data.network.model.download.DownloadFolderResponse
import br.com.velrerix.data.network.model.download.DownloadResponse
import br.com.velrerix.data.network.util.safeApiFlowCall
import br.com.velrerix.domain.model.download.Download
import br.com.velrerix.domain.model.download.DownloadCategory
import br.com.velrerix.domain.model.download.DownloadFolder
import br.com.velrerix.domain.model.download.DownloadFolderContent
import br.com.velrerix.domain.repository.DownloadRepository
import br.com.velrerix.event.model.PagedList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class DownloadRepositoryImpl(
    downloadRemoteDataSource: DownloadRemoteDataSource,
    downloadResponseToEntityMapper: Mapper<DownloadResponse, Download>,
    downloadFolderResponseToEntityMapper: Mapper<DownloadFolderResponse, DownloadFolder>,
    downloadCategoryResponseToEntityMapper: Mapper<DownloadCategoryResponse, DownloadCategory>,
    downloadFolderContentResponseToEntityMapper: Mapper<DownloadFolderContentResponse, DownloadFolderContent>,
    dispatcher: CoroutineDispatcher
) : DownloadRepository {

    /**
     * Constructor parameters are kept in private fields, and the paged converters below wrap the
     * same download and category mappers, so a single item and a paged list map items the same
     * way.
     */
    private val dataSource: DownloadRemoteDataSource = downloadRemoteDataSource
    private val downloadMapper: Mapper<DownloadResponse, Download> = downloadResponseToEntityMapper
    private val folderMapper: Mapper<DownloadFolderResponse, DownloadFolder> =
        downloadFolderResponseToEntityMapper
    private val categoryMapper: Mapper<DownloadCategoryResponse, DownloadCategory> =
        downloadCategoryResponseToEntityMapper
    private val folderContentMapper: Mapper<DownloadFolderContentResponse, DownloadFolderContent> =
        downloadFolderContentResponseToEntityMapper
    private val dispatcher: CoroutineDispatcher = dispatcher

    /**
     * Pairs a MetaMapper with a NullableListMapper over the download item mapper, so each item in
     * a paged download list goes through the mapper that getDownload uses. It can be read from
     * outside but is set only inside this class.
     */
    var downloadConverter = PagedListMapper2<DownloadResponse, Download>(
        MetaMapper(),
        NullableListMapper(downloadResponseToEntityMapper)
    )
        private set

    /**
     * Built the same way as downloadConverter, using the category item mapper.
     */
    var categoryConverter = PagedListMapper2<DownloadCategoryResponse, DownloadCategory>(
        MetaMapper(),
        NullableListMapper(downloadCategoryResponseToEntityMapper)
    )
        private set

    /**
     * Download categories
     */
    override fun getDownloadCategories(
        limit: Int?,
        offset: Int?
    ): Flow<PagedList<DownloadCategory>> {
        // limit and offset may be null and are passed to the data source unchanged.
        return flow {
            safeApiFlowCall {
                val response = dataSource.getDownloadCategories(limit, offset)
                val result = categoryConverter.map(response)

                emit(result)
            }
        }.flowOn(dispatcher)
    }

    /**
     * Gets the download info
     */
    override fun getDownload(downloadId: Int): Flow<Download> {
        return flow {
            safeApiFlowCall {
                // Each collection of this flow makes a new request. No result is cached.
                val response = dataSource.getDownload(downloadId)
                val download = downloadMapper.map(response)

                emit(download)
            }
        }.flowOn(dispatcher)
    }

    /**
     * Registers a download of the given item.
     *
     * @param verifyPlans when the user is over the subscription limit, only the id and the subscriptions list are returned.
     */
    override fun getDownloadProgress(
        downloadId: Int,
        verifyPlans: Boolean,
        planId: Int?
    ): Flow<Download> {
        return flow {
            safeApiFlowCall {
                // This is a post, so it runs again every time the flow is collected.
                val response = dataSource.postDownloadCount(downloadId, verifyPlans, planId)
                val download = downloadMapper.map(response)

                // When the response is marked as subscription limited, only the requested
                // downloadId and the subscriptions list are kept. The other fields take the
                // Download constructor defaults, so response data beyond those two is dropped.
                val resultDownload = if (download.isSubscriptionLimited) {
                    Download(
                        downloadId,
                        subscriptionsList = download.subscriptionsList
                    )
                } else {
                    download
                }

                emit(resultDownload)
            }
        }.flowOn(dispatcher)
    }

    /**
     * Gets the content of a download folder, optionally filtered by categories
     */
    override fun getDownloadSummary(
        limit: Int,
        offset: Int,
        folderId: Long?,
        categoriesFilter: List<Int>?
    ): Flow<DownloadFolderContent> = flow {
        safeApiFlowCall {
            // Long.toInt keeps the low 32 bits, so a folderId outside the Int range is sent as a
            // different number.
            val folder = folderId?.toInt()
            // The list's toString is flattened. For example, [3, 7, 12] becomes "[3, 7, 12]", then
            // "[3,7,12]", then "3,7,12". A null list stays null, and an empty list becomes empty
            // text, not null.
            val filter = categoriesFilter?.toString()
                ?.replace(" ", "")
                ?.removeSurrounding("[", "]")

            // The folder content response is mapped with folderContentMapper, not with a paged
            // converter.
            val response = dataSource.getDownloadHome(limit, offset, folder, filter)
            val category = folderContentMapper.map(response)

            emit(category)
        }
    }.flowOn(dispatcher)

    /**
     * Gets the download list
     */
    override fun getDownloads(
        limit: Int,
        offset: Int,
        search: String?,
        categoriesFilter: List<Int>?,
        folderPath: String?
    ): Flow<PagedList<Download>> {
        return flow {
            safeApiFlowCall {
                // Same encoding as in getDownloadSummary: [3, 7, 12] is sent as "3,7,12", and a null
                // list is sent as null.
                val filter = categoriesFilter?.toString()
                    ?.replace(" ", "")
                    ?.removeSurrounding("[", "]")

                // search and folderPath are sent unchanged, and the paged response goes through
                // downloadConverter.
                val response = dataSource.getDownloadList(limit, offset, search, filter, folderPath)
                val result = downloadConverter.map(response)

                emit(result)
            }
        }.flowOn(dispatcher)
    }

    /**
     * Gets the download folder list
     */
    private fun getDownloadFolderList(): Flow<List<DownloadFolder>> {
        // This flow has no flowOn, so it runs in the collector's context, not on the injected
        // dispatcher.
        return flow {
            safeApiFlowCall {
                val list = dataSource.getDownloadFolderList()
                // The cast is needed to reach mapList. If the injected folder mapper is any other
                // Mapper implementation, it throws ClassCastException at this point.
                val mappedList = (folderMapper as DownloadFolderResponseToEntityMapper).mapList(list)

                emit(mappedList)
            }
        }
    }
}
