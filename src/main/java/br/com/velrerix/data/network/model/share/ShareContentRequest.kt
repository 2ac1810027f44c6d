/*
 * Request body that Gson writes out under the snake_case JSON keys section, content_id and
 * content_name.
 */
package br.com.velrerix.data.network.model.share

import com.google.gson.annotations.SerializedName

data class ShareContentRequest(
    @SerializedName("section") val section: String,
    @SerializedName("content_id") val contentId: Int?,
    @SerializedName("content_name") val contentName: String?,
)
