package br.com.velrerix.presentation.paymentnew.model

/**
 * A card payment made once or charged every month.
 */
enum class Recurrence {
    UNIQUE,
    MONTHLY
}
