package br.com.velrerix.data.network.model.live

import com.google.gson.annotations.SerializedName

/**
 * Reaction totals of the current transmission; new_transmission is set when another one has
 * started since.
 */
data class LiveReactionSummaryPageResponse(
    @SerializedName("objects") val objects: List<LiveReactionSummaryResponse>,
    @SerializedName("new_transmission") val newTransmission: LiveTransmissionResponse?
)
