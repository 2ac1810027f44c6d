package br.com.velrerix.presentation.cell.management.dashboard

/**
 * A cell on the leader's dashboard. currentMeetingId is the last meeting held (null when none),
 * currentMaterialResourceUri the material of the week (null when none).
 */
data class DashboardCellUI(
    val id: Long,
    val name: String,
    val image: String?,
    val leaders: String,
    val pendingReports: Int,
    val currentMeetingId: Int?,
    val currentMaterialResourceUri: String?,
    val participants: Int,
    val visitors: Int
)
