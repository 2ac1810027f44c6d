package br.com.velrerix.mapper.paymentrequest

import br.com.velrerix.mapper.Mapper
import br.com.velrerix.data.network.model.paymentnew.PaymentRequest
import br.com.velrerix.domain.model.paymentnew.PaymentDetails

class PaymentDetailsToRequest : Mapper<PaymentDetails, PaymentRequest> {
    /**
     * Copies every field unchanged with no defaults, so any null in the details reaches the
     * request as is.
     */
    override fun map(input: PaymentDetails): PaymentRequest {
        return input.run {
            PaymentRequest(
                id = id,
                resourceUri = resourceUri,
                creditCard = creditCard,
                installments = installments,
                billet = billet,
                pixAvailable = pixAvailable,
                boleto = boleto,
                billetChecked = billetChecked,
                inCash = inCash,
                price = price,
                daysToExpire = daysToExpire,
                showPixWarning = showPixWarning
            )
        }
    }
}
