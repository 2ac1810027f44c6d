/*
 * Builds a DownloadHomeViewModel for Koin; the object has Koin's definition shape, taking a scope
 * and parameters, and it ignores the parameters.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.domain.usecase.member.DownloadSearchUseCase
import br.com.velrerix.presentation.download.fragments.download_home.DownloadHomeViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DownloadHomeViewModelDefinition :
    Function2<Scope, DefinitionParameters, DownloadHomeViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): DownloadHomeViewModel {
        // Each call creates a fresh search use case; only that use case's dependency comes from
        // the scope.
        return DownloadHomeViewModel(DownloadSearchUseCase(scope.get()))
    }
}
