/*
 * Gson-mapped JSON record read from the id, name, description and resource_uri keys.
 */
package br.com.velrerix.data.network.model.smallgroup

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so callers must handle null for any field.
 */
data class SmallGroupResponse(
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("resource_uri") val resourceUri: String?,
)
