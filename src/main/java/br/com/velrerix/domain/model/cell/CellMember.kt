/*
 * Models a cell member. The getters after the constructor add no state, so equality and copy
 * depend only on the ten constructor fields.
 */
package br.com.velrerix.domain.model.cell

import java.io.Serializable

/**
 * A person in a cell, with the id of the membership that ties them to it (0 when there is none).
 * Serializable so the report screens can hand members to each other inside their UI models.
 */
data class CellMember(
    val id: Long,
    val membershipId: Long,
    val name: String,
    val cellphone: String?,
    val email: String?,
    val photo: String?,
    val hasWhatsApp: Boolean,
    val resourceUri: String,
    val membershipUri: String,
    val acceptedJesus: Boolean
) : Serializable {
    /**
     * The person's resource URI identifies them across the participant and visitor lists.
     */
    val document: String
        get() = resourceUri

    /**
     * The names the member rows read the photo and the name by.
     */
    val avatar: String?
        get() = photo

    /**
     * Same value as avatar; both read photo.
     */
    val memberImage: String?
        get() = photo

    /**
     * Always equal to name. It has no backing field, so it is not serialized.
     */
    val memberName: String
        get() = name
}
