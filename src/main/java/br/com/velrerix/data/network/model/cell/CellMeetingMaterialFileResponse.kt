/*
 * Meeting material file where every field is nullable; its JSON keys filename and file_url differ
 * from the name and url keys used by CellMaterialFileResponse.
 */
package br.com.velrerix.data.network.model.cell

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CellMeetingMaterialFileResponse(
    @SerializedName("filename") val name: String?,
    @SerializedName("file_url") val url: String?,
    @SerializedName("theme") val theme: String?,
    @SerializedName("resource_uri") val resourceUri: String?,
) : Serializable
