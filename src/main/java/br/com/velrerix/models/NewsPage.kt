package br.com.velrerix.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The page a news item opens; url is the content shown in the detail WebView.
 */
data class NewsPage(
    @SerializedName("title") val title: String,
    @SerializedName("image") val image: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("main_color") val mainColor: String?,
    @SerializedName("summary") val summary: String?
) : Serializable
