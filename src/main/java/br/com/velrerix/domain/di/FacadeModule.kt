package br.com.velrerix.domain.di

import br.com.velrerix.payment.CreditCardInteractor
import br.com.velrerix.payment.DonationFacade
import org.koin.dsl.module

/**
 * Both entries are singletons, so each use case they receive is resolved once and held for the
 * life of the Koin container.
 */
val facadeModules = module {
    single {
        DonationFacade(
            getDonationTypesUseCase = get(),
            makeDonationBilletUseCase = get(),
            makeDonationCardUseCase = get(),
            makeDonationPixUseCase = get()
        )
    }
    single {
        CreditCardInteractor(
            creditCardListUseCase = get(),
            addCreditCardUseCase = get(),
            removeCreditCardUseCase = get()
        )
    }
}
