package br.com.velrerix.domain.model.live

/**
 * A live channel; ongoingTransmission is set only while one is on air.
 */
data class LiveChannel(
    val id: Long,
    val name: String,
    val channelType: LiveType,
    val description: String,
    val imageUrl: String?,
    val url: String?,
    val streamUrl: String?,
    val isLive: Boolean,
    val ongoingTransmission: LiveTransmission?,
    val resourceUri: String,
    val canShare: Boolean
)
