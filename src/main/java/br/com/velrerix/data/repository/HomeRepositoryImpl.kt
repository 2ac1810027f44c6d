/*
 * Loads the home configuration, either the default one or one chosen by id, and maps it with
 * homeMapper. Both calls share toHome to read the response.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.common.model.Result
import br.com.velrerix.data.network.model.home.HomeResponse
import br.com.velrerix.data.network.service.GeneralService
import br.com.velrerix.data.network.util.safeApiCall
import br.com.velrerix.domain.repository.ConfigRepository
import br.com.velrerix.home.Home
import br.com.velrerix.mapper.Mapper
import retrofit2.HttpException
import retrofit2.Response

/**
 * Implements ConfigRepository with the home feed of GeneralService, so the home screen reaches it
 * through that interface.
 */
internal class HomeRepositoryImpl(
    private val service: GeneralService,
    private val homeMapper: Mapper<HomeResponse, Home>
) : ConfigRepository {

    override suspend fun getConfig(): Result<Home> = safeApiCall {
        toHome(service.getHome())
    }

    override suspend fun getConfigById(configId: Int): Result<Home> = safeApiCall {
        // configId goes unchanged to the service as the id of the home to fetch.
        toHome(service.getHomeById(configId))
    }

    /**
     * A success status with an empty body is treated the same as a failed request; an error status
     * is thrown so safeApiCall keeps its code and message.
     */
    private fun toHome(response: Response<HomeResponse>): Result<Home> {
        val body = response.body()

        return when {
            response.isSuccessful && body != null -> Result.Success(homeMapper.map(body))
            // Reached only with a 2xx status and a null body, so no code or message is attached.
            response.isSuccessful -> Result.Error(Result.Error.Type.GENERIC)
            else -> throw HttpException(response)
        }
    }
}
