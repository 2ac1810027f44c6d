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

/**
 * Remote event API. Every call suspends, so callers must run it from a coroutine.
 */
interface EventRemoteDataSource {

    /**
     * Page and page size pick the slice. Each nullable filter is passed on as given, so the
     * meaning of null is up to the implementation.
     */
    suspend fun getEventList(
        page: Int,
        pageSize: Int,
        isFeatured: Boolean?,
        isOnline: Boolean?,
        isFree: Boolean?,
        name: String?,
        city: String?,
        state: String?,
        country: String?,
        isActive: Boolean?,
        isPublic: Boolean?,
        sort: String?,
        isPaid: Boolean?,
        hasTickets: Boolean?,
        hasDiscount: Boolean?,
        category: String?,
        isRegistrationOpen: Boolean?,
        isCancelable: Boolean?,
        isDeleted: Boolean?,
        timeStart: String?
    ): PagedListResponse<EventResponse>

    suspend fun getEvent(id: Int): EventResponse

    suspend fun getCategoryList(): PagedListResponse<EventCategoryResponse>

    suspend fun postEventTransaction(request: EventTransactionRequest): EventTransactionRequestResponse

    /**
     * Returns nothing, so success can only be seen as the absence of an exception.
     */
    suspend fun postCancelEventTransaction(id: Int)

    /**
     * Takes the same request as postEventTransaction but returns no response.
     */
    suspend fun postEventTransactionWithNoPayment(request: EventTransactionRequest)

    suspend fun postEventTicketInfoFieldFile(request: EventTicketInfoFieldFileRequest): EventTicketInfoFieldFileResponse

    suspend fun getEventTicketList(page: Int, pageSize: Int): PagedListResponse<EventTicketResponse>

    suspend fun getEventTicketBuyerInfoList(id: Int): PagedListResponse<EventTicketBuyerInfoResponse>

    suspend fun getEventTransactionList(page: Int, pageSize: Int): PagedListResponse<EventTransactionResponse>
}
