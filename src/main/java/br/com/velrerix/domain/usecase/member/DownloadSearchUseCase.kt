/*
 * Fetches one page of a download folder's content by forwarding paging, an optional folder id and
 * optional download ids to the repository.
 */
package br.com.velrerix.domain.usecase.member

import br.com.velrerix.domain.model.download.DownloadFolderContent
import br.com.velrerix.domain.repository.DownloadRepository
import kotlinx.coroutines.flow.Flow

class DownloadSearchUseCase(private val repository: DownloadRepository) {
    /**
     * folderID is a Long while downloadIds holds Ints; nulls pass through unchanged, so any
     * filtering rule is the repository's.
     */
    fun search(
        page: Int,
        pageSize: Int,
        folderID: Long?,
        downloadIds: List<Int>?
    ): Flow<DownloadFolderContent> =
        repository.getDownloadSummary(
                page = page,
                pageSize = pageSize,
                folderID = folderID,
                downloadIds = downloadIds
            )
}
