/*
 * Builds a DownloadDetailViewModel for Koin from two caller-supplied parameters plus three
 * dependencies resolved from the scope by the constructor's parameter types.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.download.pages.download_detail.DownloadActionListener
import br.com.velrerix.presentation.download.pages.download_detail.DownloadDetailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DownloadDetailViewModelDefinition : (Scope, DefinitionParameters) -> DownloadDetailViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DownloadDetailViewModel {
        // Parameters are read by position, so the caller must pass the download id first and the
        // action listener second.
        val (downloadId: Int, downloadActionListener: DownloadActionListener) = parameters
        return DownloadDetailViewModel(downloadId, downloadActionListener, scope.get(), scope.get(), scope.get())
    }
}
