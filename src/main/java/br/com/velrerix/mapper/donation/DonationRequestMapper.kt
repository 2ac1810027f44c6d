/*
 * Converts a domain donation payment into the network donation request, choosing the request shape
 * from the runtime type of the wrapped payment. Billet and Pix payments fill the same
 * PaymentRequest fields and differ only in the method string. Card payments also send the card
 * details, the saved-card choice and the installments. The donation type is copied from the outer
 * DonationPayment in every branch, while the other values come from the payment itself.
 */
package br.com.velrerix.mapper.donation

import br.com.velrerix.mapper.Mapper
import br.com.velrerix.util.toAlphanumericAscii
import br.com.velrerix.data.network.model.donation.DonationRequest
import br.com.velrerix.data.network.model.payment.PaymentMethod
import br.com.velrerix.data.network.model.payment.PaymentRequest
import br.com.velrerix.domain.model.donation.DonationPayment
import br.com.velrerix.domain.model.payment.BilletPaymentOrder
import br.com.velrerix.domain.model.payment.CardPayment
import br.com.velrerix.domain.model.payment.PixPayment

class DonationRequestMapper : Mapper<DonationPayment, DonationRequest> {
    /**
     * Inside with, this is input.payment, so the this.* values are payment fields and the donation
     * type has to be read through input.
     */
    override fun map(input: DonationPayment): DonationRequest = with(input.payment) {
        // Any payment that is not a BilletPaymentOrder, PixPayment or CardPayment falls to the
        // else branch and throws IllegalArgumentException, so a new payment type needs its own
        // branch here.
        when (this) {
            is BilletPaymentOrder -> {
                DonationRequest(
                    type = input.type,
                    paymentRequest = PaymentRequest(
                        method = PaymentMethod.BILLET.method,
                        amount = this.amount,
                        document = toAlphanumericAscii(this.document),
                        customerWalletToken = this.token,
                    ),
                )
            }

            is PixPayment -> {
                DonationRequest(
                    type = input.type,
                    paymentRequest = PaymentRequest(
                        method = PaymentMethod.PIX.method,
                        amount = this.amount,
                        customerWalletToken = this.token,
                        document = toAlphanumericAscii(this.document),
                    ),
                )
            }

            is CardPayment -> {
                // Only the document fields go through toAlphanumericAscii; the card number and
                // holder name are sent as given.
                DonationRequest(
                    type = input.type,
                    paymentRequest = PaymentRequest(
                        method = PaymentMethod.CREDIT_CARD.method,
                        amount = this.amount,
                        customerWalletToken = this.token,
                        cardNumber = this.card.number,
                        cardDocument = toAlphanumericAscii(this.card.document),
                        cardHolderName = this.card.holderName,
                        cardExpirationYear = this.card.expirationYear,
                        cardExpirationMonth = this.card.expirationMonth,
                        cardId = this.cardId,
                        saveCard = this.saveCard,
                        installments = this.installments,
                    ),
                )
            }

            else -> throw IllegalArgumentException("Payment i'snt mapped.")
        }
    }
}
