/*
 * Gson response model for a member found by search; email, cellphone and photo may be null, while
 * fullName and resourceUri are non-null.
 */
package br.com.velrerix.data.network.model.cell

import com.google.gson.annotations.SerializedName

data class SearchMemberCellMembershipResponse(
    @SerializedName("full_name") val fullName: String,
    @SerializedName("email") val email: String?,
    @SerializedName("cellphone") val cellphone: String?,
    @SerializedName("photo") val photo: String?,
    @SerializedName("resource_uri") val resourceUri: String
)
