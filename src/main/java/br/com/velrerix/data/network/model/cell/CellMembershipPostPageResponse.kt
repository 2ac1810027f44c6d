package br.com.velrerix.data.network.model.cell

import com.google.gson.annotations.SerializedName

/**
 * Answer to a membership post: the membership's own uri and status, with the whole cell as it
 * stands after the change.
 */
data class CellMembershipPostPageResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("resource_uri") val resourceUri: String,
    @SerializedName("status") val status: String,
    @SerializedName("cell") val cell: CellResponse
)
