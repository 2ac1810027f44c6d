package br.com.velrerix.domain.model.payment

/**
 * A donation paid by billet; the document is the payer's CPF.
 */
data class BilletPaymentOrder(
    override val amount: Double,
    override val token: String?,
    val document: String?
) : Payment
