/*
 * The list screen passes a category as its ordinal, so reordering the values changes which tab a
 * given int opens. stringRes is each tab's label.
 */
package br.com.velrerix.presentation.cell.management.report.list

import androidx.annotation.StringRes
import br.com.velrerix.ministerionovosrumos.R

/**
 * Tabs of the meeting list; the order is the order of the tabs and of their page states.
 */
enum class ReportCellMeetingCategoryUI(@StringRes val stringRes: Int) {
    ALL(R.string.report_cell_meeting_category_all),
    PENDING(R.string.report_cell_meeting_category_pending),
    FILLED(R.string.report_cell_meeting_category_filled)
}
