/*
 * Validates a free-text ticket field according to fieldType and supplies its input limits for the
 * view. Blank input passes unless the entity is required. CPF, NAME and EMAIL text is then checked
 * with the matching CpfValidator function and gets its own error resource, while every other type
 * is accepted. Max length, keyboard type and mask are also chosen from fieldType.
 */
package br.com.velrerix.presentation.event.model

import android.text.InputType
import androidx.databinding.ObservableField
import br.com.velrerix.event.ticket.EventTicketInfoField
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.util.CpfValidator

class TextFieldModel(entity: EventTicketInfoField) : EventTicketFieldModel(entity) {
    val textValue = ObservableField("")

    override fun buildValue(): Any? {
        return textValue.get()
    }

    override fun validate(): Boolean {
        var value = textValue.get() ?: ""

        // Blank results use postValue and so arrive later on the main thread, while the typed
        // checks below set the message immediately.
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
            EventTicketInfoFieldEnumChoiceModel.CPF -> {
                val isValid = CpfValidator.isValidCpf(value)

                if (isValid) {
                    errorMessageMutable.value = null
                } else {
                    errorMessageMutable.value = R.string.payment_warn_cpf_invalid
                }

                isValid
            }

            EventTicketInfoFieldEnumChoiceModel.NAME -> {
                val isValid = CpfValidator.isValidName(value)

                if (isValid) {
                    errorMessageMutable.value = null
                } else {
                    errorMessageMutable.value = R.string.register_warn_name_required
                }

                isValid
            }

            EventTicketInfoFieldEnumChoiceModel.EMAIL -> {
                val isValid = CpfValidator.isValidEmail(value)

                if (isValid) {
                    errorMessageMutable.value = null
                } else {
                    errorMessageMutable.value = R.string.register_warn_email_invalid
                }

                isValid
            }

            else -> {
                // Any type without a check here, such as OTHER or RG, is accepted.
                errorMessageMutable.postValue(null)
                true
            }
        }
    }

    /**
     * Copies only the entity, so the new model's text starts empty.
     */
    fun copy(): TextFieldModel {
        return TextFieldModel(entity)
    }

    /**
     * CPF's 14 equals the length of its mask "###.###.###-##", dots and dash included; types not
     * listed, such as DATE or RG, fall back to 16384.
     */
    fun getMaxLength(): Int? = when (fieldType) {
        EventTicketInfoFieldEnumChoiceModel.EMAIL -> 240
        EventTicketInfoFieldEnumChoiceModel.CPF -> 14
        EventTicketInfoFieldEnumChoiceModel.NAME -> 8288
        EventTicketInfoFieldEnumChoiceModel.OTHER -> 4096
        else -> 16384
    }

    /**
     * E-mail fields get the e-mail keyboard and CPF fields the number pad; the others keep the
     * layout's input type.
     */
    fun getTextInputType(): Int? = when (fieldType) {
        EventTicketInfoFieldEnumChoiceModel.EMAIL -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        EventTicketInfoFieldEnumChoiceModel.CPF -> InputType.TYPE_CLASS_NUMBER
        else -> null
    }

    /**
     * A DATE value uses the same mask as DateFieldModel; types other than CPF and DATE return
     * null.
     */
    fun getMask() = when (fieldType) {
        EventTicketInfoFieldEnumChoiceModel.CPF -> "###.###.###-##"
        EventTicketInfoFieldEnumChoiceModel.DATE -> "##/##/####"
        else -> null
    }
}
