package br.com.velrerix.data.network.model.home

import com.google.gson.annotations.SerializedName

/**
 * A radio stream; url is the audio stream address.
 */
data class HomeRadioResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("url") val url: String?
)
