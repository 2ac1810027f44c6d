/*
 * Holds one folder listing, with a batch of downloads and the subfolders that sit beside them.
 */
package br.com.velrerix.data.network.model.download

import com.google.gson.annotations.SerializedName

data class DownloadFolderContentResponse (
        @SerializedName("downloads")
        val downloads: Downloads,
        @SerializedName("folders")
        val folders: List<DownloadFolderResponse>

)
