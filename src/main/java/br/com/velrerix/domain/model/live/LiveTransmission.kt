package br.com.velrerix.domain.model.live

import java.util.Calendar

/**
 * One transmission of the schedule; start and end are null when the server sends no date.
 */
data class LiveTransmission(
    val id: Long,
    val name: String,
    val description: String,
    val start: Calendar?,
    val end: Calendar?,
    val isLive: Boolean,
    val urlLive: String?
)
