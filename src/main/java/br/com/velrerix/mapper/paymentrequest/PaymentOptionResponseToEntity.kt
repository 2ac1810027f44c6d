/*
 * Copies a PaymentOptionResponse into a PaymentAmountInfo field by field.
 */
package br.com.velrerix.mapper.paymentrequest

import br.com.velrerix.mapper.Mapper
import br.com.velrerix.data.network.model.paymentnew.PaymentOptionResponse
import br.com.velrerix.domain.model.paymentnew.PaymentAmountInfo

class PaymentOptionResponseToEntity : Mapper<PaymentOptionResponse, PaymentAmountInfo> {
    override fun map(input: PaymentOptionResponse): PaymentAmountInfo {
        return input.run {
            // Only pixAvailable and showPixWarning get a default of false when missing. Every
            // other field, including price, installments and daysToExpire, is passed on as
            // received, with no default or conversion.
            PaymentAmountInfo(
                id = id,
                resourceUri = resourceUri,
                billetChecked = billetChecked,
                boleto = boleto,
                daysToExpire = daysToExpire,
                creditCard = creditCard,
                pixAvailable = pixAvailable ?: false,
                installments = installments,
                inCash = inCash,
                price = price,
                showPixWarning = showPixWarning ?: false
            )
        }
    }
}
