/*
 * Registers the donation and credit-card facades as Koin singletons, each getting its use cases
 * from the container via get(), which fails unless those definitions are loaded.
 */
package br.com.velrerix.domain.di

import br.com.velrerix.payment.CreditCardInteractor
import br.com.velrerix.payment.DonationFacade
import org.koin.dsl.module

val facadeModules = module {
    single {
        DonationFacade(
            donationOptionsUseCase = get(),
            donationBilletUseCase = get(),
            donationCreditCardUseCase = get(),
            donationPixUseCase = get()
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

/**
 * Returns the same module object on every call.
 */
fun facadeModule() = facadeModules
