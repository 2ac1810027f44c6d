package br.com.velrerix.presentation.paymentnew.model

/**
 * The steps of a donation: loading the donation types, entering the value, choosing how to pay.
 */
enum class PaymentStep {
    LOAD_OPTIONS,
    DEFINE_VALUE,
    CHOOSE_PAYMENT_FORM
}
