package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.cell.management.dashboard.DashboardCellViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DashboardCellViewModelDefinition : (Scope, DefinitionParameters) -> DashboardCellViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DashboardCellViewModel =
        DashboardCellViewModel(
            cellDashboardUseCase = scope.get(),
            application = scope.get(),
        )
}
