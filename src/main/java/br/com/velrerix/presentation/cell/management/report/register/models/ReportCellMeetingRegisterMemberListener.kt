package br.com.velrerix.presentation.cell.management.report.register.models

/**
 * Actions on a row of the participant and visitor lists; position is the row's adapter position.
 */
interface ReportCellMeetingRegisterMemberListener {
    fun onRemoveClick(member: ReportCellMeetingRegisterCellMemberUI, position: Int)

    fun onAcceptClick(member: ReportCellMeetingRegisterCellMemberUI, position: Int)
}
