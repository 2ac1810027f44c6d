/*
 * Wraps the repository's download listing in a single call, forwarding paging, text query, id
 * filter and order as named arguments.
 */
package br.com.velrerix.domain.usecase.member

import br.com.velrerix.event.model.PagedList
import br.com.velrerix.domain.model.download.Download
import br.com.velrerix.domain.repository.DownloadRepository
import kotlinx.coroutines.flow.Flow

class DownloadQueryUseCase(private val repository: DownloadRepository){
    /**
     * Only page and pageSize are required; query, ids and order may be null and are forwarded
     * without any checks.
     */
    fun searchDownloads(
        page: Int,
        pageSize: Int,
        query: String?,
        ids: List<Int>?,
        order: String?
    ): Flow<PagedList<Download>> =
        repository.getDownloads(
            page = page,
            pageSize = pageSize,
            query = query,
            ids = ids,
            order = order
        )
}
