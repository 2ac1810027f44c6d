package br.com.velrerix.data.network.model.home

import com.google.gson.annotations.SerializedName

/**
 * The page a news item opens: title, cover, content url, color and summary.
 */
data class HomeNewsPageResponse(
    @SerializedName("title") val title: String,
    @SerializedName("image") val image: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("main_color") val mainColor: String?,
    @SerializedName("summary") val summary: String?
)
