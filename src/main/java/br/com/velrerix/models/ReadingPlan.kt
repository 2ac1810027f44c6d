package br.com.velrerix.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A reading plan; Serializable so the details screen can receive it in an Intent.
 */
data class ReadingPlan(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("description") val description: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("total_days") val totalDays: Int,
    @SerializedName("resource_uri") val resourceUri: String
) : Serializable
