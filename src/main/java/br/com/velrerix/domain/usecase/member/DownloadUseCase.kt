/*
 * Observes one download through the repository's progress stream, forwarding the id, the progress
 * flag and an optional category.
 */
package br.com.velrerix.domain.usecase.member

import br.com.velrerix.domain.model.download.Download
import br.com.velrerix.domain.repository.DownloadRepository
import kotlinx.coroutines.flow.Flow

class DownloadUseCase(private val repository: DownloadRepository) {
    /**
     * categoryId defaults to null, so callers may leave it out.
     */
    fun observeDownloads(id: Int, withProgress: Boolean, categoryId: Int? = null): Flow<Download>{
        return repository.getDownloadProgress(id, withProgress, categoryId)
    }
}
