package br.com.velrerix.presentation.cell.management.report.register.observations

import br.com.velrerix.presentation.cell.management.report.register.ReportCellMeetingRegisterViewModel
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterCellMemberUI

// Forwards a member to the view model so it is removed from the accepted-Jesus list.
internal class ReportCellMeetingRegisterObservationsFragmentAdapterFunction(private val viewModel: ReportCellMeetingRegisterViewModel) :
    (ReportCellMeetingRegisterCellMemberUI) -> Unit {

    /**
     * Called by a list row; the view model owns the removal, so the list updates from its state.
     */
    override fun invoke(member: ReportCellMeetingRegisterCellMemberUI) {
        viewModel.removeFromAcceptedJesus(member)
    }
}
