/*
 * Declares the suspending remote calls for events: paged listings of events, categories, tickets
 * and transactions, lookup of a single event, and posts that start, cancel or complete a
 * transaction without payment, or upload a file for a ticket info field.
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

interface EventRemoteDataSource {

    /**
     * Offset and limit pick the slice. Each nullable filter is passed on as given, so the
     * meaning of null is up to the implementation.
     */
    suspend fun getEventList(
        offset: Int,
        limit: Int,
        isLive: Boolean?,
        showOnApp: Boolean?,
        isRegistered: Boolean?,
        startDateGte: String?,
        startDateLte: String?,
        endDateGte: String?,
        limitDateGte: String?,
        isHighlighted: Boolean?,
        payToParticipate: Boolean?,
        categoriesFilter: String?,
        hasTickets: Boolean?,
        hasFreeTickets: Boolean?,
        isSubscriptionActive: Boolean?,
        day: String?,
        thisWeek: Boolean?,
        thisMonth: Boolean?,
        agendaEnabled: Boolean?,
        orderBy: String?
    ): PagedListResponse<EventResponse>

    suspend fun getEvent(id: Int): EventResponse

    suspend fun getCategoryList(): PagedListResponse<EventCategoryResponse>

    /**
     * Returns a response for the created transaction, while the no-payment variant below takes the
     * same request and returns nothing.
     */
    suspend fun postEventTransaction(request: EventTransactionRequest): EventTransactionRequestResponse

    /**
     * Needs only the transaction id and returns Unit.
     */
    suspend fun postCancelEventTransaction(id: Int)

    suspend fun postEventTransactionWithNoPayment(request: EventTransactionRequest)

    suspend fun postEventTicketInfoFieldFile(request: EventTicketInfoFieldFileRequest): EventTicketInfoFieldFileResponse

    suspend fun getEventTicketList(offset: Int, limit: Int): PagedListResponse<EventTicketResponse>

    /**
     * Takes an id instead of offset and limit, so the caller cannot choose the slice.
     */
    suspend fun getEventTicketBuyerInfoList(id: Int): PagedListResponse<EventTicketBuyerInfoResponse>

    /**
     * Takes limit before offset, the reverse of getEventTicketList, so positional arguments must
     * follow each signature.
     */
    suspend fun getEventTransactionList(limit: Int, offset: Int): PagedListResponse<EventTransactionResponse>
}
