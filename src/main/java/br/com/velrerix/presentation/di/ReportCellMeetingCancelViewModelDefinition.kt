package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.cell.management.report.cancel.ReportCellMeetingCancelViewModel
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingUI
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ReportCellMeetingCancelViewModelDefinition :
    (Scope, DefinitionParameters) -> ReportCellMeetingCancelViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ReportCellMeetingCancelViewModel {
        val (meeting: ReportCellMeetingUI) = parameters
        return ReportCellMeetingCancelViewModel(
            cellReportUseCase = scope.get(),
            cellReportMeeting = meeting,
        )
    }
}
