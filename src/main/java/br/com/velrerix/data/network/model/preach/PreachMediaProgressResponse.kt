/*
 * Gson reads one media type's progress percent; either field may be null.
 */
package br.com.velrerix.data.network.model.preach

import com.google.gson.annotations.SerializedName

data class PreachMediaProgressResponse(@SerializedName("media_type") val mediaType: String?, @SerializedName("percent") val percent: Double?)
