/*
 * DownloadListFragment shows RELATED_LIST as a horizontal row of compact items; every other type
 * scrolls vertically.
 */
package br.com.velrerix.presentation.download.fragments.download_list

/**
 * Which download list is shown; the type picks the list title and where its items come from.
 */
enum class DownloadListType {
    SEARCH_LIST,
    SIMPLE_LIST,
    RELATED_LIST,
    PREACH_RELATED_LIST,
    PREACH_RELATED_LIST_ON_TAB,
    HOME_OR_FOLDER_RELATED_LIST,
}
