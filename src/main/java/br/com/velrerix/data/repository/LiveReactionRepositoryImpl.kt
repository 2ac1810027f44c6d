/*
 * Posts a user's answers to a live transmission and reads the reaction summary back. Both
 * operations end in a LiveReactionSummaryPage. The data source hands back bodies rather than
 * Response objects, so there is no status to check here. Whatever it throws is turned into a
 * Result.Error by safeApiCall.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.common.model.Result
import br.com.velrerix.data.data_sources.live.LiveReactionRemoteDataSource
import br.com.velrerix.data.network.model.live.LiveReactionRequest
import br.com.velrerix.data.network.model.live.LiveReactionSummaryPageResponse
import br.com.velrerix.data.network.util.safeApiCall
import br.com.velrerix.domain.model.live.LiveAnswer
import br.com.velrerix.domain.model.live.LiveReactionSummaryPage
import br.com.velrerix.domain.repository.LiveRoomRepository
import br.com.velrerix.mapper.CollectionMapper
import br.com.velrerix.mapper.Mapper

/**
 * Serves the LiveRoomRepository contract: reactions of a transmission, sent and read back.
 */
internal class LiveReactionRepositoryImpl(
    private val remoteDataSource: LiveReactionRemoteDataSource,
    private val summaryPageMapper: Mapper<LiveReactionSummaryPageResponse, LiveReactionSummaryPage>,
    private val answersToRequestMapper: CollectionMapper<LiveAnswer, LiveReactionRequest>,
) : LiveRoomRepository {

    override suspend fun submitLiveAnswers(
        liveId: Long,
        answers: List<LiveAnswer>
    ): Result<LiveReactionSummaryPage> = safeApiCall {
        // The answers are mapped first, so a mapper failure ends the call before anything is
        // posted.
        val response = remoteDataSource.postLiveReactions(liveId, answersToRequestMapper.map(answers))
        Result.Success(summaryPageMapper.map(response))
    }

    override suspend fun getLiveAnswers(startDate: Long): Result<LiveReactionSummaryPage> =
        safeApiCall {
            // The reading answers in the same summary shape as the post, so both go through
            // summaryPageMapper.
            Result.Success(summaryPageMapper.map(remoteDataSource.getLiveReactions(startDate)))
        }
}
