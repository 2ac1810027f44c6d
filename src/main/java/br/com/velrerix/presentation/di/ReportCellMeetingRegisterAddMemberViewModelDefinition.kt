package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingUI
import br.com.velrerix.presentation.cell.management.report.register.addmember.ReportCellMeetingRegisterAddMemberViewModel
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterMemberStatus
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ReportCellMeetingRegisterAddMemberViewModelDefinition :
    (Scope, DefinitionParameters) -> ReportCellMeetingRegisterAddMemberViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ReportCellMeetingRegisterAddMemberViewModel {
        val (status: ReportCellMeetingRegisterMemberStatus, ui: ReportCellMeetingUI) = parameters
        return ReportCellMeetingRegisterAddMemberViewModel(
            status = status,
            reportCellMeetingUI = ui,
            addNewMemberToCellUseCase = scope.get(),
        )
    }
}
