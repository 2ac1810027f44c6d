/*
 * Turns the quantity list into summaries and keeps only ticket types with a positive added
 * quantity, so quantities 2, 0 and 1 give two summaries, carrying 2 and 1.
 */
package br.com.velrerix.presentation.event.pages.ticket_purchase

import androidx.arch.core.util.Function
import br.com.velrerix.presentation.event.model.EventTicketQuantityModel
import br.com.velrerix.presentation.event.model.TicketItemSummary

internal object SelectedTicketsMapper : Function<List<EventTicketQuantityModel>, List<TicketItemSummary>> {
    override fun apply(input: List<EventTicketQuantityModel>): List<TicketItemSummary> =
        input.filter { (it.addedQuantity.value ?: 0) > 0 }.map { TicketItemSummary(it.entity, it.addedQuantity.value!!) }
            .let { ArrayList(it) }
}
