/*
 * Builds a DownloadListViewModel from one caller-supplied configuration, with the remaining
 * constructor arguments resolved from the Koin scope.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.domain.usecase.member.DownloadSearchUseCase
import br.com.velrerix.domain.repository.DownloadRepository
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListParams as DownloadListConfig
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DownloadListViewModelDefinition : (Scope, DefinitionParameters) -> DownloadListViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DownloadListViewModel {
        // Only the first positional parameter is read, and it must be the list configuration.
        val (downloadListConfig: DownloadListConfig) = parameters

        return DownloadListViewModel(
            downloadListConfig,
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get<DownloadRepository>().let { DownloadSearchUseCase(it) },
            scope.get(),
        )
    }
}
