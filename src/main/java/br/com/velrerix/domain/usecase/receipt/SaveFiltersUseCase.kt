/*
 * Hands the whole filter list to the repository's setFilters, the write side of GetFiltersUseCase,
 * without suspending.
 */
package br.com.velrerix.domain.usecase.receipt

import br.com.velrerix.domain.model.filter.Filter
import br.com.velrerix.domain.repository.PreachRepository

class SaveFiltersUseCase(private val repository: PreachRepository) {

    fun saveFilters(filters: List<Filter<Any>>) {
        repository.setFilters(filters)
    }
}
