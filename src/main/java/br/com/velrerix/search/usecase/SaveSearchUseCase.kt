/*
 * Suspending wrapper that hands one Search to SearchRepository.addSearchItem and returns when that
 * call completes.
 */
package br.com.velrerix.search.usecase

import br.com.velrerix.domain.model.search.Search
import br.com.velrerix.domain.repository.SearchRepository

class SaveSearchUseCase(private val searchRepository: SearchRepository) {
    suspend fun execute(search: Search) {
       searchRepository.addSearchItem(search)
    }

}
