package br.com.velrerix.data.network.model.home

import com.google.gson.annotations.SerializedName

/**
 * A home banner; url is the link opened on tap, a video when isVideo is true.
 */
data class HomeBannerResponse(
    @SerializedName("name") val name: String?,
    @SerializedName("image") val image: String,
    @SerializedName("is_video") val isVideo: Boolean?,
    @SerializedName("url") val url: String?
)
