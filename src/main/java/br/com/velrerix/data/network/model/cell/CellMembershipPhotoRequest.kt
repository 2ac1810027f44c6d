/*
 * Gson request body describing an attached photo by name, file content string and content type.
 */
package br.com.velrerix.data.network.model.cell

import com.google.gson.annotations.SerializedName

data class CellMembershipPhotoRequest(
    @SerializedName("name") val name: String,
    @SerializedName("file") val file: String,
    @SerializedName("content_type") val contentType: String
)
