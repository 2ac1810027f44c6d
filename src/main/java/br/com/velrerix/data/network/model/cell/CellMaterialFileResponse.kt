/*
 * File attached to a cell material; theme may be null while name and url are declared non-null.
 */
package br.com.velrerix.data.network.model.cell

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CellMaterialFileResponse(
    @SerializedName("name") val name: String,
    @SerializedName("url") val url: String,
    @SerializedName("theme") val theme: String?,
) : Serializable
