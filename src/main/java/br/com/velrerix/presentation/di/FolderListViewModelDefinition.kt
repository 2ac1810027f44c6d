/*
 * Supplies Koin with a new FolderListViewModel on each call, ignoring both the scope and any
 * passed parameters, since the constructor takes no arguments.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.download.fragments.folder_list.FolderListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FolderListViewModelDefinition : (Scope, DefinitionParameters) -> FolderListViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FolderListViewModel {
        return FolderListViewModel()
    }
}
