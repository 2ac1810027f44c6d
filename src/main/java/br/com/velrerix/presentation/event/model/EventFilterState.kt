/*
 * Holds the on/off state of one event filter as LiveData, together with an optional chosen date,
 * and builds the filter's label from its EventFilterType. Callers flip the state with activate,
 * deactivate or toggle and observe activeLiveData. The date only changes the label when the type
 * is DATE.
 */
package br.com.velrerix.presentation.event.model

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.event.pages.filter.EventFilterType

open class EventFilterState(
    private val eventFilterType: EventFilterType,
) {
    private val activeState = MutableLiveData(false)
    val activeLiveData: LiveData<Boolean> = activeState
    private var selectedDate: String? = null

    /**
     * postValue delivers the value later on the main thread, so until then activeLiveData still
     * reads false.
     */
    constructor(eventFilterType: EventFilterType, active: Boolean) : this(eventFilterType) {
        activeState.postValue(active)
    }

    fun activate() {
        activeState.value = true
    }

    fun deactivate() {
        activeState.value = false
    }

    fun toggle() {
        // The value is never null here, because the LiveData starts with false. setValue, like
        // activate and deactivate, must run on the main thread.
        activeState.value = activeState.value!!.not()
    }

    /**
     * A type with no nameResourceId gets an empty label. A DATE filter with a selected date uses
     * the filled date string, and with no date it falls back to the plain name.
     */
    open fun getLabel(context: Context) =
        eventFilterType.nameResourceId?.let {
            if (eventFilterType == EventFilterType.DATE) {
                selectedDate?.let { date ->
                    context.getString(
                        R.string.event_filter_item_date_filled,
                        date,
                    )
                } ?: context.getString(it)
            } else {
                context.getString(it)
            }
        } ?: ""

    fun getFilterType() = eventFilterType

    fun setSelectedDate(selectedDate: String?) {
        this.selectedDate = selectedDate
    }

    fun getSelectedDate() = selectedDate
}
