/*
 * Reads the terms of use still pending and accepts them; both calls answer through flows the
 * caller collects.
 */
package br.com.velrerix.domain.repository

import br.com.velrerix.data.network.model.termsofuse.AcceptTermsOfUseResponse
import br.com.velrerix.domain.model.termsofuse.TermsOfUse
import kotlinx.coroutines.flow.Flow

interface TermsOfUseRepository {
    /**
     * Emits the terms still to be accepted, or an empty list when none need to be shown.
     */
    fun getTermsOfUseFlow(forceRequest: Boolean): Flow<List<TermsOfUse>>

    /**
     * Accepts the terms with the listed ids; the server's response arrives through the flow.
     */
    fun acceptAllTermsOfUse(listOfId: List<Long>): Flow<AcceptTermsOfUseResponse>
}
