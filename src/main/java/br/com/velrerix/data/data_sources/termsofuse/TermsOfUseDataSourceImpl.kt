/*
 * Adapts the Retrofit terms-of-use service to the data source interface: each call awaits the
 * service response, returns its body on a 2xx status and throws otherwise, so callers get data or
 * an exception.
 */
package br.com.velrerix.data.data_sources.termsofuse

import br.com.velrerix.data.network.model.termsofuse.AcceptTermsOfUseBody
import br.com.velrerix.data.network.model.termsofuse.AcceptTermsOfUseResponse
import br.com.velrerix.data.network.model.termsofuse.TermsOfUseResponse
import br.com.velrerix.data.network.service.TermsOfUseService
import retrofit2.HttpException

class TermsOfUseDataSourceImpl(
    service: TermsOfUseService
) : TermsOfUseDataSource {

    private val termsOfUseService: TermsOfUseService = service

    override suspend fun acceptAllTermsOfUse(body: AcceptTermsOfUseBody): AcceptTermsOfUseResponse {
        val response = termsOfUseService.acceptAllTermsOfUse(
            body = body
        )

        return if (response.isSuccessful) {
            // A successful response with no body makes the non-null assertion throw
            // NullPointerException.
            response.body()!!
        } else {
            // HttpException keeps the failed response, so callers can read its status code.
            throw HttpException(response)
        }
    }

    override suspend fun getTermsOfUse(): List<TermsOfUseResponse> {
        val response = termsOfUseService.getTermsOfUse()

        return if (response.isSuccessful) {
            // Only the wrapped list reaches callers, not the response wrapper.
            response.body()!!.termsOfUseList
        } else {
            throw HttpException(response)
        }
    }
}
