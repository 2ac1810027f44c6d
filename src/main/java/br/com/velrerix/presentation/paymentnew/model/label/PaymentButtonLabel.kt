/*
 * Maps the payment method selected in a PaymentMethodViewModel to the string resource for the pay
 * button. getButtonLabel asks the overridable getPaymentMethod for the method, then returns one of
 * four overridable label properties.
 */
package br.com.velrerix.presentation.paymentnew.model.label

import br.com.velrerix.domain.model.paymentnew.PaymentMethod
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.paymentnew.model.PaymentMethodViewModel

open class PaymentButtonLabel(private val paymentModel: PaymentMethodViewModel?) {

    fun getButtonLabel(): Int {
        // A null model or selection, and any method with no branch of its own, fall to
        // defaultLabel; BILLET and BOLETO share one label.
        return when (getPaymentMethod(paymentModel)) {
            null -> defaultLabel
            PaymentMethod.BILLET, PaymentMethod.BOLETO -> billetLabel
            PaymentMethod.PIX -> pixLabel
            PaymentMethod.CREDIT_CARD -> creditCardLabel
            else -> defaultLabel
        }
    }

    protected open fun getPaymentMethod(model: PaymentMethodViewModel?): PaymentMethod? {
        return model?.getSelectedMethod()?.value
    }

    protected open val defaultLabel: Int
        get() = R.string.event_ticket_purchase_ticket_payment_do_payment

    protected open val billetLabel: Int
        get() = R.string.event_ticket_purchase_ticket_payment_generate_billet

    protected open val pixLabel: Int
        get() = R.string.event_ticket_purchase_ticket_payment_generate_pix_code

    /**
     * Uses the same resource as defaultLabel here, so the two differ only in subclasses that
     * change defaultLabel.
     */
    protected open val creditCardLabel: Int
        get() = R.string.event_ticket_purchase_ticket_payment_do_payment
}
