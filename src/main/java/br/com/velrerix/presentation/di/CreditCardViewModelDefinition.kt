/*
 * Builds CreditCardViewModel from three container lookups plus a validator, a formatter and two
 * list mappers built inline.
 */
package br.com.velrerix.presentation.di

import android.app.Application
import br.com.velrerix.mapper.ListMapper
import br.com.velrerix.common.forms.creditcard.CreditCardFormatter
import br.com.velrerix.common.forms.creditcard.CreditCardValidator
import br.com.velrerix.payment.CreditCardInteractor
import br.com.velrerix.user.mapper.GetUserUseCase
import br.com.velrerix.mapper.payment.CreditCardToPaymentCard
import br.com.velrerix.presentation.creditcard.CreditCardViewModel
import org.koin.core.definition.Definition

internal object CreditCardViewModelDefinition {
    /**
     * The inline helpers are created anew on each resolution and shared with nothing else; any
     * unregistered lookup makes resolution throw.
     */
    val value: Definition<CreditCardViewModel> = {
        CreditCardViewModel(
            get<CreditCardInteractor>(),
            get<GetUserUseCase>(),
            ListMapper(CreditCardValidator()),
            CreditCardFormatter(),
            ListMapper(CreditCardToPaymentCard()),
            get<Application>()
        )
    }
}
