/*
 * MONTHLY makes PaymentOptionsBinder show charge days instead of payment methods.
 */
package br.com.velrerix.presentation.donation.options

/**
 * A donation made once or every month.
 */
enum class RecurrencePeriod {
    UNIQUE,
    MONTHLY
}
