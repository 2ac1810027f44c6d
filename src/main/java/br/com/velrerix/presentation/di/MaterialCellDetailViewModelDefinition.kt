package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.cell.management.material.detail.MaterialCellDetailViewModel
import br.com.velrerix.presentation.cell.management.material.list.MaterialCellUI
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MaterialCellDetailViewModelDefinition :
    (Scope, DefinitionParameters) -> MaterialCellDetailViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MaterialCellDetailViewModel {
        // The material is absent when the screen is opened by its resource URI alone.
        val (material: MaterialCellUI?, resourceUri: String?, cellName: String?) = parameters
        return MaterialCellDetailViewModel(
            materialModel = material,
            resourceUri = resourceUri,
            cellName = cellName,
            materialUseCase = scope.get(),
            nomenclaturesUseCase = scope.get(),
            application = scope.get(),
        )
    }
}
