/*
 * Declares the Retrofit suspend calls for events, event categories, ticket purchases, transactions
 * and buyer info. Every call returns a Response wrapper, and list calls page by offset and limit
 * into a PagedListResponse. Nullable query parameters serve as optional filters, because Retrofit
 * leaves a null query out of the URL entirely.
 */
package br.com.velrerix.data.network.service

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
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface EventService {

    /**
     * Only offset and limit are always sent, and every other argument is left out when null.
     * Several names differ from their query keys: byPassCache is sent as show_on_app, ticketStart
     * as end__gte and ticketEnd as limit_date__gte. categoriesSearch is sent without further
     * encoding. Offset comes before limit here, the reverse of getEventTransactionList, so
     * positional callers must follow each order.
     */
    @GET("/api/v2/velrerix_event/")
    suspend fun getEventList(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("is_live") isLive: Boolean?,
        @Query("show_on_app") byPassCache: Boolean?,
        @Query("registered") isRegistered: Boolean?,
        @Query("start__gte") start: String?,
        @Query("start__lte") end: String?,
        @Query("end__gte") ticketStart: String?,
        @Query("limit_date__gte") ticketEnd: String?,
        @Query("is_highlighted") isHighlighted: Boolean?,
        @Query("pay_to_participate") paid: Boolean?,
        @Query("categories_filter", encoded = true) categoriesSearch: String?,
        @Query("has_tickets") hasTickets: Boolean?,
        @Query("has_free_tickets") hasFreeTickets: Boolean?,
        @Query("has_ongoing_tickets") hasOngoingTickets: Boolean?,
        @Query("day") day: String?,
        @Query("this_week") thisWeek: Boolean?,
        @Query("this_month") thisMonth: Boolean?,
        @Query("agenda_enabled") agendaEnabled: Boolean?,
        @Query("order_by") orderBy: String?
    ): Response<PagedListResponse<EventResponse>>

    @GET("/api/v2/velrerix_event/{event_id}/")
    suspend fun getEvent(@Path("event_id") eventId: Int): Response<EventResponse>

    /**
     * This call and postEventTransactionWithNoPayment hit the same endpoint with the same body
     * type. They differ only in how the response is read, and this one parses an
     * EventTransactionRequestResponse.
     */
    @POST("/api/v2/event_transaction/")
    suspend fun postEventTransaction(
        @Body request: EventTransactionRequest
    ): Response<EventTransactionRequestResponse>

    /**
     * The Unit result discards the response body, so only the status reaches the caller.
     */
    @POST("/api/v2/event_transaction/")
    suspend fun postEventTransactionWithNoPayment(
        @Body request: EventTransactionRequest
    ): Response<Unit>

    /**
     * This cancel call sits under v1, while the other transaction calls here use v2.
     */
    @POST("/api/v1/transaction/{transaction_id}/cancel/")
    suspend fun postCancelEventTransaction(
        @Path("transaction_id") transactionId: Int
    ): Response<Unit>

    @GET("/api/v2/event_transaction/")
    suspend fun getEventTransactionList(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Response<PagedListResponse<EventTransactionResponse>>

    @GET("/api/v2/ticket/")
    suspend fun getEventTicketList(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): Response<PagedListResponse<EventTicketResponse>>

    /**
     * Filters buyer info by ticket id and sends no limit or offset.
     */
    @GET("/api/v2/buyers_info/")
    suspend fun getEventTicketBuyerInfoList(
        @Query("ticket") ticket: Int
    ): Response<PagedListResponse<EventTicketBuyerInfoResponse>>

    @POST("/api/v2/event_subscription_map/")
    suspend fun postEventTicketInfoFieldFile(
        @Body request: EventTicketInfoFieldFileRequest
    ): Response<EventTicketInfoFieldFileResponse>

    /**
     * Takes no filter or paging arguments.
     */
    @GET("/api/v2/event_category/")
    suspend fun getCategoryList(): Response<PagedListResponse<EventCategoryResponse>>
}
