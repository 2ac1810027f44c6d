/*
 * Validates a date ticket field typed as text in the mask ##/##/####. Blank input passes unless
 * the entity is required. Non-blank input is checked with CpfValidator.isValidDate only when
 * fieldType is DATE, and any other type accepts it.
 */
package br.com.velrerix.presentation.event.model

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import br.com.velrerix.event.ticket.EventTicketInfoField
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.util.CpfValidator

class DateFieldModel(entity: EventTicketInfoField) : EventTicketFieldModel(entity) {
    val textValue = ObservableField("")

    override fun buildValue(): Any? {
        return textValue.get()
    }

    override fun validate(): Boolean {
        var value = textValue.get() ?: ""

        // The blank branch reports through postValue, so its message arrives later on the main
        // thread, while the DATE branch below sets it at once.
        if (value.isBlank()) {
            if (entity.isRequired) {
                errorMessageMutable.postValue(R.string.event_ticket_purchase_info_field_item_mandatory_field)
                return false
            } else {
                errorMessageMutable.postValue(null)
                return true
            }
        }

        return when (fieldType) {
            EventTicketInfoFieldEnumChoiceModel.DATE -> {
                val isValid = CpfValidator.isValidDate(value)

                if (isValid) {
                    errorMessageMutable.value = null
                } else {
                    errorMessageMutable.value = R.string.register_warn_date_invalid
                }

                isValid
            }

            else -> {
                errorMessageMutable.postValue(null)
                true
            }
        }
    }

    fun copy(): DateFieldModel {
        return DateFieldModel(entity)
    }

    /**
     * Also sizes maxLength, which is fixed at construction: a DATE field gets 10 and other types
     * get null.
     */
    fun getMask() = when (fieldType) {
        EventTicketInfoFieldEnumChoiceModel.DATE -> "##/##/####"
        else -> null
    }

    /**
     * The mask's length; null (no limit) when the type has no mask.
     */
    val maxLength: LiveData<Int?> = MutableLiveData(getMask()?.length)
}
