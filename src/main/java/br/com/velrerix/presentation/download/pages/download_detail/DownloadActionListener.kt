/*
 * Declares the callback a download detail model uses to ask its host whether a tapped download may
 * proceed.
 */
package br.com.velrerix.presentation.download.pages.download_detail

import br.com.velrerix.domain.model.download.Download

interface DownloadActionListener {
    fun handleDownloadClick(download: Download) : Boolean
}
