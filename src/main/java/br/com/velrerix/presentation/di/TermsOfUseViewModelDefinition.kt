/*
 * Builds a TermsOfUseViewModel from two dependencies resolved from the Koin scope by the
 * constructor's parameter types; passed parameters are ignored.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.termsofuse.TermsOfUseViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object TermsOfUseViewModelDefinition : (Scope, DefinitionParameters) -> TermsOfUseViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TermsOfUseViewModel {
        return TermsOfUseViewModel(
            scope.get(),
            scope.get(),
        )
    }
}
