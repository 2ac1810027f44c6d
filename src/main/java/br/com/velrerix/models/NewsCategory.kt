/*
 * Holds one news category read by Gson from the annotated JSON keys, and being Serializable it can
 * be written out with Java serialization.
 */
package br.com.velrerix.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NewsCategory(
    @SerializedName("disabled") val disabled: Boolean,
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("resource_uri") val resource_uri: String,
    @SerializedName("subgroup") val subgroup: String
) : Serializable
