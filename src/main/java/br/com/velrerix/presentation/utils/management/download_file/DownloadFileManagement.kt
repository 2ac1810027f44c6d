/*
 * Downloads a DownloadFile through the system DownloadManager into the app's documents folder,
 * then opens it in a chooser. If a copy is already on disk, it opens that copy instead. The
 * constructor registers a receiver for download-complete broadcasts and removes it when the
 * activity is destroyed. startDownload stores the path and the download id that the receiver later
 * checks, and each call overwrites both. The busy flag and the list of pending downloads live in
 * the companion object, so all instances share them.
 */
package br.com.velrerix.presentation.utils.management.download_file

import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import br.com.velrerix.domain.model.download.DownloadFile
import br.com.velrerix.ministerionovosrumos.R
import java.io.File

class DownloadFileManagement(
    private val activity: FragmentActivity,
    private val listener: DownloadFileListener,
    folder: String
) {
    private var downloadId: Long = 0
    private var filePath = ""
    /**
     * The path template is the documents directory, then folder added as it is, then the file name
     * in place of %s. For example, folder "/pdfs/" with name "a.pdf" gives "<docs>/pdfs/a.pdf", so
     * folder must supply its own slashes.
     */
    private val fileNamePattern =
        "${activity.applicationContext.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)?.absolutePath}" + folder + "%s"

    /**
     * The branch order matters. The ISDELETED extra is checked first. Next, a matching id whose
     * system status is not successful is handled like a deletion. Only a matching, successful id
     * opens the file, runs its callback and reports completion. Broadcasts with any other id are
     * ignored.
     */
    private val downloadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            val receivedDownloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            val isDeleted = intent.getBooleanExtra("ISDELETED", false)
            when {
                isDeleted -> handleDeleted()
                // A failed download fires the same broadcast; it ends like a deletion.
                downloadId == receivedDownloadId && !isSuccessful(activity, receivedDownloadId) -> handleDeleted()
                (downloadId == receivedDownloadId) && !isDeleted -> {
                    val file = File(filePath)
                    val fileUri = createFileUri(file)
                    openDownloadedFile(fileUri)
                    removeDownload(fileUri)
                    handleCompleted()
                }
            }
        }
    }

    init {
        activity.registerReceiver(downloadReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        // Unregistering on ON_DESTROY pairs with the registration above, so the receiver does not
        // stay registered after the activity is gone.
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                activity.unregisterReceiver(downloadReceiver)
            }
        })
    }

    fun tryOpenExisting(downloadFile: DownloadFile): Boolean {
        findExistingFileUri(downloadFile)?.let {
            openDownloadedFile(it)
            return true
        }

        return false
    }

    /**
     * Wraps a local file in a content URI from the app's FileProvider authority, so the viewer can
     * be granted read access to it.
     */
    private fun createFileUri(file: File) = FileProvider.getUriForFile(
        activity.applicationContext,
        "br.com.velrerix.ministerionovosrumos.provider",
        file
    )

    private fun handleDeleted() {
        downloading = false
        listener.onFileDeleted()
    }

    private fun handleCompleted() {
        downloading = false
        listener.onFileDownloaded()
    }

    private fun addDownload(downloadFile: DownloadFile) {
        downloading = true
        downloads.add(DownloadFileWithCallback(downloadFile))
    }

    /**
     * Offers a chooser of viewers for the URI's MIME type and grants them read permission. If no
     * app can handle it, a long Toast is shown instead.
     */
    private fun openDownloadedFile(uri: Uri) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(uri, activity.contentResolver.getType(uri))
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            activity.startActivity(
                Intent.createChooser(
                    intent,
                    activity.getString(R.string.download_open_file)
                )
            )
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                activity.applicationContext,
                activity.getString(R.string.download_file_not_opened),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Finds the first pending download whose remote address, after its last slash, equals the
     * URI's last path segment. For example, a remote address ending in /a.pdf matches the segment
     * a.pdf. It then runs that download's callback and removes it by index once the loop has
     * ended.
     */
    private fun removeDownload(uri: Uri) {
        var found = false
        var index = 0
        for (download in downloads) {
            if (download.downloadFile.uri?.substringAfterLast("/") == uri.lastPathSegment) {
                download.callback()
                found = true
                break
            }
            index++
        }
        if (found) {
            downloads.removeAt(index)
        }
    }

    fun findExistingFileUri(downloadFile: DownloadFile): Uri? {
        val fileName = String.format(fileNamePattern, downloadFile.fileName)
        val file = File(fileName)
        return if (file.exists()) createFileUri(file) else null
    }

    fun startDownload(downloadFile: DownloadFile): Boolean {
        // Returns false when an existing copy was opened or there is no remote address, true when
        // a new download was queued.
        if (tryOpenExisting(downloadFile)) {
            return false
        }
        val remoteUri = downloadFile.uri ?: return false

        // Kept in a field because the completion broadcast carries only an id, and the receiver
        // rebuilds the file from this path.
        filePath = String.format(fileNamePattern, downloadFile.fileName)
        val file = File(filePath)

        val request = DownloadManager.Request(Uri.parse(remoteUri))
            .setTitle("Download")
            .setDescription("Download")
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
            .setDestinationUri(Uri.fromFile(file))
            .setAllowedOverMetered(true)
            .setAllowedOverRoaming(true)
        val downloadManager =
            activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // Overwriting downloadId means the receiver will no longer match an earlier download from
        // this instance.
        downloadId = downloadManager.enqueue(request)
        addDownload(downloadFile)
        return true
    }

    /**
     * Pairs a pending DownloadFile with a callback that does nothing by default; removeDownload
     * runs the callback when the matching file finishes.
     */
    class DownloadFileWithCallback(val downloadFile: DownloadFile) {
        var callback: () -> Unit = {}
    }

    companion object {
        /**
         * Shared by every instance: addDownload sets it, and handleDeleted or handleCompleted
         * clears it.
         */
        private var downloading = false
        val isDownloading: Boolean get() = downloading

        val downloads: MutableList<DownloadFileWithCallback> = mutableListOf()

        /** Whether the system's download with this id ended successfully. */
        fun isSuccessful(context: Context, id: Long): Boolean =
            (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
                .query(DownloadManager.Query().setFilterById(id))?.use {
                    // If the cursor is null or has no row for the id, the result is false; use
                    // closes the cursor in every case.
                    it.moveToFirst() &&
                        it.getInt(it.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL
                } ?: false
    }
}
