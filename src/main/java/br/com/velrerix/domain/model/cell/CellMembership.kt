/*
 * Holds one cell member's contact details, WhatsApp flag, tertiary group and an optional photo.
 */
package br.com.velrerix.domain.model.cell

data class CellMembership(
    val name: String,
    val email: String,
    val cellphone: String,
    val hasWhatsapp: Boolean,
    val tertiaryGroup: String,
    val cellMembershipPhoto: CellMembershipPhoto?,
)
