/*
 * fragmentPosition is the pager page of each step, so the numbers must stay 0, 1 and 2 in the
 * pager's order.
 */
package br.com.velrerix.presentation.cell.management.report.register

/**
 * The steps of the report form, by their page in the pager.
 */
enum class ReportCellMeetingRegisterFragmentNavigationOption(val fragmentPosition: Int) {
    PARTICIPANTS(0),
    VISITORS(1),
    OBSERVATION(2)
}
