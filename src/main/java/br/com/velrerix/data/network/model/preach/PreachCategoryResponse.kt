/*
 * Gson maps a category's id and title; missing JSON keys become null.
 */
package br.com.velrerix.data.network.model.preach

import com.google.gson.annotations.SerializedName

data class PreachCategoryResponse(
    @SerializedName("id") val id: Int?,
    @SerializedName("title") val title: String?,
)
