/*
 * Koin definition for InstitutionalPageViewModel, fed its use case and the Application from the
 * container.
 */
package br.com.velrerix.presentation.di

import android.app.Application
import br.com.velrerix.core.usecase.institutionalpage.InstitutionalPageUseCase
import br.com.velrerix.presentation.institutionalpage.InstitutionalPageViewModel
import org.koin.core.definition.Definition

internal object InstitutionalPageViewModelDefinition {
    /**
     * Both types must be registered or resolution throws; no parameters are read.
     */
    val value: Definition<InstitutionalPageViewModel> = {
        InstitutionalPageViewModel(
            get<InstitutionalPageUseCase>(),
            get<Application>()
        )
    }
}
