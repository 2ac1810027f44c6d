/*
 * Presents one ticket transaction in a list. It reads payment state, event details and the chosen
 * ticket from the wrapped output, and forwards user actions to the list view. Visibility flags
 * come from the payment state, the caller assigns the closeDialog and retryLoadingBuyerInfoList
 * lambdas, and refresh runs the retry lambda. Ticket-specific values all go through
 * selectedTicketIndex, which must stay within the ticket list.
 */
package br.com.velrerix.presentation.event.model

import android.content.Context
import androidx.lifecycle.MutableLiveData
import br.com.velrerix.presentation.binding.Refreshable
import br.com.velrerix.event.ticket.EventTransactionOutput
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.event.pages.transaction_list.EventTransactionListView

class EventTransactionListModel(entity: EventTransactionOutput, private val listener: EventTransactionListView) :
    EventTransactionBaseModel(entity), Refreshable {

    var selectedTicketIndex: Int = 0

    private val selectedTicket: MutableLiveData<EventTicketModel?> = MutableLiveData(null)

    /**
     * A billet payment shows the barcode hint, and any other payment shows the Pix copied hint.
     */
    override var copyCode: () -> Unit = {
        if (entity.payment.isBillet()) {
            listener.showBilletBarcodeHint(this)
        } else {
            listener.showPixCopiedHint(this)
        }
    }

    var closeDialog: () -> Unit = {}

    /**
     * This is a getter, so it returns whatever closeDialog holds when it is read.
     */
    val onClick: () -> Unit get() = closeDialog

    // A pending payment offers its code to copy and the cancelling of the order; a paid one opens
    // its tickets.
    val primaryAction: () -> Unit get() = copyCode
    val isPrimaryActionVisible get() = hasPendingPayment()
    val isDetailVisible get() = hasPendingPayment()
    /**
     * Even while pending, the payment layout stays hidden when the base class's paymentCode is
     * null.
     */
    val isPaymentLayoutVisible get() = hasPendingPayment() && paymentCode != null
    val isEditTicketVisible get() = isPaymentDone()
    val statusValue get() = entity.tickets?.size ?: 0
    val primaryActionValue get() = entity.id

    var retryLoadingBuyerInfoList: () -> Unit = {}

    fun getTicketName() = getCurrentTicket()?.ticketType?.name

    fun onEditTicket() {
        listener.openQrCode(this)
    }

    /**
     * Pending only when the payment is pending and its event exists with an inactive date
     * interval; a missing event yields false.
     */
    fun hasPendingPayment() = entity.payment.isPending() && entity.event?.isDateIntervalActive == false

    fun isPaymentDone() = entity.payment.isProcessed()

    /**
     * Canceled is read from the payment status.
     */
    fun isPaymentCanceled() = entity.payment.isCanceled()

    fun isPaymentRefused() = entity.payment.isRefused()

    fun hasBuyerName() = getBuyerName().isNotEmpty()

    override fun refresh() {
        retryLoadingBuyerInfoList.invoke()
    }

    fun onTicketDetail() {
        listener.showCancelTransactionDialog(this)
    }

    val sessionName: String?
        get() = getCurrentTicket()?.code

    val paymentStatus: String?
        get() = entity.event?.name

    fun getTicketDate(context: Context) = entity.event?.dateInterval?.formatInterval(context) ?: ""

    fun getTicketTime() = entity.event?.location?.fullAddress ?: ""

    fun getTotalAmount() = entity.price?.toString() ?: ""

    /**
     * Returns null for a null or empty list; an index at or beyond the list size throws.
     */
    fun getCurrentTicket() = entity.tickets?.takeIf { it.isNotEmpty() }?.get(selectedTicketIndex)

    fun getSelectedTicketLiveData() = selectedTicket

    fun getDateRangeText(): String {
        // A missing event or date shows up as the text "null" in both places.
        return "${entity.event?.dateInterval?.startDate?.dayName} - ${entity.event?.dateInterval?.startDate?.hour}h"
    }

    fun getTicketsLiveData(): MutableLiveData<List<EventTicketModel>?> {
        // Each call builds a new LiveData, so observers of one instance never see later changes.
        return MutableLiveData(entity.tickets?.map { EventTicketModel(it) })
    }

    fun getBuyerName(): String {
        val currentTicket = getCurrentTicket()

        // Prefers the ticket's fullName, then its owner's name, and otherwise returns an empty
        // string.
        return currentTicket?.fullName ?: currentTicket?.owner?.name ?: ""
    }

    fun getTicketCountText(context: Context): String {
        // A single ticket gives the unique-ticket text; otherwise index 1 of 3 shows position 2 of
        // 3. A null list also takes the numbered branch, with a total of 1.
        return if (getTicketsLiveData().value?.size == 1) {
            context.resources.getString(R.string.event_ticket_detail_item_unique_ticket)
        } else {
            context.resources.getString(
                R.string.event_ticket_detail_ticket_number,
                selectedTicketIndex + 1,
                getTicketsLiveData().value?.size ?: 1
            )
        }
    }
}
