/*
 * Creates a PaymentViewModel from two caller-supplied values plus services resolved in the Koin
 * scope. The caller must pass a PaymentAmountInfo and then the payment fragment's view model; the
 * definition destructures them by position. It builds the donation options mapper in place: each
 * option passes through a PaymentOptionsMapper wrapped in a PaymentMapper, and a ListMapper
 * applies that to the whole list.
 */
package br.com.velrerix.presentation.di

import android.app.Application
import br.com.velrerix.domain.model.paymentnew.PaymentAmountInfo
import br.com.velrerix.user.mapper.GetUserUseCase
import br.com.velrerix.ui.mapper.payment.PaymentMapper
import br.com.velrerix.payment.mapping.PaymentOptionsMapper
import br.com.velrerix.mapper.ListMapper
import br.com.velrerix.payment.CreditCardInteractor
import br.com.velrerix.payment.DonationFacade
import br.com.velrerix.presentation.paymentnew.fragments.DonationPaymentViewModel
import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PaymentViewModelDefinition :
    Function2<Scope, DefinitionParameters, PaymentViewModel> {
    /**
     * A missing parameter or one of the wrong type makes resolution fail before any scope lookup
     * runs.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PaymentViewModel {
        // The second parameter is the DonationPaymentViewModel of the payment fragment; callers must
        // pass the amount info first and that view model second, in that order.
        val (paymentInfo: PaymentAmountInfo, paymentFragmentParams: DonationPaymentViewModel) = parameters

        // The mapper chain is new on each resolution, so separate payment screens do not share
        // mapper instances; the credit card, donation, user and application dependencies come from
        // Koin, each typed explicitly.
        return PaymentViewModel(
            paymentAmountInfo = paymentInfo,
            paymentFragmentParams = paymentFragmentParams,
            creditCardFacade = scope.get<CreditCardInteractor>(),
            getUserUseCase = scope.get<GetUserUseCase>(),
            donationFacade = scope.get<DonationFacade>(),
            donationPaymentOptionsMapper = ListMapper(PaymentMapper(PaymentOptionsMapper())),
            application = scope.get<Application>(),
        )
    }
}
