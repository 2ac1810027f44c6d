/*
 * Creates an event transaction by bundling the target URI, the tickets to include and optional
 * payment details into an EventTransactionInput, then hands it to the repository and returns its
 * Result unchanged.
 */
package br.com.velrerix.domain.usecase.event

import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.paymentnew.PaymentDetails
import br.com.velrerix.domain.repository.EventRepository
import br.com.velrerix.event.ticket.EventTransactionInput
import br.com.velrerix.event.ticket.EventTransactionOutput
import br.com.velrerix.event.ticket.EventTransactionTicketInput

class CreateEventTransactionUseCase(private val repository: EventRepository) {

    suspend operator fun invoke(
        targetUri: String,
        includeTickets: List<EventTransactionTicketInput>,
        paymentDetails: PaymentDetails?
    ): Result<EventTransactionOutput> {
        // A null paymentDetails is forwarded as null rather than rejected.
        return repository.createEventTransaction(
            EventTransactionInput(
                targetUri,
                includeTickets,
                paymentDetails
            )
        )
    }
}
