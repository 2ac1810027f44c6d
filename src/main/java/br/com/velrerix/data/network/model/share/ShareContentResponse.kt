/*
 * Gson-mapped reply to a share request, carrying share_url together with section, content_id and
 * content_name.
 */
package br.com.velrerix.data.network.model.share

import com.google.gson.annotations.SerializedName

/**
 * Only shareUrl and section are declared non-null.
 */
data class ShareContentResponse(
    @SerializedName("content_id") val contentId: Int?,
    @SerializedName("share_url") val shareUrl: String,
    @SerializedName("section") val section: String,
    @SerializedName("notValidField") val subgroup: String?,
    @SerializedName("content_name") val contentName: String?,
)
