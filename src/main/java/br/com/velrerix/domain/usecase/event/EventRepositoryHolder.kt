/*
 * Wraps an EventRepository in a private property and exposes no members.
 */
package br.com.velrerix.domain.usecase.event

import br.com.velrerix.domain.repository.EventRepository

class EventRepositoryHolder(private val repository: EventRepository)
