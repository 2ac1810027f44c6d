/*
 * Extends a ticket type model with an observable chosen quantity that starts at zero, and derives
 * the line total from the type's price times that quantity.
 */
package br.com.velrerix.presentation.event.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import br.com.velrerix.domain.model.date.DateModel
import br.com.velrerix.event.ticket.EventTicketType

class EventTicketQuantityModel(
    entity: EventTicketType,
    limitDate: DateModel?,
    selected: Boolean
) : EventTicketTypeModel(entity, limitDate) {
    private val _addedQuantity: MutableLiveData<Int> = MutableLiveData(0)
    val addedQuantity: LiveData<Int> = _addedQuantity

    constructor(eventTicketTypeModel: EventTicketTypeModel, selected: Boolean) :
        this(eventTicketTypeModel.entity, eventTicketTypeModel.limitDate, selected)

    val totalPrice: Double
        get() {
            // A missing price or quantity counts as 0, so a price of 25 with a quantity of 3 gives
            // 75.0, and no price gives 0.0.
            return (entity.price?.amount?.toDouble() ?: 0.0) * (_addedQuantity.value ?: 0)
        }

    fun setQuantity(qtd: Int) {
        // LiveData.setValue must run on the main thread, and observers of addedQuantity then
        // receive the new value.
        _addedQuantity.value = qtd
    }
}
