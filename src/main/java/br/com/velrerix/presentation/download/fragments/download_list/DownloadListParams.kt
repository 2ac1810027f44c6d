package br.com.velrerix.presentation.download.fragments.download_list

/**
 * Describes which download list to show and where it was opened from; relatedId is only meaningful
 * for related and folder lists. A GET list loads its first page on start when loadDataOnStart is
 * set, and loads the download categories when loadCategoriesOnStart is set.
 */
class DownloadListParams(
    val type: DownloadListType,
    val from: DownloadListFrom,
    val requestConfirmation: Boolean = false,
    val relatedId: Int? = null,
    val loadDataOnStart: Boolean = true,
    val loadCategoriesOnStart: Boolean = false,
) {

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
