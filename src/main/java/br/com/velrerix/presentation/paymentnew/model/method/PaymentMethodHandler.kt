/*
 * Contract for one payment method: its identity and availability, a validate step, then
 * createPayment building the request.
 */
package br.com.velrerix.presentation.paymentnew.model.method

import br.com.velrerix.domain.model.paymentnew.PaymentDetails
import br.com.velrerix.domain.model.paymentnew.PaymentMethod

interface PaymentMethodHandler {
    val method: PaymentMethod
    fun validate(): Boolean
    fun createPayment(amount: Double?): PaymentDetails?
    val isAvailable: Boolean
}
