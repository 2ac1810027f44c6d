/*
 * Holds one preach series decoded by Gson from a JSON response, with each Kotlin property bound to
 * its JSON key through SerializedName.
 */
package br.com.velrerix.data.network.model.preach

import br.com.velrerix.data.network.model.base.PagedListResponse
import br.com.velrerix.data.network.model.download.DownloadCategoryResponse
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves that property null and callers
 * must check before use. hasAudio, hasText and hasVideo are read from url_audio, text and
 * url_video as strings, not booleans. categories and the paged preaches are decoded into
 * DownloadCategoryResponse and PagedListResponse of PreachResponse.
 */
data class PreachSeriesResponse(
    @SerializedName("id") val id: Int?,
    @SerializedName("title") val title: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("author") val author: String?,
    @SerializedName("first_preach_id") val firstPreachId: Int?,
    @SerializedName("can_share") val canShare: Boolean?,
    @SerializedName("description") val description: String?,
    @SerializedName("url_audio") val hasAudio: String?,
    @SerializedName("text") val hasText: String?,
    @SerializedName("url_video") val hasVideo: String?,
    @SerializedName("stream_url") val streamUrl: String?,
    @SerializedName("slug") val slug: String?,
    @SerializedName("total_preaches") val totalPreaches: Int?,
    @SerializedName("is_abstract") val isAbstract: Boolean?,
    @SerializedName("percent") val percent: Double?,
    @SerializedName("has_media") val hasMedia: Boolean?,
    @SerializedName("categories") val categories: List<DownloadCategoryResponse>?,
    @SerializedName("preaches") val preaches: PagedListResponse<PreachResponse>?
)
