package br.com.velrerix.domain.model.payment

/**
 * A donation paid by pix; the document is the payer's CPF.
 */
data class PixPayment(
    override val amount: Double,
    override val token: String?,
    val document: String?
) : Payment
