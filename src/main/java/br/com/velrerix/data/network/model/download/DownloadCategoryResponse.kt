/*
 * Maps one category entry of a download's JSON to Kotlin values through Gson key names.
 */
package br.com.velrerix.data.network.model.download

import com.google.gson.annotations.SerializedName

data class DownloadCategoryResponse(
        @SerializedName("id")
        val id: Int,

        @SerializedName("title")
        val title: String,

        @SerializedName("resource_uri")
        val resourceUri: String
)
