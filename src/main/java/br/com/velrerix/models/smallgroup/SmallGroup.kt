/*
 * A small group as the API returns it; name and resourceUri are declared non-null, and description
 * may be missing.
 */
package br.com.velrerix.models.smallgroup

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SmallGroup(
    @SerializedName("name") val name: String,
    @SerializedName("description") val description: String?,
    @SerializedName("resource_uri") val resourceUri: String
) : Serializable
