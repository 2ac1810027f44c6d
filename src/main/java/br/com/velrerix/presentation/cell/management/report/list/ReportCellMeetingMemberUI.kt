/*
 * Kept Serializable because the meeting's parcel writes its participant and visitor lists with
 * writeValue, one member at a time.
 */
package br.com.velrerix.presentation.cell.management.report.list

import java.io.Serializable

/**
 * A person present at a meeting; photo is empty when there is none.
 */
data class ReportCellMeetingMemberUI(
    val id: Long,
    val name: String,
    val photo: String
) : Serializable {
    val imageUrl: String
        get() = photo
}
