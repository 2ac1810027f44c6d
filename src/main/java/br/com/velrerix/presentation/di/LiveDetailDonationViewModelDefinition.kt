/*
 * Koin definition for LiveDetailDonationViewModel, combining DonationFacade and Application from
 * the container with a new CreditCardFormatter.
 */
package br.com.velrerix.presentation.di

import android.app.Application
import br.com.velrerix.common.forms.creditcard.CreditCardFormatter
import br.com.velrerix.payment.DonationFacade
import br.com.velrerix.presentation.live.detail.donation.LiveDetailDonationViewModel
import org.koin.core.definition.Definition

internal object LiveDetailDonationViewModelDefinition {
    /**
     * The formatter is built on each resolution rather than looked up, so it needs no
     * registration.
     */
    val value: Definition<LiveDetailDonationViewModel> = {
        LiveDetailDonationViewModel(
            get<DonationFacade>(),
            CreditCardFormatter(),
            get<Application>()
        )
    }
}
