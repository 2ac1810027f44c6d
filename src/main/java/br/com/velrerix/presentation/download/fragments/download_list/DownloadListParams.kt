package br.com.velrerix.presentation.download.fragments.download_list

/**
 * Describes which download list to show and where it was opened from; relatedId is only meaningful
 * for related lists.
 */
class DownloadListParams(
    private val type: DownloadListType,
    private val from: DownloadListFrom,
    val showHeader: Boolean = false,
    private val relatedId: Int? = null,
) {
    fun getRelatedId(): Int? = relatedId
    fun getFrom(): DownloadListFrom = from
    fun getType(): DownloadListType = type

    fun isPreachRelatedOnTab(): Boolean =
        type == DownloadListType.PREACH_RELATED_LIST_ON_TAB

    /**
     * Both preach-related types count as preach related, including the one shown on a tab.
     */
    fun isNotPreachRelated(): Boolean =
        type != DownloadListType.PREACH_RELATED_LIST && type != DownloadListType.PREACH_RELATED_LIST_ON_TAB

    fun isNotHomeOrFolderRelated(): Boolean =
        type != DownloadListType.HOME_OR_FOLDER_RELATED_LIST

    fun isHomeOrFolderRelated(): Boolean =
        type == DownloadListType.HOME_OR_FOLDER_RELATED_LIST

    /**
     * True for the plain and the on-tab preach-related lists alike; the exact negation of
     * isNotPreachRelated.
     */
    fun isPreachRelated(): Boolean =
        type == DownloadListType.PREACH_RELATED_LIST || type == DownloadListType.PREACH_RELATED_LIST_ON_TAB
}
