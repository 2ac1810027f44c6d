/*
 * Describes a ticket type by name and URI; its price, available, quantity, totalSold and date
 * interval are all nullable, so any may be absent.
 */
package br.com.velrerix.event.ticket

import br.com.velrerix.domain.model.currency.Money
import br.com.velrerix.domain.model.date.DateInterval

data class EventTicketType(
    val id: Int,
    val available: Int?,
    val name: String,
    val price: Money?,
    val quantity: Int?,
    val resourceUri: String,
    val totalSold: Int?,
    val dateInterval: DateInterval?
)
