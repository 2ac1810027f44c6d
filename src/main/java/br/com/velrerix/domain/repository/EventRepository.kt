/*
 * Declares suspend operations for listing and fetching events and event categories, and for the
 * ticket purchase flow. That flow covers creating a transaction, listing or cancelling the
 * transactions of an event, submitting ticket info files and reading buyer info. Every call
 * returns a Result, so callers handle success and failure through that wrapper.
 */
package br.com.velrerix.domain.repository

import br.com.velrerix.common.model.Result
import br.com.velrerix.event.ticket.Event
import br.com.velrerix.event.ticket.EventCategory
import br.com.velrerix.event.ticket.EventTicketBuyerInfo
import br.com.velrerix.event.ticket.EventTicketInfoFieldFile
import br.com.velrerix.event.ticket.EventTicketInfoFieldFileSubmit
import br.com.velrerix.event.ticket.EventTransactionInput
import br.com.velrerix.event.ticket.EventTransactionOutput
import br.com.velrerix.event.model.PagedList
import java.util.Date

interface EventRepository {
    /**
     * Offset and limit page the results, and every other argument is nullable. The three date
     * pairs bound the start, finish and publish times, and the rest filter by flags, category ids
     * or a text query.
     */
    suspend fun getEvents(
        offset: Int,
        limit: Int,
        isFeatured: Boolean?,
        isOnSale: Boolean?,
        hasAccess: Boolean?,
        dateStartAfter: Date?,
        dateStartBefore: Date?,
        dateFinishedAfter: Date?,
        dateFinishedBefore: Date?,
        isCanceled: Boolean?,
        isBlocked: Boolean?,
        categoryIds: List<Int>?,
        isStudyGroup: Boolean?,
        enrollmentClosed: Boolean?,
        excludeEventActivities: Boolean?,
        publishedBefore: Date?,
        isPublished: Boolean?,
        isSubscribed: Boolean?,
        isFree: Boolean?,
        query: String?
    ): Result<PagedList<Event>>

    suspend fun getEvent(id: Int): Result<Event>

    suspend fun getCategoryList(): Result<PagedList<EventCategory>>

    suspend fun createEventTransaction(eventTransactionInput: EventTransactionInput): Result<EventTransactionOutput>

    /**
     * Lists the transactions of one event, filtered by an integer status code.
     */
    suspend fun getEventTransactionList(
        eventId: Int,
        status: Int
    ): Result<PagedList<EventTransactionOutput>>

    suspend fun postCancelEventTransaction(transactionId: Int): Result<Unit>

    suspend fun createEventTicketOrder(ticketInfoFile: EventTicketInfoFieldFileSubmit): Result<EventTicketInfoFieldFile>

    suspend fun getEventTicketBuyerInfoList(eventTransactionId: Int): Result<PagedList<EventTicketBuyerInfo>>
}
