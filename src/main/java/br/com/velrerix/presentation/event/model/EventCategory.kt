/*
 * Adapts a ticket-domain category into a CATEGORY filter state and passes through its id, image
 * and title.
 */
package br.com.velrerix.presentation.event.model

import android.content.Context
import br.com.velrerix.presentation.event.pages.filter.EventFilterType

class EventCategory(
    private val entity: br.com.velrerix.event.ticket.EventCategory,
    active: Boolean
) :
    EventFilterState(
        EventFilterType.CATEGORY,
        active
    ) {
    /**
     * The label is the category title, so it matches getTitle, and the context is not read.
     */
    override fun getLabel(context: Context) = entity.title

    fun getCategoryId(): Int {
        return entity.id
    }

    fun getImage(): String {
        return entity.image
    }

    fun getTitle(): String {
        return entity.title
    }
}
