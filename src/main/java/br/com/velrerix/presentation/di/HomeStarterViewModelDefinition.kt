package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.home.starter.HomeStarterViewModel
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The use cases come from the scope, resolved by the constructor's types; the update manager is
 * made for the application, as the store library asks.
 */
object HomeStarterViewModelDefinition : (Scope, DefinitionParameters) -> HomeStarterViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): HomeStarterViewModel {
        val application = scope.androidApplication()

        return HomeStarterViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            AppUpdateManagerFactory.create(application),
            application,
        )
    }
}
