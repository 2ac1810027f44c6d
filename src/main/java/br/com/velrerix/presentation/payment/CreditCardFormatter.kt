package br.com.velrerix.presentation.payment

/**
 * Expiration month.
 */
val CreditCardUI.expirationMonth: String
    get() = expiration.substring(0, 2)

/**
 * Expiration year.
 */
val CreditCardUI.expirationYear: String
    get() = expiration.substring(3)

/**
 * Last digits.
 */
val CreditCardUI.lastDigits: String
    get() = number.substring(number.length - 4)
