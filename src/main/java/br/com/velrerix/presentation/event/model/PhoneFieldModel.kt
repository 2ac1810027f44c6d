/*
 * Backs a phone ticket field whose number lives in a CountryCodePicker and an EditText attached by
 * the view. The picker supplies the submitted value and the full-number check, so buildValue and
 * validate depend on setCountryCodePicker having been called.
 */
package br.com.velrerix.presentation.event.model

import android.widget.EditText
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import br.com.velrerix.event.ticket.EventTicketInfoField
import br.com.velrerix.ministerionovosrumos.R
import com.hbb20.CountryCodePicker

class PhoneFieldModel(entity: EventTicketInfoField) : EventTicketFieldModel(entity) {
    val textValue = ObservableField("")

    private var countryCodePicker: CountryCodePicker? = null
    private var phoneEditText: EditText? = null

    private val phoneCountryCodeMutable = MutableLiveData<Int?>()
    val phoneCountryCode: LiveData<Int?> = phoneCountryCodeMutable

    override fun buildValue(): Any? {
        return countryCodePicker?.fullNumberWithPlus
    }

    override fun validate(): Boolean {
        val value = textValue.get() ?: ""

        if (value.isBlank()) {
            if (entity.isRequired) {
                errorMessageMutable.postValue(R.string.event_ticket_purchase_info_field_item_mandatory_field)
                return false
            } else {
                errorMessageMutable.postValue(null)
                return true
            }
        }

        // Non-blank input is valid only if a picker is attached and accepts the number; this path
        // leaves the error message unchanged.
        return countryCodePicker?.isValidFullNumber() == true
    }

    fun setCountryCodePicker(cpp: CountryCodePicker) {
        this.countryCodePicker = cpp
        phoneCountryCodeMutable.value = cpp.selectedCountryCodeAsInt
    }

    fun setPhoneEditText(editText: EditText) {
        this.phoneEditText = editText
    }

    /**
     * Numbers starting with "+" are handed whole to the picker and others go to the EditText; a
     * target that is not yet attached ignores the call.
     */
    fun setPhone(phone: String) {
        if (phone.startsWith("+")) {
            this.countryCodePicker?.fullNumber = phone
        } else {
            this.phoneEditText?.setText(phone)
        }
    }
}
