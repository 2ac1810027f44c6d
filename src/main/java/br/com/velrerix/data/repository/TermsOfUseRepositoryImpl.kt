/*
 * Fetches terms of use and reports their acceptance, using preferences to throttle requests.
 * getTermsOfUseFlow emits an empty list unless an access token exists and one of three holds: a
 * day has passed since LAST_REQUEST, a pending flag is set, or the caller forces the fetch. A
 * non-empty result sets IS_THERE_A_PENDING_TERM, and a successful acceptAllTermsOfUse clears it.
 * Both flows run their work on the injected dispatcher.
 */
package br.com.velrerix.data.repository

import android.text.format.DateUtils
import br.com.velrerix.util.PreferencesWrapper
import br.com.velrerix.data.data_sources.termsofuse.TermsOfUseDataSource
import br.com.velrerix.data.network.model.termsofuse.AcceptTermsOfUseBody
import br.com.velrerix.data.network.model.termsofuse.AcceptTermsOfUseResponse
import br.com.velrerix.data.network.util.safeApiFlowCall
import br.com.velrerix.domain.model.termsofuse.TermsOfUse
import br.com.velrerix.domain.repository.TermsOfUseRepository
import java.util.Calendar
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class TermsOfUseRepositoryImpl(
    private val termsOfUseDataSource: TermsOfUseDataSource,
    private val dispatcher: CoroutineDispatcher
) : TermsOfUseRepository {

    override fun getTermsOfUseFlow(forceRequest: Boolean): Flow<List<TermsOfUse>> {
        val prefWrapper = PreferencesWrapper.getInstance()

        // This is read when the flow is built, not when it is collected, so a flag change between
        // the two is missed by that flow.
        val isThereAPendingRequest = prefWrapper.getBoolean("IS_THERE_A_PENDING_TERM", false)

        return flow {
            safeApiFlowCall {
                val termsOfUseToken = prefWrapper.getAccessToken()

                if (termsOfUseToken == null) {
                    emit(emptyList())
                    return@safeApiFlowCall
                }

                // isTimeToFetch is evaluated first and stores a new LAST_REQUEST whenever it
                // returns true, even when the pending flag or forceRequest alone would allow the
                // fetch.
                if (!isTimeToFetch() && !isThereAPendingRequest && !forceRequest) {
                    emit(emptyList())
                    return@safeApiFlowCall
                }

                val termsOfUse = termsOfUseDataSource.getTermsOfUse().map {
                    // Null or empty titles and texts become a single space, so each TermsOfUse
                    // gets a non-empty string.
                    val title = if (it.title.isNullOrEmpty()) " " else it.title
                    val description = if (it.termsOfUse.isNullOrEmpty()) " " else it.termsOfUse

                    TermsOfUse(it.id, title, description)
                }

                // The flag stays true until acceptAllTermsOfUse succeeds, so later calls skip the
                // daily throttle.
                if (termsOfUse.isNotEmpty()) {
                    prefWrapper.putBoolean("IS_THERE_A_PENDING_TERM", true)
                }

                emit(termsOfUse)
            }
        }.flowOn(dispatcher).catch { emit(emptyList()) }
    }

    override fun acceptAllTermsOfUse(listOfId: List<Long>): Flow<AcceptTermsOfUseResponse> = flow {
        safeApiFlowCall {
            val response = termsOfUseDataSource.acceptAllTermsOfUse(AcceptTermsOfUseBody(listOfId))

            // If acceptance fails, the pending flag stays true, so the next getTermsOfUseFlow call
            // can fetch again regardless of LAST_REQUEST.
            if (response.success) {
                val prefs = PreferencesWrapper.getInstance()

                prefs.putBoolean("IS_THERE_A_PENDING_TERM", false)
            }

            emit(response)
        }
    }.flowOn(dispatcher)

    // True if no request time is stored yet or more than a day has passed since the stored one
    private fun isTimeToFetch(): Boolean {
        val prefs = PreferencesWrapper.getInstance()
        val currentCalendar = Calendar.getInstance()
        val currentTime = currentCalendar.timeInMillis
        val previousTime = prefs.getLong("LAST_REQUEST")
        val isTimeToFetch: Boolean

        if (previousTime == 0L) {
            prefs.putLong("LAST_REQUEST", currentTime)
            isTimeToFetch = true
        } else {
            // A day is 24 hours, so a time stored at 10:00 allows the next fetch after 10:00 the
            // following day.
            isTimeToFetch = (currentTime - previousTime) > DateUtils.DAY_IN_MILLIS
            if (isTimeToFetch) {
                prefs.putLong("LAST_REQUEST", currentTime)
            }
        }

        return isTimeToFetch
    }
}
