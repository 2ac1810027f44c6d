/*
 * Reads the stored filter list from PreachRepository and returns it unchanged; SaveFiltersUseCase
 * writes it.
 */
package br.com.velrerix.domain.usecase.receipt

import br.com.velrerix.domain.model.filter.Filter
import br.com.velrerix.domain.repository.PreachRepository

class GetFiltersUseCase(private val repository: PreachRepository) {

    fun loadFilters(): List<Filter<Any>> {
        return repository.getFilters()
    }
}
