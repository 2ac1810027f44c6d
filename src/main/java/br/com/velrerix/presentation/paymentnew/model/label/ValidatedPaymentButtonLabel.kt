/*
 * Button label that first checks a PaymentAvailability: while it reports unavailable, the selected
 * method is hidden and the label falls back to the get-tickets resource instead of the do-payment
 * one.
 */
package br.com.velrerix.presentation.paymentnew.model.label

import br.com.velrerix.domain.model.paymentnew.PaymentMethod
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.paymentnew.model.PaymentAvailability
import br.com.velrerix.presentation.paymentnew.model.PaymentMethodViewModel

open class ValidatedPaymentButtonLabel(
    paymentModel: PaymentMethodViewModel?,
    private val paymentOptionsValidator: PaymentAvailability
) : PaymentButtonLabel(paymentModel) {

    override fun getPaymentMethod(model: PaymentMethodViewModel?): PaymentMethod? {
        // Returning null sends getButtonLabel to its null branch, so the overridden defaultLabel
        // is shown.
        return if (paymentOptionsValidator.isAvailable()) super.getPaymentMethod(model) else null
    }

    override val defaultLabel: Int
        get() = R.string.event_ticket_purchase_ticket_payment_get_tickets
}
