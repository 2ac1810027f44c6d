/*
 * Contract for listing terms of use and accepting them in one request.
 */
package br.com.velrerix.data.data_sources.termsofuse

import br.com.velrerix.data.network.model.termsofuse.AcceptTermsOfUseBody
import br.com.velrerix.data.network.model.termsofuse.AcceptTermsOfUseResponse
import br.com.velrerix.data.network.model.termsofuse.TermsOfUseResponse

interface TermsOfUseDataSource {
    suspend fun acceptAllTermsOfUse(body: AcceptTermsOfUseBody): AcceptTermsOfUseResponse

    /**
     * Returns a plain list, while TermsOfUseService answers a TermsOfUseListResponse, so an
     * implementation unwraps it.
     */
    suspend fun getTermsOfUse(): List<TermsOfUseResponse>
}
