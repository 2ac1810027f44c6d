/*
 * Maps one page of reaction summaries: the response's objects collection goes through an injected
 * collection mapper, and its newTransmission goes through an injected item mapper, giving a
 * LiveReactionSummaryPage that carries both the per-reaction totals and the transmission reported
 * alongside them.
 */
package br.com.velrerix.live.mapper

import br.com.velrerix.data.network.model.live.LiveReactionSummaryPageResponse
import br.com.velrerix.data.network.model.live.LiveReactionSummaryResponse
import br.com.velrerix.data.network.model.live.LiveTransmissionResponse
import br.com.velrerix.domain.model.live.LiveTransmission
import br.com.velrerix.domain.model.live.LiveReactionSummary
import br.com.velrerix.domain.model.live.LiveReactionSummaryPage
import br.com.velrerix.mapper.CollectionMapper
import br.com.velrerix.mapper.ItemMapper
import br.com.velrerix.mapper.Mapper

class LiveReactionSummaryPageMapper(
    private val liveReactionSummaryMapper: CollectionMapper<LiveReactionSummaryResponse, LiveReactionSummary>,
    private val transmissionMapper: ItemMapper<LiveTransmissionResponse, LiveTransmission>,
) : Mapper<LiveReactionSummaryPageResponse, LiveReactionSummaryPage> {
    override fun map(input: LiveReactionSummaryPageResponse): LiveReactionSummaryPage {
        // The objects field is renamed liveSummaryReactions here, and null handling for either
        // field is left to the injected mappers.
        return LiveReactionSummaryPage(
            liveSummaryReactions = liveReactionSummaryMapper.map(input.objects),
            newTransmission = transmissionMapper.map(input.newTransmission),
        )
    }
}
