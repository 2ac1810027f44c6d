/*
 * Kinds of preach list, each tied to a title string resource. Both related kinds share the same
 * title.
 */
package br.com.velrerix.presentation.preach.fragments.preach_list

import br.com.velrerix.ministerionovosrumos.R

enum class PreachListType(private val titleResourceId: Int) {
    RELATED_LIST(R.string.preach_list_type_related_list),
    RELATED_LIST_INSIDE_SERIES(R.string.preach_list_type_related_list),
    PREACHES_INSIDE_SERIES(R.string.preach_list_type_inside_preach_series),
    HOME_PREACHES(R.string.preach_list_type_home_preaches);

    fun getTitleResourceId(): Int = titleResourceId
}
