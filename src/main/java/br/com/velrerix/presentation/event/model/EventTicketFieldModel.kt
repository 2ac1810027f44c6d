/*
 * Base for ticket form fields: subclasses build the submitted value and validate it, publishing a
 * string resource id, or null, as the error.
 */
package br.com.velrerix.presentation.event.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import br.com.velrerix.event.ticket.EventTicketInfoField

abstract class EventTicketFieldModel(val entity: EventTicketInfoField) {
    abstract fun buildValue(): Any?

    abstract fun validate(): Boolean

    /**
     * The last enum constant whose title equals entity.choice, or OTHER when none matches.
     */
    val fieldType: EventTicketInfoFieldEnumChoiceModel =
        EventTicketInfoFieldEnumChoiceModel.values().findLast { it.title == entity.choice }
            ?: EventTicketInfoFieldEnumChoiceModel.OTHER

    protected val errorMessageMutable = MutableLiveData<Int?>(null)
    val errorMessageLiveData: LiveData<Int?> = errorMessageMutable

    fun getLabel(): String {
        val required = if (entity.isRequired) " *" else ""
        return "${entity.question?.title ?: entity.name}$required"
    }

    fun getTitle(): String {
        return entity.name
    }

    /**
     * Joins choice and id with a double underscore.
     */
    fun getKey(): String {
        return "${entity.choice}__${entity.id}"
    }
}
