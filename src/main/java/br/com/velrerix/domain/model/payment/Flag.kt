/*
 * Card brands, with UNKNOWN for any brand outside the four named.
 */
package br.com.velrerix.domain.model.payment

/**
 * Card brand; the names match FlagUI, CreditCardFlagModel and the stored CreditCardFlag.
 */
enum class Flag {
    VISA,
    MASTERCARD,
    DINERS,
    AMEX,
    UNKNOWN
}
