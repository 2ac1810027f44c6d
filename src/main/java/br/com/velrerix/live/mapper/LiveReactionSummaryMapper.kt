/*
 * Copies a reaction summary's name and total from the network response into the domain model field
 * for field, with no defaults or conversion applied.
 */
package br.com.velrerix.live.mapper

import br.com.velrerix.data.network.model.live.LiveReactionSummaryResponse
import br.com.velrerix.domain.model.live.LiveReactionSummary
import br.com.velrerix.mapper.Mapper

class LiveReactionSummaryMapper : Mapper<LiveReactionSummaryResponse, LiveReactionSummary> {
    override fun map(input: LiveReactionSummaryResponse): LiveReactionSummary {
        return LiveReactionSummary(
            name = input.name,
            total = input.total,
        )
    }
}
