/*
 * Enumerates the three payment methods; PaymentOptionsBinder maps each method radio onto one
 * value.
 */
package br.com.velrerix.presentation.donation

/**
 * How a donation is paid.
 */
enum class PaymentTypeUI {
    CREDIT_CARD,
    BILLET,
    PIX
}
