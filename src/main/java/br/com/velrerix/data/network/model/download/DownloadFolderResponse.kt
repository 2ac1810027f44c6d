/*
 * Describes one download folder as Gson reads it from JSON, with its position, counts, images and
 * timestamps.
 */
package br.com.velrerix.data.network.model.download

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so an absent or null key gives null, and several properties keep the
 * JSON spelling, such as created_at.
 */
data class DownloadFolderResponse (
        @SerializedName("created_at")
        val created_at: String?,
        @SerializedName("depth")
        val depth: Int?,
        @SerializedName("id")
        val id: Int?,
        @SerializedName("image")
        val image: String?,
        @SerializedName("app_image")
        val appImage: String?,
        @SerializedName("numchild")
        val numchild: Int?,
        @SerializedName("path")
        val path: String?,
        @SerializedName("resource_uri")
        val resource_uri: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("total_items")
        val total_items: Int?,
        @SerializedName("updated_at")
        val updated_at: String?
)
