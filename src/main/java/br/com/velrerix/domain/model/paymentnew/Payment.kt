/*
 * Turns the raw method and status strings into PaymentMethod and PaymentStatus values and answers
 * yes-or-no questions about the payment from them. Each predicate parses again on every call,
 * nothing is cached, and a null or unmatched string becomes UNKNOWN.
 */
package br.com.velrerix.domain.model.paymentnew

import java.util.Locale

data class Payment(private val method: String?, val status: String?) {
    fun parseMethod(): PaymentMethod {
        // Matching is by the lowercased text against each constant's value, so "PIX" finds PIX
        // while "Cartão" falls to UNKNOWN.
        val method = method?.lowercase(Locale.getDefault()) ?: return PaymentMethod.UNKNOWN
        return PaymentMethod.values().find { it.value == method } ?: PaymentMethod.UNKNOWN
    }

    private fun parseStatus(): PaymentStatus {
        val status = status?.lowercase(Locale.getDefault()) ?: return PaymentStatus.UNKNOWN
        return PaymentStatus.values().find { it.value == status } ?: PaymentStatus.UNKNOWN
    }

    fun isBoleto() = parseMethod() in listOf(PaymentMethod.BILLET, PaymentMethod.BOLETO)

    /**
     * FREE counts as processed whatever the status holds, while the four paid methods need status
     * PROCESSED.
     */
    fun isProcessed() = when (parseMethod()) {
        PaymentMethod.BILLET, PaymentMethod.BOLETO, PaymentMethod.CREDIT_CARD, PaymentMethod.PIX -> parseStatus() == PaymentStatus.PROCESSED
        PaymentMethod.FREE -> true
        PaymentMethod.UNKNOWN -> false
    }

    fun isPix() = parseMethod() == PaymentMethod.PIX

    fun isBillet() = when (parseMethod()) {
        PaymentMethod.BILLET -> true
        else -> false
    }

    fun isCanceled() = parseStatus() == PaymentStatus.CANCELED

    fun isRefused() = parseStatus() == PaymentStatus.REFUSED

    fun isPending() = when (parseMethod()) {
        PaymentMethod.BILLET, PaymentMethod.BOLETO, PaymentMethod.CREDIT_CARD -> parseStatus() == PaymentStatus.PENDING
        else -> false
    }
}
