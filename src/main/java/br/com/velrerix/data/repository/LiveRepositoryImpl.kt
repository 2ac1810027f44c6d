/*
 * Loads the live home and the paged live schedule from LiveService and maps them to domain types.
 * An error status is thrown as HttpException so safeApiCall keeps its code and message.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.common.model.Result
import br.com.velrerix.data.network.model.live.LiveHomeResponse
import br.com.velrerix.data.network.model.live.LiveTransmissionResponse
import br.com.velrerix.data.network.service.LiveService
import br.com.velrerix.data.network.util.safeApiCall
import br.com.velrerix.domain.model.live.LiveHome
import br.com.velrerix.domain.model.live.LiveScheduleItem
import br.com.velrerix.domain.model.live.LiveTransmission
import br.com.velrerix.domain.repository.LiveHomeRepository
import br.com.velrerix.event.model.Meta2
import br.com.velrerix.event.model.PagedList
import br.com.velrerix.event.model.nextOffset
import br.com.velrerix.mapper.Mapper
import br.com.velrerix.mapper.paged.PagedListMapper
import retrofit2.HttpException

/**
 * Serves the LiveHomeRepository contract straight from the live service.
 */
internal class LiveRepositoryImpl(
    private val service: LiveService,
    private val liveHomeMapper: Mapper<LiveHomeResponse, LiveHome>,
    private val transmissionsMapper: PagedListMapper<LiveTransmissionResponse, LiveTransmission>,
) : LiveHomeRepository {

    /**
     * A null meta asks for the first page and leaves the page size to the server; otherwise the
     * page after the given one is requested.
     */
    override suspend fun getLiveSchedule(meta: Meta2?): Result<PagedList<LiveScheduleItem>> =
        safeApiCall {
            // meta describes the page just loaded: nextOffset gives where the next one starts and
            // limit keeps the same page size. Both arguments are null for the first page.
            val response = service.getLiveSchedule(meta?.limit, meta?.nextOffset())
            if (!response.isSuccessful) throw HttpException(response)
            // A 2xx answer with no body makes !! throw, and safeApiCall returns that as a GENERIC
            // error; the same holds for getLiveHome.
            Result.Success(transmissionsMapper.map(response.body()!!))
        }

    override suspend fun getLiveHome(): Result<LiveHome> = safeApiCall {
        val response = service.getLiveHome()
        if (!response.isSuccessful) throw HttpException(response)
        Result.Success(liveHomeMapper.map(response.body()!!))
    }
}
