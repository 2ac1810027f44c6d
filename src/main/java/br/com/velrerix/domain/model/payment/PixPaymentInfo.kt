package br.com.velrerix.domain.model.payment

/**
 * The pix to pay: the copy-and-paste key and its QR code as a base64 image.
 */
data class PixPaymentInfo(
    val pixKey: String,
    val qrCodeBase64: String
)
