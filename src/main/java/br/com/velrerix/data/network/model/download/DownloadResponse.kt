/*
 * Models one download item read by Gson, with its file details, display fields, category tags,
 * related downloads and the subscription plans tied to it.
 */
package br.com.velrerix.data.network.model.download

import br.com.velrerix.data.network.model.subscription.SubscriptionResponse
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, and moreDownloads nests this same type, so a related item can carry its
 * own lists; the JSON key plans fills subscriptionPlans.
 */
data class DownloadResponse (
        @SerializedName("id")
        val id: Int?,

        @SerializedName("title")
        val title: String?,

        @SerializedName("description")
        val description: String?,

        @SerializedName("image")
        val image: String?,

        @SerializedName("total_actions")
        val totalActions: Int?,

        @SerializedName("total_records")
        val totalRecords: Int?,

        @SerializedName("file_name")
        val fileName: String?,

        @SerializedName("file_extension")
        val fileExtension: String?,

        @SerializedName("file")
        val file: String?,

        @SerializedName("main_color")
        val mainColor: String?,

        @SerializedName("categories")
        val categories: List<DownloadCategoryResponse>?,

        @SerializedName("more_downloads")
        val moreDownloads: List<DownloadResponse>?,

        @SerializedName("plans")
        val subscriptionPlans: List<SubscriptionResponse>?
)
