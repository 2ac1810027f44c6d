/*
 * Suspend contract for sending answers in a live session and reading reaction summaries.
 */
package br.com.velrerix.domain.repository

import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.live.LiveAnswer
import br.com.velrerix.domain.model.live.LiveReactionSummaryPage

interface LiveRoomRepository {
    suspend fun submitLiveAnswers(
        liveId: Long,
        answers: List<LiveAnswer>
    ): Result<LiveReactionSummaryPage>

    /**
     * Reads the summary page from a start date given as a Long.
     */
    suspend fun getLiveAnswers(startDate: Long): Result<LiveReactionSummaryPage>
}
