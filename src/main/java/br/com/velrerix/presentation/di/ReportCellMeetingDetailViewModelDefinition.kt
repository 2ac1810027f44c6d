package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.cell.management.report.detail.ReportCellMeetingDetailViewModel
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingUI
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ReportCellMeetingDetailViewModelDefinition :
    (Scope, DefinitionParameters) -> ReportCellMeetingDetailViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ReportCellMeetingDetailViewModel {
        val (meeting: ReportCellMeetingUI) = parameters
        return ReportCellMeetingDetailViewModel(cellReportMeetingModel = meeting)
    }
}
