/*
 * Payment statuses, each paired with its server string; UNKNOWN carries the Portuguese word for
 * unknown.
 */
package br.com.velrerix.domain.model.paymentnew

/**
 * The status of a payment as the server names it.
 */
enum class PaymentStatus(val value: String) {
    PROCESSED("processed"),
    PENDING("pending"),
    CANCELED("canceled"),
    REFUSED("refused"),
    UNKNOWN("desconhecido"),
}
