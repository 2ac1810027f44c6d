/*
 * Remote calls for live transmission reactions: sending a batch of reactions for one transmission
 * and reading reaction summaries from a start date; both answer a summary page.
 */
package br.com.velrerix.data.data_sources.live

import br.com.velrerix.data.network.model.live.LiveReactionRequest
import br.com.velrerix.data.network.model.live.LiveReactionSummaryPageResponse

interface LiveReactionRemoteDataSource {
    suspend fun postLiveReactions(
        transmissionId: Long,
        reactions: List<LiveReactionRequest>
    ): LiveReactionSummaryPageResponse

    suspend fun getLiveReactions(startDate: Long): LiveReactionSummaryPageResponse
}
