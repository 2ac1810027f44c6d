/*
 * Exposes one Download to an item layout, turning its download state into LiveData for the button
 * text, icon and enabled flag. The state lives on the object in download.fileName, which the model
 * reads into downloadStatus and which can push changes back through the callback set by
 * registerUpdateCallback. The constructor registers that callback and then loads the current
 * state. startDownload asks the listener before marking the download as running.
 */
package br.com.velrerix.presentation.download.fragments.download_list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import br.com.velrerix.domain.model.download.Download
import br.com.velrerix.domain.model.download.DownloadStatus
import br.com.velrerix.domain.model.download.DownloadStatus.AVAILABLE_TO_DOWNLOAD
import br.com.velrerix.domain.model.download.DownloadStatus.ALREADY_DOWNLOADED
import br.com.velrerix.domain.model.download.DownloadStatus.DOWNLOADING
import br.com.velrerix.domain.model.download.FileExtension
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.utils.management.download_file.DownloadFileManagement

class DownloadListModel(
    private val download: Download,
    private val listener: DownloadListModelListener,
    downloadFileManagement: DownloadFileManagement
) {

    /**
     * Starts as AVAILABLE_TO_DOWNLOAD until the first posted value arrives; postValue delivers on
     * the main thread later, so the three mapped values lag behind each post.
     */
    private val downloadStatus = MutableLiveData<DownloadStatus>(AVAILABLE_TO_DOWNLOAD)

    val buttonTextRes = Transformations.map(downloadStatus) {
        when (it) {
            DOWNLOADING -> R.string.download_detail_button_text_downloading
            ALREADY_DOWNLOADED -> R.string.download_detail_button_text_open
            else -> R.string.download_detail_button_text_download
        }
    }

    val iconRes = Transformations.map(downloadStatus) {
        when (it) {
            ALREADY_DOWNLOADED -> R.drawable.ic_menu_downloads
            else -> R.drawable.ic_arrow_right_secondary_24px
        }
    }

    val buttonEnabled = Transformations.map(downloadStatus) {
        it != DOWNLOADING
    }

    val categoriesText: String?
        get() = download.categories?.joinToString(", ") { it.title }

    /**
     * A missing fileName or fileExtension falls back to the unknown-file icon; for example, PNG
     * maps to the picture icon and PDF to the pdf icon.
     */
    val fileIconRes: Int
        get() {
            val icon = download.fileName ?: return R.drawable.ic_unknown_file_24px

            return when (download.fileExtension ?: return R.drawable.ic_unknown_file_24px) {
                FileExtension.JPG, FileExtension.GIF, FileExtension.PNG -> R.drawable.ic_picture_24px
                FileExtension.PDF -> R.drawable.ic_pdf_24px
                else -> R.drawable.ic_unknown_file_24px
            }
        }

    init {
        registerUpdateCallback()
        initDownloadStatus(downloadFileManagement)
    }

    fun startDownload() {
        // The status is switched to downloading only when the listener returns true.
        if (listener.onDownloadRequested(download, this)) {
            download.fileName?.setDownloadingStatusToDownloading()
            refreshDownloadStatus()
        }
    }

    fun openDownload() {
        listener.onOpenDownload(download)
    }

    fun registerUpdateCallback() {
        download.fileName?.updateButtonText = ::updateButtonText
    }

    fun initDownloadStatus(downloadFileManagement: DownloadFileManagement) {
        download.fileName?.updateDownloadStatus(downloadFileManagement)

        refreshDownloadStatus()
    }

    private fun updateButtonText() {
        // Posts null when fileName is null, which the mappings treat as the default download state
        // with the button enabled.
        downloadStatus.postValue(download.fileName?.downloadStatus)
    }

    private fun refreshDownloadStatus() {
        downloadStatus.postValue(download.fileName?.downloadStatus)
    }

    val imageUrl: String?
        get() = download.image

    val title: String?
        get() = download.title

    val hasImage: Boolean
        get() = download.image.isNullOrEmpty().not()

    fun hasPaid(): Boolean = !download.isSubscriptionLimited

    val defaultCategoryIds: String
        get() = "4,5"

    val downloadId: Int?
        get() = download.id
}
