/*
 * Turns each EventService call into a suspending call that yields a decoded value or throws. Every
 * method makes one service call and passes its arguments through unchanged, with no defaults or
 * checks added. It then branches on Response.isSuccessful. The class holds no state beyond the
 * injected service, and no method depends on another having run first.
 */
package br.com.velrerix.data.data_sources

import br.com.velrerix.data.network.model.base.PagedListResponse
import br.com.velrerix.data.network.model.event.EventCategoryResponse
import br.com.velrerix.data.network.model.event.EventResponse
import br.com.velrerix.data.network.model.event.EventTicketBuyerInfoResponse
import br.com.velrerix.data.network.model.event.EventTicketInfoFieldFileRequest
import br.com.velrerix.data.network.model.event.EventTicketInfoFieldFileResponse
import br.com.velrerix.data.network.model.event.EventTicketResponse
import br.com.velrerix.data.network.model.event.EventTransactionRequest
import br.com.velrerix.data.network.model.event.EventTransactionRequestResponse
import br.com.velrerix.data.network.model.event.EventTransactionResponse
import br.com.velrerix.data.network.service.EventService
import retrofit2.HttpException

/**
 * Adapts EventService's Retrofit responses into plain values: every call returns the parsed body
 * on a 2xx status and throws retrofit2.HttpException otherwise, so callers handle failure by
 * catching rather than by checking a status; the cancel and no-payment calls return nothing.
 */
internal class EventRemoteDataSourceImpl(private val service: EventService) :
    EventRemoteDataSource {
    override suspend fun getCategoryList(): PagedListResponse<EventCategoryResponse> {
        val response = service.getCategoryList()
        // isSuccessful is true only for status codes 200 through 299, so a redirect or any 4xx or
        // 5xx reply takes the throwing branch.
        return if (response.isSuccessful) {
            // A 2xx reply whose body is null, such as a 204, makes !! throw NullPointerException,
            // not HttpException, so the same happens in every body-returning method here.
            response.body()!!
        } else {
            // The HttpException wraps the whole response, so a caller can read its code() and the
            // error body from response().
            throw HttpException(response)
        }
    }

    /**
     * The id is not checked here, so zero or negative values go straight to the service.
     */
    override suspend fun getEvent(id: Int): EventResponse {
        val response = service.getEvent(id)
        return if (response.isSuccessful) {
            response.body()!!
        } else {
            throw HttpException(response)
        }
    }

    override suspend fun getEventList(
        page: Int,
        pageSize: Int,
        hasQuotaSold: Boolean?,
        eventRegistration: Boolean?,
        eventSubscribed: Boolean?,
        categoryId: String?,
        eventStartDate: String?,
        eventEndDate: String?,
        isHighlighted: String?,
        highlightSuccess: Boolean?,
        highlightFail: Boolean?,
        highlightPending: String?,
        highlightCancelled: Boolean?,
        highlightInReview: Boolean?,
        highlightPaymentDue: Boolean?,
        sortField: String?,
        displayAll: Boolean?,
        includePast: Boolean?,
        includeDrafts: Boolean?,
        categoryName: String?
    ): PagedListResponse<EventResponse> {
        // Arguments are passed by position, so their order must match EventService.getEventList
        // exactly. Many of them share the types String? or Boolean?, so a swapped pair would still
        // compile but send values under the wrong names.
        val response = service.getEventList(
            page,
            pageSize,
            hasQuotaSold,
            eventRegistration,
            eventSubscribed,
            categoryId,
            eventStartDate,
            eventEndDate,
            isHighlighted,
            highlightSuccess,
            highlightFail,
            highlightPending,
            highlightCancelled,
            highlightInReview,
            highlightPaymentDue,
            sortField,
            displayAll,
            includePast,
            includeDrafts,
            categoryName
        )

        // Same status handling as the other calls. A filter left null here is simply forwarded to
        // the service.
        return if (response.isSuccessful) {
            response.body()!!
        } else {
            throw HttpException(response)
        }
    }

    /**
     * Only the event id is sent, and the paging fields of the returned PagedListResponse come back
     * from the service as they are.
     */
    override suspend fun getEventTicketBuyerInfoList(eventId: Int): PagedListResponse<EventTicketBuyerInfoResponse> {
        val response = service.getEventTicketBuyerInfoList(eventId)
        return if (response.isSuccessful) {
            response.body()!!
        } else {
            throw HttpException(response)
        }
    }

    /**
     * This method takes offset before limit, the reverse of getEventTransactionList, so check the
     * order when calling either one.
     */
    override suspend fun getEventTicketList(offset: Int, limit: Int): PagedListResponse<EventTicketResponse> {
        // Named arguments keep offset and limit from being swapped, since both are Int.
        val response = service.getEventTicketList(offset = offset, limit = limit)
        return if (response.isSuccessful) {
            response.body()!!
        } else {
            throw HttpException(response)
        }
    }

    /**
     * Here limit comes first. The named arguments keep the service call correct whatever order the
     * service declares.
     */
    override suspend fun getEventTransactionList(limit: Int, offset: Int): PagedListResponse<EventTransactionResponse> {
        val response = service.getEventTransactionList(limit = limit, offset = offset)
        return if (response.isSuccessful) {
            response.body()!!
        } else {
            throw HttpException(response)
        }
    }

    /**
     * Returns Unit, so any successful reply, including one with an empty body, counts as
     * success.
     */
    override suspend fun postCancelEventTransaction(transactionId: Int) {
        val response = service.postCancelEventTransaction(transactionId)
        // The response body is never read on this path. The explicit Unit only gives the
        // if-expression its value.
        return if (response.isSuccessful) {
            Unit
        } else {
            throw HttpException(response)
        }
    }

    /**
     * The request object is sent unchanged. Any building of the file payload has to happen before
     * this call.
     */
    override suspend fun postEventTicketInfoFieldFile(request: EventTicketInfoFieldFileRequest): EventTicketInfoFieldFileResponse {
        val response = service.postEventTicketInfoFieldFile(request)
        return if (response.isSuccessful) {
            response.body()!!
        } else {
            throw HttpException(response)
        }
    }

    /**
     * Sends the same request type as postEventTransactionWithNoPayment, but this call needs a
     * decoded EventTransactionRequestResponse and returns it.
     */
    override suspend fun postEventTransaction(request: EventTransactionRequest): EventTransactionRequestResponse {
        val response = service.postEventTransaction(request)
        return if (response.isSuccessful) {
            response.body()!!
        } else {
            throw HttpException(response)
        }
    }

    /**
     * Like the cancel call, an empty successful reply counts as success since no value is
     * returned.
     */
    override suspend fun postEventTransactionWithNoPayment(request: EventTransactionRequest) {
        // This path reads no body, so a 2xx reply with no content cannot raise the
        // NullPointerException that postEventTransaction can.
        val response = service.postEventTransactionWithNoPayment(request)
        return if (response.isSuccessful) {
            Unit
        } else {
            throw HttpException(response)
        }
    }
}
