/*
 * Lets a type report whether it can currently be used for payment.
 */
package br.com.velrerix.presentation.paymentnew.model

interface PaymentAvailability {
    fun isAvailable(): Boolean
}
