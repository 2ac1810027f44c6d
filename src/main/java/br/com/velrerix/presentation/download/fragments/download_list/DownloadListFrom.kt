/*
 * Selects the item source. The no-arg DownloadListFragment constructor defaults to GET.
 */
package br.com.velrerix.presentation.download.fragments.download_list

/**
 * Where a download list gets its items: GET loads them itself, RECEIVE is handed them by its host.
 */
enum class DownloadListFrom {
    GET,
    RECEIVE,
}
