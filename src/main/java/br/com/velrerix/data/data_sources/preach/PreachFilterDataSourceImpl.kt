package br.com.velrerix.data.data_sources.preach

import br.com.velrerix.domain.model.filter.Filter

/**
 * An implementation of Preach filter's interface that saves the data to memory. This data is
 * discarded when the app is killed completely.
 */
class PreachFilterDataSourceImpl : PreachFilterDataSource {

    /**
     * Starts empty, so reading before any set returns an empty list, never null.
     */
    private var filters: List<Filter<Any>> = emptyList()

    override fun setFilters(filterList: List<Filter<Any>>) {
        // Stores the caller's list reference as given; each call replaces the previous filters
        // entirely.
        filters = filterList
    }

    override fun getFilters(): List<Filter<Any>> = filters
}
