/*
 * Posts a RequestPrayer to the service after mapping it to a request object. The answer is a
 * Result<Boolean> that reflects only whether the HTTP response reports success.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.mapper.Mapper
import br.com.velrerix.common.model.Result
import br.com.velrerix.data.network.model.requestprayer.RequestPrayerRequest
import br.com.velrerix.data.network.service.GeneralService
import br.com.velrerix.data.network.util.safeApiCall
import br.com.velrerix.domain.repository.ValidationRepository
import br.com.velrerix.prayer.request.RequestPrayer

internal class RequestPrayerRepositoryImpl(
    private val service: GeneralService,
    private val requestPrayerMapper: Mapper<RequestPrayer, RequestPrayerRequest>
) : ValidationRepository {

    /**
     * The work happens in postRequestPrayer, called inside safeApiCall. So what callers get is
     * whatever safeApiCall makes of the Result returned by that method.
     */
    override suspend fun validateEmail(requestPrayer: RequestPrayer) = safeApiCall {
        postRequestPrayer(requestPrayer)
    }

    private suspend fun postRequestPrayer(requestPrayer: RequestPrayer): Result<Boolean> {
        val response = requestPrayerMapper.map(requestPrayer).run {
            service.sendRequestPrayer(this)
        }

        return when {
            // The response body is never read, so a success always carries true. Any unsuccessful
            // response, whatever its status, becomes the same GENERIC error.
            response.isSuccessful -> Result.Success(true)
            else -> Result.Error(Result.Error.Type.GENERIC)
        }
    }
}
