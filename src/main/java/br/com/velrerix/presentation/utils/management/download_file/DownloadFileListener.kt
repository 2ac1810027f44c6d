/*
 * Callbacks that report a managed file was removed or finished downloading.
 */
package br.com.velrerix.presentation.utils.management.download_file

interface DownloadFileListener {
    fun onFileDeleted()
    fun onFileDownloaded()
}
