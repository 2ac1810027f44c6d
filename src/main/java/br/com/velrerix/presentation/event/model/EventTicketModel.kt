/*
 * Read-only display wrapper around an EventTicket. It turns nullable nested ticket, event and
 * owner data into strings, mostly falling back to empty text. As a Refreshable, refresh runs the
 * private retry callback, which is a no-op by default.
 */
package br.com.velrerix.presentation.event.model

import android.content.Context
import androidx.lifecycle.MutableLiveData
import br.com.velrerix.event.ticket.EventTicket
import br.com.velrerix.presentation.binding.Refreshable
import br.com.velrerix.presentation.model.Resource

class EventTicketModel(
        val entity: EventTicket
) : Refreshable {
    val response = MutableLiveData<Resource>()
    /**
     * Same LiveData instance as response, under another name.
     */
    val resource get() = response
    var closeDialog: () -> Unit = {}
        private set
    private var retryLoadingBuyerInfoList: () -> Unit = {}

    override fun refresh() {
        retryLoadingBuyerInfoList()
    }

    fun code(): String? {
        return entity.code
    }

    fun eventName(): String? {
        return entity.event?.name
    }

    fun formatEventDate(context: Context): String {
        return entity.event?.dateInterval?.formatInterval(context) ?: ""
    }

    fun eventAddress(): String {
        return entity.event?.location?.fullAddress ?: ""
    }

    fun ownerName(): String {
        return entity.owner?.name ?: ""
    }

    fun priceText(): String {
        return entity.price?.toString() ?: ""
    }

    fun dateRangeText(): String {
        // Both values come from startDate, day first. A missing event or start date prints "null"
        // in its slot, because string templates render null that way.
        return "${entity.event?.dateInterval?.startDate?.day} - ${entity.event?.dateInterval?.startDate?.month}"
    }

    fun displayName(): String {
        // Uses a non-blank fullName, otherwise the owner name, which itself falls back to an empty
        // string.
        return entity.fullName.takeIf { !it.isNullOrBlank() } ?: ownerName()
    }

    fun ticketTypeName(): String? {
        return entity.ticketType?.name
    }

    fun statusText(): String? {
        return entity.status
    }

    /**
     * True when either the full name or the owner name yields non-empty text.
     */
    fun hasLabel(): Boolean {
        return displayName().isNotEmpty()
    }
}
