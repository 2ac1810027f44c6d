package br.com.velrerix.domain.model.live

/**
 * Reaction totals of the current transmission; newTransmission is set when another one has
 * started since.
 */
data class LiveReactionSummaryPage(
    val liveSummaryReactions: List<LiveReactionSummary>,
    val newTransmission: LiveTransmission?
)
