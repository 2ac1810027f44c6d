/*
 * Models one cell meeting and derives what the screens read from its fields: the state flags under
 * other names, the offering as a number, attendance as a ratio and the cell's id parsed from its
 * URI.
 */
package br.com.velrerix.domain.model.cell

import br.com.velrerix.domain.model.currency.Money
import br.com.velrerix.domain.model.date.DateModel

/**
 * A meeting of a cell. participants and visitors are the people marked present; cell is the
 * resource URI of the cell; the cancel fields are empty unless the meeting was called off.
 */
data class CellMeeting(
    val id: Long,
    val date: DateModel,
    val observation: String?,
    val contribution: Money?,
    val isReported: Boolean,
    val canceled: Boolean,
    val resourceUri: String,
    val location: String,
    val participants: List<CellMember>,
    val visitors: List<CellMember>,
    val material: CellMaterialFile?,
    val cancelReasonDisplay: String,
    val cancelReasonText: String,
    val cell: String
) {
    /**
     * Reads canceled, so the two names always agree.
     */
    val isCancelled: Boolean
        get() = canceled

    /**
     * A reported meeting is one that was held.
     */
    val isHeld: Boolean
        get() = isReported

    /**
     * Null when contribution or its amount is null, so screens can show no offering rather than
     * zero.
     */
    val offering: Double?
        get() = contribution?.amount?.toDouble()

    /**
     * Members present over everyone present, e.g. "4/5" with one visitor.
     */
    val ratio: String
        get() = "${participants.size}/${participants.size + visitors.size}"

    /**
     * The id at the end of the cell's resource URI ("/api/v1/cell/7/" gives 7), or 0.
     */
    val cellId: Long
        get() = cell.trimEnd('/').substringAfterLast('/').toLongOrNull() ?: 0L
}
