/*
 * Holds one EventTicketInfoFieldFile and exposes it read-only as entity.
 */
package br.com.velrerix.presentation.event.model

import br.com.velrerix.event.ticket.EventTicketInfoFieldFile

class EntityHolder(val entity: EventTicketInfoFieldFile)
