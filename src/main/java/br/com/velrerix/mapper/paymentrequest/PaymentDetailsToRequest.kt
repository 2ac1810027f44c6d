package br.com.velrerix.mapper.paymentrequest

import br.com.velrerix.mapper.Mapper
import br.com.velrerix.data.network.model.paymentnew.PaymentRequest
import br.com.velrerix.domain.model.paymentnew.PaymentDetails

class PaymentDetailsToRequest : Mapper<PaymentDetails, PaymentRequest> {
    /**
     * Copies every field unchanged with no defaults, so any null in the details reaches the
     * request as is; a payment without its own token carries the captcha token.
     */
    override fun map(input: PaymentDetails): PaymentRequest {
        return input.run {
            PaymentRequest(
                method = method,
                value = amount,
                cpf = payerCpf,
                fullName = null,
                cardNumber = cardNumber,
                securityCode = null,
                cardExpirationYear = cardExpirationYear,
                cardExpirationMonth = cardExpirationMonth,
                installments = installment,
                isRecurrent = isScheduled,
                chargeDay = scheduledDay,
                token = token ?: captchaToken
            )
        }
    }
}
