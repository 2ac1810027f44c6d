/*
 * Result of an event transaction: its payment, optional digits (also raw), price, PIX QR code and
 * key, event and tickets.
 */
package br.com.velrerix.event.ticket

import br.com.velrerix.domain.model.currency.Money
import br.com.velrerix.domain.model.paymentnew.Payment

/**
 * isFree reads price.isZero, so a zero price gives true and any other price false.
 */
data class EventTransactionOutput(
    val id: Int,
    val payment: Payment,
    val digits: String?,
    val digitsRaw: String?,
    val price: Money?,
    val pixQrCode: String?,
    val pixKey: String?,
    val event: EventTicketEvent?,
    val tickets: List<EventTicket>?
) {
    // Null when the transaction has no price
    fun isFree(): Boolean? = price?.isZero
}
