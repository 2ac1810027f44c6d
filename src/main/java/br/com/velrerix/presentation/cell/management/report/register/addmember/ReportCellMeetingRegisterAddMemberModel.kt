/*
 * Holds the form state for adding a member to a meeting report and checks it before submission.
 * Name, email and cellphone are observable fields bound to the form, while cellphone validity and
 * the selected country code arrive through setCellphone. The validate method builds a map from
 * each failing field to a message resource and publishes it through fieldErrors. setCellphone
 * should run before validate, because the cellphone check compares against the stored country code
 * and validity flag.
 */
package br.com.velrerix.presentation.cell.management.report.register.addmember

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import br.com.velrerix.util.CpfValidator
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterMemberStatus

import java.util.EnumMap

class ReportCellMeetingRegisterAddMemberModel(
    private val status: ReportCellMeetingRegisterMemberStatus
) {
    /**
     * Maps each failing field to a string resource id; an empty map means the form passed.
     */
    private val fieldErrors = MutableLiveData<EnumMap<FieldType, Int>>()

    val cellphone = ObservableField("")
    val email = ObservableField("")
    val name = ObservableField("")

    private var isValidCellNumber: Boolean = false
    private var countryCode: String = ""

    private var whatsapp = false
    /**
     * Reports false whenever the number is invalid, even if the user turned WhatsApp on.
     */
    val whatsappEnabled: Boolean
        get() = if (isValidCellNumber) whatsapp else false

    private var photo: String? = null

    fun validate(): Boolean {
        val errors = EnumMap<FieldType, Int>(FieldType::class.java)

        if(name.get().isNullOrBlank()) {
            errors.put(FieldType.NAME, R.string.report_cell_meeting_register_add_member_name_required)
        }
        // An empty email is allowed; only a non-blank email must be valid.
        if(!email.get().isNullOrBlank() && !CpfValidator.isValidEmail(email.get())) {
            errors.put(FieldType.EMAIL, R.string.report_cell_meeting_register_add_member_email_invalid)
        }
        // A number longer than the bare country code must be a valid cell number
        cellphone.get()?.let {
            // With country code "+55", a field holding just "+55" passes as empty, while "+5511"
            // with isValidCellNumber false gets an error.
            if(!cellphone.get().isNullOrBlank() && it.length > countryCode.length && !isValidCellNumber) {
                errors.put(FieldType.CELLPHONE, R.string.report_cell_meeting_register_add_member_cellphone_invalid)
            }
        }

        // The posted map reaches observers later on the main thread, but the return value reflects
        // the errors at once.
        fieldErrors.postValue(errors)
        return errors.isEmpty()
    }

    fun getStatus() = status
    fun isValidCellNumber() = isValidCellNumber
    fun setCellphone(value: String, isValidCellNumber: Boolean, selectedCountryCode: String) {
        cellphone.set(value)
        this.countryCode = selectedCountryCode
        this.isValidCellNumber = isValidCellNumber
    }

    fun getFieldErrors(): LiveData<EnumMap<FieldType, Int>> = fieldErrors
    fun setWhatsapp(whatsapp: Boolean) {
        this.whatsapp = whatsapp
    }


    fun getPhoto() = photo
    fun setPhoto(value: String) {
        // Stored as a JPEG data URI, so value is expected to be bare base64 data.
        photo = "data:image/jpeg;base64," + value
    }

    /**
     * Keys of the error map, one for each validated field.
     */
    enum class FieldType {
        NAME,
        EMAIL,
        CELLPHONE
    }
}
