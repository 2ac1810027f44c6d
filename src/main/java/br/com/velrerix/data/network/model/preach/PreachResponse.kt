/*
 * Gson builds a preach item from JSON, mapping its snake_case keys to camelCase properties. Every
 * property is nullable, so a missing key gives null instead of a failure. The nested lists reuse
 * the progress model and the download models from another package.
 */
package br.com.velrerix.data.network.model.preach

import br.com.velrerix.data.network.model.download.DownloadCategoryResponse
import br.com.velrerix.data.network.model.download.DownloadResponse
import com.google.gson.annotations.SerializedName

/**
 * Each list can be null and can also hold null elements, so callers must check both; the top-level
 * percent sits beside the per-media-type percents in media_progress.
 */
data class PreachResponse(
    @SerializedName("id") val id: Int?,
    @SerializedName("title") val title: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("author") val author: String?,
    @SerializedName("author_field_name") val authorFieldName: String?,
    @SerializedName("can_share") val canShare: Boolean?,
    @SerializedName("description") val description: String?,
    @SerializedName("url_audio") val urlAudio: String?,
    @SerializedName("text") val text: String?,
    @SerializedName("url_video") val urlVideo: String?,
    @SerializedName("stream_url") val streamUrl: String?,
    @SerializedName("slug") val slug: String?,
    @SerializedName("is_highlighted") val isHighlighted: Boolean?,
    @SerializedName("percent") val percent: Double?,
    @SerializedName("has_media") val hasMedia: Boolean?,
    @SerializedName("media_progress") val mediaProgress: List<PreachMediaProgressResponse?>?,
    @SerializedName("downloads") val downloads: List<DownloadResponse?>?,
    @SerializedName("categories") val categories: List<DownloadCategoryResponse?>?,
)
