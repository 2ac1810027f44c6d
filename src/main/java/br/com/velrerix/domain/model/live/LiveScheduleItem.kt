package br.com.velrerix.domain.model.live

/**
 * An entry of the live schedule is a transmission.
 */
typealias LiveScheduleItem = LiveTransmission
