/*
 * Describes which kind of preach series list a screen shows, as a list type with an optional
 * category. Boolean helpers answer type checks, and the factory builds the most popular list.
 */
package br.com.velrerix.presentation.preach.fragments.preach_series_list

import br.com.velrerix.domain.model.preach.PreachCategory

class PreachSeriesListModel2(
    val type: PreachSeriesListType,
    val category: PreachCategory? = null
) {
    /**
     * True only for a CATEGORY type that carries a category; a CATEGORY model with a null category
     * reports no filter.
     */
    fun hasCategoryFilter(): Boolean = type == PreachSeriesListType.CATEGORY && category != null
    fun isSearch(): Boolean = type == PreachSeriesListType.SEARCH
    fun isNotSearch(): Boolean = type != PreachSeriesListType.SEARCH
    fun isMostPopular(): Boolean = type == PreachSeriesListType.MOST_POPULAR
    fun isRecentAdded(): Boolean = type == PreachSeriesListType.RECENT_ADDED
    fun isRecentPlayed(): Boolean = type == PreachSeriesListType.RECENT_PLAYED
    fun isSmallGroupSelection(): Boolean = type == PreachSeriesListType.SMALL_GROUP_SELECTION
    fun isNotSmallGroupSelection(): Boolean = type != PreachSeriesListType.SMALL_GROUP_SELECTION

    companion object PreachSeriesListModelFactory {
        /**
         * Leaves category at its null default.
         */
        fun mostPopular() = PreachSeriesListModel2(PreachSeriesListType.MOST_POPULAR)
    }
}
