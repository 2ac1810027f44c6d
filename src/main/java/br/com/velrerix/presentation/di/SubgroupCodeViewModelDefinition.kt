/*
 * Koin factory for SubgroupCodeViewModel. It is invoked with the requesting scope, resolves the
 * one constructor argument from that scope, and ignores the injection parameters.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.user.subgroup.SubgroupCodeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SubgroupCodeViewModelDefinition : (Scope, DefinitionParameters) -> SubgroupCodeViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SubgroupCodeViewModel {
        // The use case comes from useCaseModule (GetSubgroupByCodeUseCaseFactory).
        return SubgroupCodeViewModel(
            scope.get(),
        )
    }
}
