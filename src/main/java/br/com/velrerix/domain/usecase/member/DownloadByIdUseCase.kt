/*
 * Exposes one download as a Flow by passing the id straight to the repository, with no mapping or
 * checks.
 */
package br.com.velrerix.domain.usecase.member

import br.com.velrerix.domain.model.download.Download
import br.com.velrerix.domain.repository.DownloadRepository
import kotlinx.coroutines.flow.Flow

class DownloadByIdUseCase(private val repository: DownloadRepository){
    fun observeDownloadById(id: Int): Flow<Download> {
        return repository.getDownload(id)
    }
}
