/*
 * Maps each PaymentMethod to the string resource of its label. The when has no else branch, so it
 * must list every constant. BOLETO and BILLET share the billet label.
 */
package br.com.velrerix.presentation.event.model

import androidx.annotation.StringRes

import br.com.velrerix.domain.model.paymentnew.PaymentMethod
import br.com.velrerix.ministerionovosrumos.R

class PaymentMethodLabel(private val entity: PaymentMethod) {
    @StringRes
    fun getPaymentLabelRes() =
        when (entity) {
            PaymentMethod.CREDIT_CARD -> R.string.payment_type_credit_card
            PaymentMethod.BOLETO, PaymentMethod.BILLET -> R.string.payment_type_billet
            PaymentMethod.PIX -> R.string.payment_type_pix
            PaymentMethod.UNKNOWN -> R.string.payment_type_unknown
            PaymentMethod.FREE -> R.string.payment_type_free
        }
}
