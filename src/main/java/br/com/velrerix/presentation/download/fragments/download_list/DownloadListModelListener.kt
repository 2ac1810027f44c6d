/*
 * Callbacks from a list item; the Boolean from onDownloadRequested decides whether the item marks
 * itself as downloading.
 */
package br.com.velrerix.presentation.download.fragments.download_list

import br.com.velrerix.domain.model.download.Download

interface DownloadListModelListener {
    fun onDownloadRequested(
        download: Download,
        item: DownloadListModel
    ): Boolean

    fun onOpenDownload(download: Download)
}
