/*
 * Creates RequestPrayerUseCase for Koin; the return type is inferred from the constructor call,
 * and the dependency comes from the scope.
 */
package br.com.velrerix.domain.di

import br.com.velrerix.domain.usecase.requestprayer.RequestPrayerUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RequestPrayerUseCaseFactory : (Scope, DefinitionParameters) -> RequestPrayerUseCase {
    override fun invoke(scope: Scope, p: DefinitionParameters) = RequestPrayerUseCase(scope.get())
}
