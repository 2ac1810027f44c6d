/*
 * Gson request body holding a prospective member's contact details, nested inside
 * CellMembershipNewPageRequest; photo may be null.
 */
package br.com.velrerix.data.network.model.cell

import com.google.gson.annotations.SerializedName

/**
 * Two property names differ from their JSON keys: name is sent as full_name and cellphone as
 * phone.
 */
data class CellMembershipRequest(
    @SerializedName("full_name") val name: String,
    @SerializedName("email") val email: String,
    @SerializedName("phone") val cellphone: String,
    @SerializedName("has_whatsapp") val hasWhatsapp: Boolean,
    @SerializedName("tertiarygroup") val tertiaryGroup: String,
    @SerializedName(value = "photo") val photo: CellMembershipPhotoRequest?
)
