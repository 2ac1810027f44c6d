package br.com.velrerix.domain.model.live

import br.com.velrerix.event.model.PagedList

/**
 * The channels and the first page of the transmission schedule.
 */
data class LiveHome(
    val channels: List<LiveChannel>,
    val transmissions: PagedList<LiveTransmission>
)
