package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingUI
import br.com.velrerix.presentation.cell.management.report.register.ReportCellMeetingRegisterViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ReportCellMeetingRegisterViewModelDefinition :
    (Scope, DefinitionParameters) -> ReportCellMeetingRegisterViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ReportCellMeetingRegisterViewModel {
        // The meeting may be absent; its id is always passed second.
        val (meeting: ReportCellMeetingUI?, meetingId: Int) = parameters
        return ReportCellMeetingRegisterViewModel(
            cellMeetingUI = meeting,
            meetingId = meetingId,
            viewCellUseCase = scope.get(),
            reportCellMeetingUseCase = scope.get(),
            viewCellMeetingUseCase = scope.get(),
            removeCellMembershipUseCase = scope.get(),
            application = scope.get(),
        )
    }
}
