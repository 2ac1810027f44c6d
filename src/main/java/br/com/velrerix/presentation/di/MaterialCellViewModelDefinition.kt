package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.cell.management.material.list.MaterialCellViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MaterialCellViewModelDefinition : (Scope, DefinitionParameters) -> MaterialCellViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MaterialCellViewModel {
        val (cellId: Long, cellName: String) = parameters
        return MaterialCellViewModel(
            cellId = cellId,
            cellName = cellName,
            materialUseCase = scope.get(),
            application = scope.get(),
        )
    }
}
