package br.com.velrerix.data.repository

import br.com.velrerix.mapper.Mapper
import br.com.velrerix.common.model.Result
import br.com.velrerix.data.network.service.SubgroupService
import br.com.velrerix.data.network.util.safeApiCall
import br.com.velrerix.domain.repository.SettingsRepository
import br.com.velrerix.group.subgroup.Subgroup
import br.com.velrerix.data.network.model.subgroup.SubgroupResponse

internal class SubgroupRepositoryImpl(
    private val service: SubgroupService,
    private val mapperPagedSubgroup: Mapper<SubgroupResponse, Subgroup>
) : SettingsRepository {

    /**
     * Looks up a subgroup by code and turns the first object in the response body into a Subgroup.
     * The result is returned as a Result inside safeApiCall.
     */
    override suspend fun getSetting(code: String) = safeApiCall {
        val response = service.getSubgroupByCode(code)

        // return@safeApiCall returns from the lambda, so the Result becomes the block's value
        // rather than leaving getSetting directly.
        return@safeApiCall when {
            response.isSuccessful && response.body() != null -> {
                // Only the first element of objects is mapped, and further matches are dropped. A
                // null or empty objects list yields null, which the check below turns into
                // GENERIC. A failed response, a null body and no objects therefore all give the
                // same error.
                val subgroup = response.body()?.objects?.firstOrNull()?.let(mapperPagedSubgroup::map)

                when {
                    subgroup != null -> Result.Success(subgroup)
                    else -> Result.Error(Result.Error.Type.GENERIC)
                }
            }
            else -> Result.Error(Result.Error.Type.GENERIC)
        }
    }
}
