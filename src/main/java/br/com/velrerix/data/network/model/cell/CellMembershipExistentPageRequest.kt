/*
 * Request body that links a member to a cell with a status, with all three sent as JSON strings.
 */
package br.com.velrerix.data.network.model.cell

import com.google.gson.annotations.SerializedName

data class CellMembershipExistentPageRequest(
    @SerializedName("cell")
    val cell: String,
    @SerializedName("member")
    val member: String,
    @SerializedName("status")
    val status: String
)
