package br.com.velrerix.domain.model.payment

/**
 * The billet to pay: the digitable line as shown and the bare barcode digits.
 */
data class BilletPayment(
    val digitable: String,
    val barcode: String
)
