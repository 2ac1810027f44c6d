/*
 * Gson writes total_time, current_time and media_type from these non-null fields, so a normally
 * built request sends all three keys.
 */
package br.com.velrerix.data.network.model.preach

import com.google.gson.annotations.SerializedName

data class PreachPlayRequest(
    @SerializedName("total_time") val totalTime: Int,
    @SerializedName("current_time") val currentTime: Int,
    @SerializedName("media_type") val mediaType: String,
)
