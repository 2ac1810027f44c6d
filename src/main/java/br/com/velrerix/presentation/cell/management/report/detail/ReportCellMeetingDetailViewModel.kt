/*
 * Holds the report shown on the detail screen as LiveData, starting from the report it is built
 * with, and turns view actions into one-shot navigation events. updateReport swaps in the report
 * after an edit, and observers of getReportLiveData see it at once.
 */
package br.com.velrerix.presentation.cell.management.report.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.velrerix.core.ui.livedata.Event
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingUI

/**
 * The report of a meeting already filled in (or the reason it was called off).
 */
class ReportCellMeetingDetailViewModel(
    cellReportMeetingModel: ReportCellMeetingUI
) : ViewModel() {

    private val report = MutableLiveData(cellReportMeetingModel)

    private val mutableNavigation = MutableLiveData<Event<ReportCellMeetingDetailNavigationOption>>()
    val navigation: LiveData<Event<ReportCellMeetingDetailNavigationOption>> = mutableNavigation

    fun getReportLiveData(): LiveData<ReportCellMeetingUI> = report

    /**
     * The report once edited.
     */
    fun updateReport(updated: ReportCellMeetingUI) {
        report.value = updated
    }

    fun navigate(option: ReportCellMeetingDetailNavigationOption) {
        // Each call wraps the option in a fresh Event, so picking the same option twice still
        // reaches the observer. The activity treats a null from getContentIfNotHandled as nothing
        // to do.
        mutableNavigation.value = Event(option)
    }
}
