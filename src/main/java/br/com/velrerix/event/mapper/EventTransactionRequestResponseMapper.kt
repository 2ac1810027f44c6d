/*
 * Converts the response to a transaction creation request into the shared transaction output
 * model, filling only the payment, digit and Pix fields.
 */
package br.com.velrerix.event.mapper

import br.com.velrerix.mapper.Mapper
import br.com.velrerix.data.network.model.event.EventTransactionRequestResponse
import br.com.velrerix.domain.model.paymentnew.Payment
import br.com.velrerix.event.ticket.EventTransactionOutput

class EventTransactionRequestResponseMapper :
    Mapper<EventTransactionRequestResponse, EventTransactionOutput> {
    override fun map(input: EventTransactionRequestResponse): EventTransactionOutput =
        input.run {
            EventTransactionOutput(
                this.id ?: 0,
                Payment(this.method, this.status),
                this.digits,
                this.digitsRaw,
                null,
                this.pixQrCode,
                this.pixKey,
                null,
                null
            )
        }
}
