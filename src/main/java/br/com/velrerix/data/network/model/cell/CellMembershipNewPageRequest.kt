/*
 * Gson request body that pairs a cell identifier and status string with the new member's details.
 */
package br.com.velrerix.data.network.model.cell

import com.google.gson.annotations.SerializedName

data class CellMembershipNewPageRequest(
    @SerializedName("cell") val cell: String,
    @SerializedName("member") val member: CellMembershipRequest,
    @SerializedName("status") val status: String
)
