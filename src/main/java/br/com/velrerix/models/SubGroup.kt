package br.com.velrerix.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The church network a person's church belongs to, with the app's web links.
 */
data class SubGroup(
    @SerializedName("id") val id: Long?,
    @SerializedName("name") val name: String?,
    @SerializedName("app_id") val appId: String?,
    @SerializedName("website_url") val websiteUrl: String?,
    @SerializedName("bonus_url") val bonusUrl: String?,
    @SerializedName("resource_uri") val resourceUri: String?
) : Serializable
