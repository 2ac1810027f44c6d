/*
 * Turns a PaymentOptionsResponse into PaymentOptions, giving every missing value a default.
 */
package br.com.velrerix.mapper.payment

import br.com.velrerix.mapper.Mapper
import br.com.velrerix.data.network.model.payment.PaymentOptionsResponse
import br.com.velrerix.domain.model.payment.PaymentOptions

class PaymentOptionsResponseToEntity : Mapper<PaymentOptionsResponse, PaymentOptions> {
    override fun map(input: PaymentOptionsResponse): PaymentOptions {
        // Each missing flag becomes false, and a missing installments count becomes 1 rather than
        // 0.
        return PaymentOptions(
            billet = input.billet ?: false,
            creditCard = input.creditCard ?: false,
            pixAvailable = input.pixAvailable ?: false,
            installments = input.installments ?: 1,
            showPixWarning = input.showPixWarning ?: false
        )
    }
}
