/*
 * Ties each payment kind to the exact string used as method on the wire.
 */
package br.com.velrerix.data.network.model.payment

/**
 * The method strings the API takes in a payment request and returns in its response.
 */
enum class PaymentMethod(val method: String) {
    BILLET("billet"),
    PIX("pix"),
    CREDIT_CARD("credit_card")
}
