/*
 * Describes which payment options and features are enabled for a purchase, and creates the pay
 * button label bound to a payment model.
 */
package br.com.velrerix.presentation.paymentnew.model.strategy

import br.com.velrerix.presentation.paymentnew.model.PaymentMethodViewModel
import br.com.velrerix.presentation.paymentnew.model.label.PaymentButtonLabel

interface PaymentStrategy {
    val isBilletEnabled: Boolean
    val isCreditCardEnabled: Boolean
    val isPixEnabled: Boolean
    val isInstallmentEnabled: Boolean
    val isRecurrenceEnabled: Boolean
    fun createButtonLabel(model: PaymentMethodViewModel?): PaymentButtonLabel
}
