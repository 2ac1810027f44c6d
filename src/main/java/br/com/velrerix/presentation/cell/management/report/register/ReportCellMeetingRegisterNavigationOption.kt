/*
 * Each value other than IDLE pairs an action, adding or searching, with the list the person joins:
 * participants or visitors.
 */
package br.com.velrerix.presentation.cell.management.report.register

/**
 * Where the report form asks to go: adding a new person or searching an existing one, as a
 * participant or as a visitor. IDLE is the starting value.
 */
enum class ReportCellMeetingRegisterNavigationOption {
    IDLE,
    ADD_MEMBER_PARTICIPANT,
    ADD_MEMBER_VISITOR,
    SEARCH_MEMBER_PARTICIPANT,
    SEARCH_MEMBER_VISITOR
}
