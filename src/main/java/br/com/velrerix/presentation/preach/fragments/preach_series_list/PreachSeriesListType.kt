/*
 * Enumerates the kinds of preach series list, each paired with the string resource used as its
 * title; ordinal and values() follow declaration order, so reordering entries changes both.
 */
package br.com.velrerix.presentation.preach.fragments.preach_series_list

import br.com.velrerix.ministerionovosrumos.R

enum class PreachSeriesListType(val titleResourceId: Int) {
    RECENT_PLAYED(titleResourceId = R.string.preach_list_type_recent_played),
    RECENT_ADDED(titleResourceId = R.string.preach_list_type_recent_added),
    RELATED_LIST(titleResourceId = R.string.preach_list_type_related_list),
    MOST_POPULAR(titleResourceId = R.string.preach_list_type_most_popular),
    SMALL_GROUP_SELECTION(titleResourceId = R.string.preach_list_type_small_group_selection),
    CATEGORY(titleResourceId = R.string.preach_list_type_category),
    SEARCH(titleResourceId = R.string.preach_list_type_search)
}
