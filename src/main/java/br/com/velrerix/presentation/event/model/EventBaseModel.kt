/*
 * Works out an event's inscription status. A non-null status string on the entity is matched
 * against each constant's server name, and only a null string falls back to working it out locally
 * from the subscription flag and ticket data.
 */
package br.com.velrerix.presentation.event.model

import br.com.velrerix.event.ticket.Event

open class EventBaseModel(val entity: Event) {

    enum class EventBaseInscriptionStatus(val inscriptionStatusName: String) {
        NO_NEED_FOR_SUBSCRIPTION("no_subscriptions"),
        OPEN("active"),
        FULL("sold_out"),
        OUT_OF_DATE("expired"),
        SALE_NOT_STARTED("sale_not_started")
    }

    private fun defaultInscriptionStatus(): EventBaseInscriptionStatus {

        val availableTickets: Int = entity.getAvailableTicketsCount()

        // Order settles overlaps: an active subscription gives OPEN even with zero tickets, and
        // any remaining case, including a positive ticket count, becomes OUT_OF_DATE.
        return when {
            entity.isSubscriptionActive == true -> EventBaseInscriptionStatus.OPEN
            entity.availableTickets == "" -> EventBaseInscriptionStatus.NO_NEED_FOR_SUBSCRIPTION
            availableTickets == 0 -> EventBaseInscriptionStatus.FULL
            else -> EventBaseInscriptionStatus.OUT_OF_DATE
        }
    }

    val inscriptionStatus: EventBaseInscriptionStatus
        get() {
            if (entity.subscriptionStatus == null) {
                return defaultInscriptionStatus()
            }
            EventBaseInscriptionStatus.values().forEach {
                if (entity.subscriptionStatus == it.inscriptionStatusName) return it
            }
            // A status string matching no constant yields this value instead of the locally
            // derived status.
            return EventBaseInscriptionStatus.NO_NEED_FOR_SUBSCRIPTION
        }
}
