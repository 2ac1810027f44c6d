/*
 * Lists the institutional page menus for the GroupRepository contract, returning the response body
 * as it is, without a mapper.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.common.model.Result
import br.com.velrerix.data.network.model.institutionalpage.InstitutionalPageGroupMenu
import br.com.velrerix.data.network.service.InstitutionalPageService
import br.com.velrerix.data.network.util.safeApiCall
import br.com.velrerix.domain.repository.GroupRepository
import retrofit2.HttpException

internal class InstitutionalPageRepositoryImpl(
    private val service: InstitutionalPageService
) : GroupRepository {
    /**
     * A non-2xx answer is thrown as HttpException, which safeApiCall turns into an HTTP error.
     */
    override suspend fun getInstitutionalPages(): Result<List<InstitutionalPageGroupMenu>> =
        safeApiCall {
            val response = service.getInstitutionalPages()
            if (!response.isSuccessful) throw HttpException(response)
            // A 2xx answer with no body gives an empty list, not an error.
            Result.Success(response.body().orEmpty())
        }
}
