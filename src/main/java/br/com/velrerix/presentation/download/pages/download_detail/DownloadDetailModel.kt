/*
 * Wraps one Download for data binding, exposing display strings and a buttonText LiveData whose
 * string resource follows the file's download status. The init block hooks the file's
 * updateButtonText callback, so status changes raised on the file refresh the button.
 * startDownload asks the DownloadActionListener first and marks the file as downloading only when
 * it returns true. updateDownloadStatus re-reads the status through DownloadFileManagement.
 */
package br.com.velrerix.presentation.download.pages.download_detail

import androidx.lifecycle.MutableLiveData
import br.com.velrerix.domain.model.download.Download
import br.com.velrerix.domain.model.download.DownloadStatus
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.utils.management.download_file.DownloadFileManagement

class DownloadDetailModel(private val entity: Download, private val downloadDetailModelListener: DownloadActionListener) {

    val buttonText: MutableLiveData<Int> = MutableLiveData(R.string.download_detail_button_text_download)

    /**
     * Joins category titles, turning [A, B] into "A, B"; null when the download has no categories.
     */
    val categories: String?
        get() = entity.categories?.joinToString(", ") { it.title }

    val description: String?
        get() = entity.description

    val rating: String?
        get() = entity.totalActions?.toString()

    val download: Download
        get() = entity

    val title: String?
        get() = entity.title

    val supportedStatuses: String
        get() = "4,5"

    init {
        // With no file, no callback is installed and the button keeps its initial text.
        entity.fileName?.updateButtonText = {
            updateButtonText()
        }
    }

    fun startDownload() {
        if (downloadDetailModelListener.handleDownloadClick(entity)) {
            entity.fileName?.setDownloadingStatusToDownloading()
            updateButtonText()
        }
    }

    fun updateDownloadStatus(downloadFileManagement: DownloadFileManagement) {
        entity.fileName?.updateDownloadStatus(downloadFileManagement)
        updateButtonText()
    }

    private fun updateButtonText() {
        // postValue allows calls from any thread. A null file and every status other than the two
        // listed show the download text.
        when (entity.fileName?.downloadStatus) {
            DownloadStatus.ALREADY_DOWNLOADED -> buttonText.postValue(R.string.download_detail_button_text_open)
            DownloadStatus.DOWNLOADING -> buttonText.postValue(R.string.download_detail_button_text_downloading)
            else -> buttonText.postValue(R.string.download_detail_button_text_download)
        }
    }
}
