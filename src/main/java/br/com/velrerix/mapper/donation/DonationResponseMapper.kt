/*
 * Turns the network donation response into DonationPayments, keeping the id and building only the
 * payment details that match the returned method string.
 */
package br.com.velrerix.mapper.donation

import br.com.velrerix.mapper.Mapper
import br.com.velrerix.data.network.model.donation.DonationResponse
import br.com.velrerix.data.network.model.payment.PaymentMethod
import br.com.velrerix.domain.model.donation.DonationPayments
import br.com.velrerix.domain.model.payment.BilletPayment
import br.com.velrerix.domain.model.payment.PixPaymentInfo

class DonationResponseMapper : Mapper<DonationResponse, DonationPayments> {
    override fun map(input: DonationResponse): DonationPayments {
        // Built only when method equals the billet method string and null otherwise; missing digit
        // fields become empty strings.
        val billetPayment: BilletPayment? =
            input.method.takeIf { it == PaymentMethod.BILLET.method }?.let {
                BilletPayment(
                    digitable = input.digits.orEmpty(),
                    barcode = input.digitsRaw.orEmpty(),
                )
            }
        // Pix follows the same rule: the info is null unless method matches, and a missing key or
        // QR code becomes an empty string. A card method leaves both payment fields null.
        val pixPayment: PixPaymentInfo? =
            input.method.takeIf { it == PaymentMethod.PIX.method }?.let {
                PixPaymentInfo(
                    pixKey = input.pixKey.orEmpty(),
                    qrCodeBase64 = input.pixQrCode.orEmpty(),
                )
            }

        val payments = DonationPayments(
            id = input.id,
            billetPayment = billetPayment,
            pixPayment = pixPayment,
        )
        return payments
    }
}
