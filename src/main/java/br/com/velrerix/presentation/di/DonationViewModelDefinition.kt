package br.com.velrerix.presentation.di

import android.app.Application
import br.com.velrerix.common.forms.creditcard.CreditCardFormatter
import br.com.velrerix.payment.DonationFacade
import br.com.velrerix.presentation.donation.options.DonationViewModel
import br.com.velrerix.user.mapper.GetUserUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DonationViewModelDefinition :
    Function2<Scope, DefinitionParameters, DonationViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DonationViewModel {
        return DonationViewModel(
            donationFacade = scope.get<DonationFacade>(),
            userUseCase = scope.get<GetUserUseCase>(),
            creditCardMapper = CreditCardFormatter(),
            application = scope.get<Application>(),
        )
    }
}
