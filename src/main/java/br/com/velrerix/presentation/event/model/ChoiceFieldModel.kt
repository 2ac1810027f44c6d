/*
 * Holds a multiple-choice ticket field's selected option and an extra text that becomes mandatory
 * when the chosen option is flagged isOther. Selecting stores the index first and then emits it,
 * and isOtherSelected maps each emission from the stored index.
 */
package br.com.velrerix.presentation.event.model

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import br.com.velrerix.event.ticket.EventTicketInfoField
import br.com.velrerix.ministerionovosrumos.R

class ChoiceFieldModel(entity: EventTicketInfoField) : EventTicketFieldModel(entity) {
    val selectedIndexLiveData = MutableLiveData<Int>()
    val textValue = ObservableField("")

    /**
     * Reads the private selectedIndex rather than the emitted value, so the setter must run before
     * the LiveData emits.
     */
    val isOtherSelected: LiveData<Boolean> = Transformations.map(selectedIndexLiveData) {
        entity.question?.multipleChoices?.get(selectedIndex)?.isOther == true
    }

    private var selectedIndex: Int = 0

    override fun buildValue(): Any? {
        return ChoiceOption(
            entity.question?.multipleChoices?.get(selectedIndex)?.id,
            textValue.get()
        )
    }

    override fun validate(): Boolean {
        // Fails only when the isOther option is selected and the text is empty; any other option
        // passes whatever the text.
        val valid = isOtherSelected.value != true || textValue.get()?.isEmpty() != true

        if (valid) {
            errorMessageMutable.value = null
        } else {
            errorMessageMutable.value =
                R.string.event_ticket_purchase_info_field_item_mandatory_field
        }

        return valid
    }

    /**
     * Copies only the entity, so the new model starts with no selection and empty text.
     */
    fun copy(): ChoiceFieldModel {
        return ChoiceFieldModel(entity)
    }

    fun getOptionTitles() = entity.question?.multipleChoices?.map { it.name }

    /**
     * Uses the longest option name: a longest name of 3 chars gives 3, 5 chars gives 2, and 6 or
     * more gives 1; no options gives 1.
     */
    fun getWidthCategory(): Int {
        val options = entity.question?.multipleChoices ?: return 1
        if (options.isEmpty()) return 1

        val maxLen = options.maxBy { it.name?.length ?: 0 }

        return when ((maxLen?.name?.length ?: 0)) {
            in 0..3 -> 3
            in 4..5 -> 2
            else -> 1
        }
    }

    private fun setSelectedIndex(value: Int) {
        selectedIndex = value
    }

    fun selectOption(index: Int) {
        setSelectedIndex(index)
        selectedIndexLiveData.value = index
    }

    fun selectOptionIndex(index: Int) {
        setSelectedIndex(index)
        selectedIndexLiveData.value = index
    }
}
