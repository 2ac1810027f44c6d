/*
 * Suspend contract for the live-streaming home content and a paged schedule.
 */
package br.com.velrerix.domain.repository

import br.com.velrerix.common.model.Result
import br.com.velrerix.event.model.Meta2 as PageMeta
import br.com.velrerix.event.model.PagedList
import br.com.velrerix.domain.model.live.LiveHome
import br.com.velrerix.domain.model.live.LiveScheduleItem

interface LiveHomeRepository {
    /**
     * Paging is driven by optional page metadata of the aliased PageMeta type.
     */
    suspend fun getLiveSchedule(meta: PageMeta?): Result<PagedList<LiveScheduleItem>>

    suspend fun getLiveHome(): Result<LiveHome>
}
