/*
 * Payment strategy with every payment option and feature switched off; its only choice is which
 * button label to build.
 */
package br.com.velrerix.presentation.paymentnew.model.strategy

import br.com.velrerix.presentation.paymentnew.model.PaymentAvailability
import br.com.velrerix.presentation.paymentnew.model.PaymentMethodViewModel
import br.com.velrerix.presentation.paymentnew.model.label.PaymentButtonLabel
import br.com.velrerix.presentation.paymentnew.model.label.ValidatedPaymentButtonLabel

class DefaultPaymentStrategy(private val validator: PaymentAvailability?) : PaymentStrategy {

    override val isBilletEnabled: Boolean
        get() = false

    override val isCreditCardEnabled: Boolean
        get() = false

    override val isPixEnabled: Boolean
        get() = false

    override val isInstallmentEnabled: Boolean
        get() = false

    override val isRecurrenceEnabled: Boolean
        get() = false

    override fun createButtonLabel(model: PaymentMethodViewModel?): PaymentButtonLabel {
        // With a validator, the label hides the selection while payment is unavailable and
        // defaults to the get-tickets text; without one, the plain label is used.
        return if (validator != null) return ValidatedPaymentButtonLabel(model, validator)
        else PaymentButtonLabel(model)
    }
}
