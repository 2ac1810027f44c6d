package br.com.velrerix.presentation.cell.management.report.list

import java.io.Serializable

/**
 * The study material of a meeting: id is the material's resource URI, type its theme.
 */
data class ReportCellMeetingMaterialUI(
    val id: String,
    val name: String,
    val url: String,
    val type: String
) : Serializable {
    /**
     * What the meeting screens show of it.
     */
    val text: String
        get() = type.ifEmpty { name }
}
