package br.com.velrerix.presentation.cell.management.report.register.searchmember

/**
 * Steps of the member search: adding the picked person to the cell, or registering a new one.
 */
enum class ReportCellMeetingRegisterSearchMemberNavigationOption {
    REQUEST_PROCESSING,
    REQUEST_PROCESSED,
    REQUEST_ERROR,
    ADD_MEMBER
}
