/*
 * Forwards paging arguments to the repository and returns its Flow of paged download categories
 * unchanged.
 */
package br.com.velrerix.domain.usecase.member

import br.com.velrerix.event.model.PagedList
import br.com.velrerix.domain.model.download.DownloadCategory
import br.com.velrerix.domain.repository.DownloadRepository
import kotlinx.coroutines.flow.Flow

class DownloadCategoriesUseCase(private val repository: DownloadRepository) {
    /**
     * Both page and pageSize may be null; they pass through as null, so any default is left to the
     * repository.
     */
    fun observeCategories(page: Int?, pageSize: Int?): Flow<PagedList<DownloadCategory>> {
        return repository.getDownloadCategories(page = page, pageSize = pageSize)
    }
}
