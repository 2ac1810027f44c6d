package br.com.velrerix.data.network.model.live

import com.google.gson.annotations.SerializedName

/**
 * How many times one reaction was sent.
 */
data class LiveReactionSummaryResponse(
    @SerializedName("name") val name: String,
    @SerializedName("total") val total: Int
)
