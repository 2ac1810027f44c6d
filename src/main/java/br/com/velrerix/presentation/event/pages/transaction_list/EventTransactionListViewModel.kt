/*
 * Backs a screen that pages through an event's transactions, loads buyer info for a chosen ticket
 * and cancels single transactions. Each operation posts loading, then a success, empty or error
 * Resource through LiveData. List and cancel states are exposed as read-only views, while buyer
 * info is posted into the ticket model's own response. Paging keeps the last server meta in
 * pageInfo, and transactionJob tracks the page load in flight so a reload cancels it and a
 * load-more waits behind it. The first load starts from init, at construction.
 */
package br.com.velrerix.presentation.event.pages.transaction_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.usecase.event.CancelEventTransactionUseCase
import br.com.velrerix.domain.usecase.event.GetEventTicketBuyerInfoUseCase
import br.com.velrerix.domain.usecase.event.GetEventTransactionsUseCase
import br.com.velrerix.event.model.Meta2
import br.com.velrerix.event.model.PagedList
import br.com.velrerix.event.ticket.EventTransactionOutput
import br.com.velrerix.presentation.binding.Refreshable
import br.com.velrerix.presentation.event.model.EventTicketModel
import br.com.velrerix.presentation.model.Resource
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import kotlin.math.abs

class EventTransactionListViewModel(
    private val listBuyerInfoUseCase: GetEventTicketBuyerInfoUseCase,
    private val listTransactionUseCase: GetEventTransactionsUseCase,
    private val cancelEventTransactionUseCase: CancelEventTransactionUseCase
) : ViewModel(), Refreshable {
    private val transactionListState = MutableLiveData<Resource>()
    private val transactionListStateLiveData: LiveData<Resource> = transactionListState
    private var eventTicket: EventTicketModel? = null
    /**
     * Holds the meta of the last loaded page, and later offsets are built from it.
     */
    private var pageInfo: Meta2 = createDefaultPageInfo()
    /**
     * The page load in flight: loadTransactions cancels it, and loadMoreTransactions chains after
     * it while it is active.
     */
    private var transactionJob: Job? = null

    private val cancelState = MutableLiveData<Resource>()
    private val cancelStateLiveData: LiveData<Resource> = cancelState

    init {
        loadTransactions()
    }

    fun loadTransactions() {
        // Paging is reset before the new job starts, so a refresh always begins again from the
        // first page.
        pageInfo = createDefaultPageInfo()
        transactionListState.postValue(Resource.loading())
        transactionJob?.cancel()
        transactionJob = viewModelScope.launch(Dispatchers.IO) {
            // The default page starts at a negative offset, so the first request begins at 0
            val offset = pageInfo.offset + abs(pageInfo.offset)
            val limit = pageInfo.limit
            getTransactionList(offset, limit)
        }
    }

    /**
     * Stores the ticket and loads its buyer info at once, so the result goes into that ticket's
     * response LiveData.
     */
    fun setEventTicket(eventTicketModel: EventTicketModel) {
        this.eventTicket = eventTicketModel
        loadBuyerInfoList()
    }

    override fun refresh() {
        loadTransactions()
    }

    /**
     * The outcome only reaches cancelState, and the transaction list is not reloaded here.
     */
    fun cancelTransaction(eventTicketTransaction: EventTransactionOutput) {
        cancelState.postValue(Resource.loading())

        viewModelScope.launch {
            when (val result = cancelEventTransactionUseCase.invoke(eventTicketTransaction.id)) {
                is Result.Success -> {
                    cancelState.postValue(Resource.success(""))
                }
                is Result.Error -> {
                    cancelState.postValue(Resource.error(Throwable("")))
                }
            }
        }
    }

    fun getCancelStateLiveData(): LiveData<Resource> {
        return cancelStateLiveData
    }

    fun getPageInfo(): Meta2 {
        return pageInfo
    }

    /**
     * The default offset is minus the limit (-10 with limit 10), so offset + limit gives 0 for a
     * first request.
     */
    private fun createDefaultPageInfo() = Meta2(
        limit = PAGE_DEFAULT_LIMIT,
        next = null,
        offset = -PAGE_DEFAULT_LIMIT,
        total = 0
    )

    /**
     * Overwrites pageInfo with the meta the server returned, so the next load-more offset comes
     * from the server's values.
     */
    internal suspend fun getTransactionList(offset: Long, limit: Long) {
        // The use case takes limit first and offset second, both narrowed to Int.
        when (val ticketList = listTransactionUseCase(limit.toInt(), offset.toInt())) {
            is Result.Success -> {
                (ticketList.data as PagedList<*>).let { pagedList ->
                    pageInfo = pagedList.meta
                    // An empty later page goes out as a success, so the rows already shown stay
                    if (pagedList.items.isEmpty() && offset == 0L) {
                        transactionListState.postValue(Resource.empty())
                    } else {
                        transactionListState.postValue(Resource.success(ticketList.data))
                    }
                }
            }
            is Result.Error -> {
                // A failure after the first page is reported as a plain success
                if (pageInfo.offset != createDefaultPageInfo().offset) {
                    transactionListState.postValue(Resource.success(""))
                } else {
                    transactionListState.postValue(Resource.error(Throwable(ticketList.errorMessage)))
                }
            }
        }
    }

    fun getTransactionListLiveData(): LiveData<Resource> {
        return transactionListStateLiveData
    }

    /**
     * With no ticket set, nothing is posted, yet the request still runs with DEFAULT_TICKET_ID.
     */
    fun loadBuyerInfoList() {
        eventTicket?.response?.postValue(Resource.loading())

        viewModelScope.launch {
            // A null ticket or entity falls back to id 0.
            val ticketId = eventTicket?.entity?.id ?: DEFAULT_TICKET_ID
            when (val availableTicketList = listBuyerInfoUseCase(ticketId)) {
                is Result.Success -> {
                    (availableTicketList.data as PagedList<*>).let {
                        if (it.items.isEmpty()) {
                            eventTicket?.response?.postValue(Resource.empty())
                        } else {
                            eventTicket?.response?.postValue(Resource.success(availableTicketList.data))
                        }
                    }
                }
                is Result.Error -> {
                    eventTicket?.response?.postValue(Resource.error(Throwable("")))
                }
            }
        }
    }

    fun loadMoreTransactions() {
        if (transactionJob?.isActive == true) {
            // Wait for the running load before requesting the next page
            val runningJob = transactionJob
            // The waiting coroutine is itself the tracked job, so a later call waits behind it and
            // loadTransactions can cancel it.
            transactionJob = viewModelScope.launch {
                try {
                    runningJob?.join()
                } finally {
                    // A cancelled wait also cancels the load it was waiting for
                    if (!isActive) runningJob?.cancel()
                }

                // Read after the join, so the offset builds on the meta the earlier load stored:
                // meta offset 0 with limit 10 asks for offset 10.
                val offset = pageInfo.offset + pageInfo.limit
                val limit = pageInfo.limit
                getTransactionList(offset, limit)
            }
        } else {
            // No load is running here, and cancelling an already finished job has no effect.
            transactionJob?.cancel()
            transactionJob = viewModelScope.launch {
                // This branch loads on IO, while the waiting branch above runs getTransactionList
                // on viewModelScope's main dispatcher.
                withContext(Dispatchers.IO) {
                    val offset = pageInfo.offset + pageInfo.limit
                    val limit = pageInfo.limit
                    getTransactionList(offset, limit)
                }
            }
        }
    }

    companion object {
        /**
         * Page size used by the default meta, and so by the first request.
         */
        private const val PAGE_DEFAULT_LIMIT = 10L
        private const val DEFAULT_TICKET_ID = 0
    }
}
