/*
 * Fetches and submits event data through EventRemoteDataSource for the EventRepository interface,
 * turning domain inputs into network requests and network responses into domain models with one
 * mapper per shape. Reads such as event lists, categories, buyer info, transactions and tickets
 * pass their parameters through, map the response and wrap it in Result.Success. Writes map the
 * domain input to a request first, post it, then map what comes back. getEvents also turns dates
 * and the category list into the string forms the data source takes, and createEventTransaction
 * picks a different endpoint when no payment is given. No state is kept between calls beyond the
 * injected collaborators.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.common.model.Result
import br.com.velrerix.mapper.paged.PagedListMapper
import br.com.velrerix.data.data_sources.EventRemoteDataSource
import br.com.velrerix.data.network.model.event.EventCategoryResponse
import br.com.velrerix.data.network.model.event.EventResponse
import br.com.velrerix.data.network.model.event.EventTicketBuyerInfoResponse
import br.com.velrerix.data.network.model.event.EventTicketInfoFieldFileRequest
import br.com.velrerix.data.network.model.event.EventTicketInfoFieldFileResponse
import br.com.velrerix.data.network.model.event.EventTicketResponse
import br.com.velrerix.data.network.model.event.EventTransactionRequest
import br.com.velrerix.data.network.model.event.EventTransactionRequestResponse
import br.com.velrerix.data.network.model.event.EventTransactionResponse
import br.com.velrerix.data.network.util.safeApiCall
import br.com.velrerix.domain.model.paymentnew.Payment
import br.com.velrerix.domain.repository.EventRepository
import br.com.velrerix.event.model.PagedList
import br.com.velrerix.event.ticket.Event
import br.com.velrerix.event.ticket.EventCategory
import br.com.velrerix.event.ticket.EventTicket
import br.com.velrerix.event.ticket.EventTicketBuyerInfo
import br.com.velrerix.event.ticket.EventTicketInfoFieldFile
import br.com.velrerix.event.ticket.EventTicketInfoFieldFileSubmit
import br.com.velrerix.event.ticket.EventTransactionInput
import br.com.velrerix.event.ticket.EventTransactionOutput
import br.com.velrerix.mapper.Mapper
import br.com.velrerix.util.DateUtils2
import java.util.Date
import org.apache.commons.lang.time.DateFormatUtils

/**
 * Adapts each remote event call to domain types through the injected mappers. Each body runs
 * inside safeApiCall, so a thrown network or mapping failure is turned into a Result there instead
 * of escaping to the caller.
 */
class EventRepositoryImpl(
    private val eventRemoteDataSource: EventRemoteDataSource,
    private val pagedListEventResponseToEntityMapper: PagedListMapper<EventResponse, Event>,
    private val eventResponseToEntityMapper: Mapper<EventResponse, Event>,
    private val pagedListEventCategoryResponseToEntityMapper: PagedListMapper<EventCategoryResponse, EventCategory>,
    private val eventTicketInfoFieldFileSubmitToRequestMapper: Mapper<EventTicketInfoFieldFileSubmit, EventTicketInfoFieldFileRequest>,
    private val eventTicketInfoFieldFileResponseToEntityMapper: Mapper<EventTicketInfoFieldFileResponse, EventTicketInfoFieldFile>,
    private val eventTicketResponseToEntityMapper: PagedListMapper<EventTicketResponse, EventTicket>,
    private val eventTransactionInputToRequestMapper: Mapper<EventTransactionInput, EventTransactionRequest>,
    private val eventTicketBuyerInfoResponseToEntityMapper: PagedListMapper<EventTicketBuyerInfoResponse, EventTicketBuyerInfo>,
    private val eventTransactionResponseToEntityMapper: Mapper<EventTransactionRequestResponse, EventTransactionOutput>,
    private val eventTransactionResponseToEntityListMapper: PagedListMapper<EventTransactionResponse, EventTransactionOutput>,
) : EventRepository {
    /**
     * Every filter is nullable and a null stays null through the safe-call chains below, so the
     * data source receives only what the caller set; offset and limit are always passed.
     */
    override suspend fun getEvents(
        offset: Int,
        limit: Int,
        isLive: Boolean?,
        showOnApp: Boolean?,
        isRegistered: Boolean?,
        startDateGte: Date?,
        startDateLte: Date?,
        endDateGte: Date?,
        limitDateGte: Date?,
        isHighlighted: Boolean?,
        payToParticipate: Boolean?,
        categoriesFilter: List<Int>?,
        hasTickets: Boolean?,
        hasFreeTickets: Boolean?,
        isSubscriptionActive: Boolean?,
        day: Date?,
        thisWeek: Boolean?,
        thisMonth: Boolean?,
        agendaEnabled: Boolean?,
        orderBy: String?,
    ): Result<PagedList<Event>> = safeApiCall {
        // Dates become text in two formats: startDateGte and day use a date-only pattern, while
        // startDateLte, endDateGte and limitDateGte use the commons-lang ISO date-time pattern,
        // which includes the time of day. Category ids become a comma-joined string: listOf(3, 7,
        // 12) prints as "[3, 7, 12]", removing spaces gives "[3,7,12]", and stripping the brackets
        // gives "3,7,12"; an empty list ends as an empty string rather than null.
        val response = eventRemoteDataSource.getEventList(
            offset = offset,
            limit = limit,
            isLive = isLive,
            showOnApp = showOnApp,
            isRegistered = isRegistered,
            startDateGte = startDateGte?.let { DateUtils2.format(it, "yyyy-MM-dd") },
            startDateLte =
                startDateLte?.let {
                    // This upper bound on the start keeps the time part, unlike the date-only
                    // lower bound above.
                    DateUtils2.format(
                        it,
                        DateFormatUtils.ISO_DATETIME_FORMAT.pattern,
                    )
                },
            endDateGte =
                endDateGte?.let {
                    DateUtils2.format(
                        it,
                        DateFormatUtils.ISO_DATETIME_FORMAT.pattern,
                    )
                },
            limitDateGte =
                limitDateGte?.let {
                    DateUtils2.format(
                        it,
                        DateFormatUtils.ISO_DATETIME_FORMAT.pattern,
                    )
                },
            isHighlighted = isHighlighted,
            payToParticipate = payToParticipate,
            categoriesFilter = categoriesFilter?.toString()?.replace(" ", "")?.removeSurrounding("[", "]"),
            hasTickets = hasTickets,
            hasFreeTickets = hasFreeTickets,
            isSubscriptionActive = isSubscriptionActive,
            day = day?.let { DateUtils2.format(it, "yyyy-MM-dd") },
            thisWeek = thisWeek,
            thisMonth = thisMonth,
            agendaEnabled = agendaEnabled,
            orderBy = orderBy,
        )

        // The paged mapper converts the whole page of EventResponse items into Event models in one
        // call.
        Result.Success(pagedListEventResponseToEntityMapper.map(response))
    }

    /**
     * Chooses the endpoint by whether the input carries a payment, then returns either the mapped
     * server reply or a locally built output.
     */
    override suspend fun createEventTransaction(eventTransactionInput: EventTransactionInput): Result<EventTransactionOutput> =
        safeApiCall {
            // The request is built once and sent by whichever endpoint is chosen below.
            val request = eventTransactionInputToRequestMapper.map(eventTransactionInput)
            val response =
                if (eventTransactionInput.paymentInput == null) {
                    // The return value of this call is not used; the branch yields null so the
                    // code below takes the local-output path.
                    eventRemoteDataSource.postEventTransactionWithNoPayment(request)
                    null
                } else {
                    eventRemoteDataSource.postEventTransaction(request)
                }

            // A non-null response can only come from postEventTransaction, that is, when
            // paymentInput was present.
            if (response != null) {
                Result.Success(eventTransactionResponseToEntityMapper.map(response))
            } else {
                // Every field except id and payment is null because no server reply is read on
                // this path.
                Result.Success(
                    EventTransactionOutput(
                        id = 0,
                        payment = Payment(null, null), // id equals 0 means no payment
                        digits = null,
                        digitsRaw = null,
                        price = null,
                        pixQrCode = null,
                        pixKey = null,
                        event = null,
                        tickets = null,
                    ),
                )
            }
        }

    /**
     * Converts the submitted ticket info field file into a request, posts it, and maps the reply
     * back to a domain EventTicketInfoFieldFile.
     */
    override suspend fun createEventTicketOrder(eventTicketInfoFieldFileSubmit: EventTicketInfoFieldFileSubmit): Result<EventTicketInfoFieldFile> =
        safeApiCall {
            val request = eventTicketInfoFieldFileSubmitToRequestMapper.map(eventTicketInfoFieldFileSubmit)
            val response = eventRemoteDataSource.postEventTicketInfoFieldFile(request)
            Result.Success(eventTicketInfoFieldFileResponseToEntityMapper.map(response))
        }

    /**
     * Takes no paging arguments, so whatever page the data source returns is mapped as is.
     */
    override suspend fun getCategoryList(): Result<PagedList<EventCategory>> =
        safeApiCall {
            val response = eventRemoteDataSource.getCategoryList()
            Result.Success(pagedListEventCategoryResponseToEntityMapper.map(response))
        }

    override suspend fun getEvent(eventId: Int): Result<Event> =
        safeApiCall {
            val response = eventRemoteDataSource.getEvent(eventId)
            Result.Success(eventResponseToEntityMapper.map(response))
        }

    /**
     * Buyer info is looked up by ticket id and comes back as a paged list.
     */
    override suspend fun getEventTicketBuyerInfoList(ticketId: Int): Result<PagedList<EventTicketBuyerInfo>> =
        safeApiCall {
            val response = eventRemoteDataSource.getEventTicketBuyerInfoList(ticketId)
            Result.Success(eventTicketBuyerInfoResponseToEntityMapper.map(response))
        }

    /**
     * Parameters come in limit-then-offset order, unlike getEvents; the named arguments below keep
     * them from being swapped when forwarded.
     */
    override suspend fun getEventTransactionList(
        limit: Int,
        offset: Int,
    ): Result<PagedList<EventTransactionOutput>> =
        safeApiCall {
            val response = eventRemoteDataSource.getEventTransactionList(
                limit = limit,
                offset = offset,
            )
            Result.Success(eventTransactionResponseToEntityListMapper.map(response))
        }

    override suspend fun postCancelEventTransaction(transactionId: Int): Result<Unit> =
        safeApiCall {
            val response = eventRemoteDataSource.postCancelEventTransaction(transactionId)
            // The data source returns Unit, which is wrapped directly, so success here only means
            // the call did not throw.
            Result.Success(response)
        }

    /**
     * Declared without override, so it is not part of EventRepository and is reachable only
     * through a reference typed as EventRepositoryImpl.
     */
    suspend fun getEventTicketList(
        offset: Int,
        limit: Int,
    ): Result<PagedList<EventTicket>> =
        safeApiCall {
            val response = eventRemoteDataSource.getEventTicketList(
                offset = offset,
                limit = limit,
            )
            Result.Success(eventTicketResponseToEntityMapper.map(response))
        }
}
