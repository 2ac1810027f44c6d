/*
 * Suspends while SearchRepository clears the stored search history, as one forwarded call.
 */
package br.com.velrerix.search.usecase

import br.com.velrerix.domain.repository.SearchRepository

class ClearSearchHistoryUseCase(private val searchRepository: SearchRepository) {
    suspend fun execute() {
        searchRepository.clearSearchHistory()
    }

}
