package br.com.velrerix.data.network.model.home

import com.google.gson.annotations.SerializedName

/**
 * A live happening now; type names a LiveType in any case, or is blank when unknown.
 */
data class HomeLiveResponse(
    @SerializedName("name") val name: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("type") val type: String?
)
