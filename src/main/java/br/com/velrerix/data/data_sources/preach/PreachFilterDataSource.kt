/*
 * Contract for saving the chosen preach series filters and reading back the whole list.
 */
package br.com.velrerix.data.data_sources.preach

import br.com.velrerix.domain.model.filter.Filter

/**
 * Holds the preach series filters the user chose.
 */
interface PreachFilterDataSource {
    fun setFilters(filterList: List<Filter<Any>>)

    fun getFilters(): List<Filter<Any>>
}
