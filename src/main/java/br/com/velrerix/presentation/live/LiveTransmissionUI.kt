package br.com.velrerix.presentation.live

/**
 * A transmission of the schedule with its texts ready to show; status is empty unless it is on
 * air.
 */
data class LiveTransmissionUI(
    val id: Long,
    val title: String,
    val date: String,
    val time: String,
    val status: String,
    val isLive: Boolean
)
