package br.com.velrerix.domain.model.cell

/**
 * A cell with its people by role; currentMeetingId is null when no meeting is open.
 */
data class Cell(
    val id: Long,
    val name: String,
    val image: String?,
    val pendingReports: Int,
    val currentMeetingId: Int?,
    val nextMeetingId: Int,
    val currentMaterialResourceUri: String?,
    val auxiliaries: List<CellMember>,
    val leaders: List<CellMember>,
    val participants: List<CellMember>,
    val visitors: List<CellMember>
) {
    /**
     * Everyone who belongs to the cell, leaders first; visitors are kept apart.
     */
    val members: List<CellMember>
        get() = leaders + auxiliaries + participants
}
