/*
 * Passes a SearchType to SearchRepository.observeSearchHistory and returns that call's result
 * unchanged.
 */
package br.com.velrerix.search.usecase

import br.com.velrerix.domain.model.search.SearchType
import br.com.velrerix.domain.repository.SearchRepository

class FindMemberUseCase(private val searchRepository: SearchRepository) {
    fun searchResults(searchType: SearchType) = searchRepository.observeSearchHistory(searchType)
}
