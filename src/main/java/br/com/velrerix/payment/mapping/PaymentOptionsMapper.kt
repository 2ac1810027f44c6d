/*
 * Copies payment options from the domain model into the UI model field by field, passing the Pix
 * warning flag by name.
 */
package br.com.velrerix.payment.mapping

import br.com.velrerix.mapper.Mapper
import br.com.velrerix.domain.model.payment.PaymentOptions
import br.com.velrerix.presentation.payment.PaymentOptionsUI

class PaymentOptionsMapper : Mapper<PaymentOptions, PaymentOptionsUI> {

    override fun map(input: PaymentOptions): PaymentOptionsUI {
        return PaymentOptionsUI(
            input.billet,
            input.creditCard,
            input.pixAvailable,
            input.installments,
            showPixWarning = input.showPixWarning
        )
    }
}
