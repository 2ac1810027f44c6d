package br.com.velrerix.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A news item; what the list shows and opens lives in the nested page. date is an ISO date-time.
 */
data class News(
    @SerializedName("id") val id: Long,
    @SerializedName("page") val page: NewsPage,
    @SerializedName("category") val category: NewsCategory?,
    @SerializedName("date") val date: String?
) : Serializable
