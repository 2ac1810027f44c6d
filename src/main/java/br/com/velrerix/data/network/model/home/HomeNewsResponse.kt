package br.com.velrerix.data.network.model.home

import com.google.gson.annotations.SerializedName

/**
 * A news item; its display fields live in the nested page.
 */
data class HomeNewsResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("page") val page: HomeNewsPageResponse
)
