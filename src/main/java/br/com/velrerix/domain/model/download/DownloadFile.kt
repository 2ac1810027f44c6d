/*
 * Tracks whether one file is available, being downloaded or already saved, and calls a UI hook
 * after each change. updateDownloadStatus first asks DownloadFileManagement for an existing file
 * URI, then checks its shared downloads list by file name. A matching running download gets a
 * callback that later marks this file downloaded and refreshes the hook again.
 */
package br.com.velrerix.domain.model.download

import android.net.Uri
import br.com.velrerix.presentation.utils.management.download_file.DownloadFileManagement
import java.io.Serializable
import kotlin.jvm.Transient
import kotlin.text.substringAfterLast

data class DownloadFile(
    val uri: String?,
) : Serializable {

    private var mDownloadStatus: DownloadStatus = DownloadStatus.AVAILABLE_TO_DOWNLOAD

    val downloadStatus: DownloadStatus
        get() = mDownloadStatus

    /**
     * Excluded from Java serialization, so the lambda is not written out with the object.
     */
    @Transient
    var updateButtonText: () -> Unit = {}

    fun setDownloadingStatusToDownloading() {
        mDownloadStatus = DownloadStatus.DOWNLOADING
    }
    /**
     * Handed to a running download as its callback; it sets ALREADY_DOWNLOADED and refreshes the
     * button text.
     */
    private fun setDownloadingStatusToAvailable() {
        mDownloadStatus = DownloadStatus.ALREADY_DOWNLOADED
        updateButtonText.invoke()
    }

    fun updateDownloadStatus(downloadFileManagement: DownloadFileManagement) {
        val uriAlreadyDownloaded: Uri? = downloadFileManagement.findExistingFileUri(this)
        // Looks for a running download whose file name matches this file's name
        val downloading = DownloadFileManagement.downloads.firstOrNull { it.downloadFile.uri?.substringAfterLast("/")== fileName }
        // A file found on disk wins, so when it exists and a download is also running, the result
        // is ALREADY_DOWNLOADED and no callback is attached.
        mDownloadStatus = when {
            uriAlreadyDownloaded != null -> DownloadStatus.ALREADY_DOWNLOADED
            downloading != null -> {
                downloading.callback = ::setDownloadingStatusToAvailable
                DownloadStatus.DOWNLOADING
            }
            else -> DownloadStatus.AVAILABLE_TO_DOWNLOAD
        }
        updateButtonText.invoke()
    }

    /**
     * This is null when uri is null; with no "/", the whole uri is returned.
     */
    val fileName get() = uri?.substringAfterLast("/")
}
