package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ReportCellMeetingViewModelDefinition : (Scope, DefinitionParameters) -> ReportCellMeetingViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ReportCellMeetingViewModel {
        // The caller passes the cell id, the cell name and the index of the tab to open, in this
        // order.
        val (cellId: Long, cellName: String, selectedCategory: Int) = parameters
        return ReportCellMeetingViewModel(
            application = scope.get(),
            cellId = cellId,
            mCellName = cellName,
            selectedCategory = selectedCategory,
            viewCellMeetingAllListUseCase = scope.get(),
            viewCellMeetingPendingListUseCase = scope.get(),
            viewCellMeetingFilledListUseCase = scope.get(),
        )
    }
}
