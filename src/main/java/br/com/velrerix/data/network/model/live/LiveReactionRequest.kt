package br.com.velrerix.data.network.model.live

import com.google.gson.annotations.SerializedName

/**
 * One reaction; date is local time as yyyy-MM-dd'T'HH:mm:ss.
 */
data class LiveReactionRequest(
    @SerializedName("answer") val answer: String,
    @SerializedName("date") val date: String
)
