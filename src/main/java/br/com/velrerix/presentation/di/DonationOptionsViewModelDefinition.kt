package br.com.velrerix.presentation.di

import android.app.Application
import br.com.velrerix.presentation.donation.options.DonationOptionsViewModel
import br.com.velrerix.util.resIdByName
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DonationOptionsViewModelDefinition :
    Function2<Scope, DefinitionParameters, DonationOptionsViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DonationOptionsViewModel {
        val application = scope.get<Application>()
        // The bank accounts are the drawables bank_account_1, bank_account_2, ... counted up to
        // the first one missing.
        var bankAccounts = 0
        while (application.resIdByName("bank_account_${bankAccounts + 1}", "drawable") != 0) {
            bankAccounts++
        }

        return DonationOptionsViewModel(
            donationOptionsUseCase = scope.get(),
            shareUseCase = scope.get(),
            itemCount = bankAccounts,
            application = application,
        )
    }
}
