/*
 * Pairs the shared meta block with the list of download objects read from one response.
 */
package br.com.velrerix.data.network.model.download

import br.com.velrerix.data.network.model.base.MetaResponse as Meta
import com.google.gson.annotations.SerializedName

data class Downloads (
        @SerializedName("meta")
        val meta: Meta,
        @SerializedName("objects")
        val objects: List<DownloadResponse>
)
