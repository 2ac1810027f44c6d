package br.com.velrerix.domain.model.cell

/**
 * A meeting called off, with the chosen reason and, for "other", the reason in the leader's words.
 */
data class CellMeetingCancelation(
    val isReported: Boolean,
    val canceled: Boolean,
    val cancelReason: String,
    val cancelReasonText: String?
)
