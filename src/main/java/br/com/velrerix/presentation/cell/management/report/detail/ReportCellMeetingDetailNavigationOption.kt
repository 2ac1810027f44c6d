/*
 * The activity receives these values from its view model and turns each into a navigation.
 */
package br.com.velrerix.presentation.cell.management.report.detail

/**
 * Actions of the report screen: leaving it, editing the report and opening its study material.
 */
enum class ReportCellMeetingDetailNavigationOption {
    BACK,
    EDIT_REPORT,
    VIEW_MATERIAL
}
