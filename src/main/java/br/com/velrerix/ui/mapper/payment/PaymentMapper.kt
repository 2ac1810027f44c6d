/*
 * Builds the payment option of a donation type. Its payment options go through the injected
 * mapper, and the result's recurrence flag is then set from the donation type, overriding whatever
 * the options mapper set.
 */
package br.com.velrerix.ui.mapper.payment

import br.com.velrerix.domain.model.donation.DonationType
import br.com.velrerix.domain.model.payment.PaymentOptions
import br.com.velrerix.mapper.Mapper
import br.com.velrerix.presentation.donation.DonationPaymentOptionUI
import br.com.velrerix.presentation.payment.PaymentOptionsUI

/**
 * Turns a donation type into the option the payment screen lists.
 */
class PaymentMapper(
    private val paymentOptionsMapper: Mapper<PaymentOptions, PaymentOptionsUI>
) : Mapper<DonationType, DonationPaymentOptionUI> {

    override fun map(input: DonationType): DonationPaymentOptionUI {
        // Positional arguments, in order: id, name, mapped options, resource URI.
        return DonationPaymentOptionUI(
            input.id,
            input.name,
            paymentOptionsMapper.map(input.paymentOptions).copy(isRecurrenceEnabled = input.isRecurrenceEnabled),
            input.resourceUri
        )
    }
}
