/*
 * Describes which preach list to show, by a PreachListType and up to three optional ids, and
 * answers questions about its type. Each predicate compares only type, and the ids are never read
 * here. Both related checks accept RELATED_LIST and RELATED_LIST_INSIDE_SERIES alike.
 */
package br.com.velrerix.presentation.preach.fragments.preach_list

class PreachListConfig(
    val type: PreachListType,
    val primaryId: Int? = null,
    val secondaryId: Int? = null,
    val tertiaryId: Int? = null
) {
    fun isNotHomeType() = type != PreachListType.HOME_PREACHES

    fun isNotHomeTypeAlt() = type != PreachListType.HOME_PREACHES

    fun isRelatedType() = (type == PreachListType.RELATED_LIST || type == PreachListType.RELATED_LIST_INSIDE_SERIES)

    fun isPreachesInsideSeries() = type == PreachListType.PREACHES_INSIDE_SERIES

    fun isNotPreachesInsideSeries() = type != PreachListType.PREACHES_INSIDE_SERIES

    fun isPreachesInsideSeriesAlt() = type == PreachListType.PREACHES_INSIDE_SERIES

    fun isRelatedInsideSeries() = type == PreachListType.RELATED_LIST_INSIDE_SERIES

    fun isPreachesInsideSeriesOnly() = type == PreachListType.PREACHES_INSIDE_SERIES

    fun isRelatedTypeAlt() = (type == PreachListType.RELATED_LIST || type == PreachListType.RELATED_LIST_INSIDE_SERIES)

    companion object {
        // Home lists carry no ids; all three stay null.
        fun home() = PreachListConfig(PreachListType.HOME_PREACHES)
    }
}
