package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.home.pro.HomeProViewModel
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The home use case comes from the scope; the update manager is made for the application, as the
 * store library asks.
 */
object HomeProViewModelDefinition : (Scope, DefinitionParameters) -> HomeProViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): HomeProViewModel {
        val application = scope.androidApplication()

        return HomeProViewModel(
            scope.get(),
            AppUpdateManagerFactory.create(application),
            application,
        )
    }
}
