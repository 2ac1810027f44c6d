/*
 * Extends EventTicketTypeModel with the ticket's form field models. fillUserData copies the stored
 * person's data into fields chosen by model type and by the question's origin. validateFields runs
 * each field's check, and getOrderLabel formats the item position set through setItemNumber and
 * setTotalTickets.
 */
package br.com.velrerix.presentation.event.model

import android.content.Context
import androidx.lifecycle.MutableLiveData
import br.com.velrerix.event.ticket.EventTicketType
import br.com.velrerix.domain.model.date.DateModel
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.models.BasicUserPerson
import br.com.velrerix.util.PreferencesWrapper
import org.apache.commons.lang.time.DateFormatUtils
import org.apache.commons.lang.time.DateUtils

class TicketTypeModel(
    entity: EventTicketType,
    date: DateModel?,
    val fields: List<EventTicketFieldModel>?,
    val canFillUserDataLiveData: MutableLiveData<Boolean>
) : EventTicketTypeModel(entity, date) {

    /**
     * Fill interactive [EventTicketFieldModel]s with logged user [BasicUserPerson] data.
     */
    fun fillUserData() {
        // When there is no stored person, no field changes.
        val person: BasicUserPerson? = PreferencesWrapper.getInstance().person
        if (person != null) {
            fields?.forEach {
                // origin names the person attribute a field takes, such as "user_email"; a field
                // whose origin does not match what its type expects is left as is.
                val origin = it.entity.question?.origin

                when (it) {
                    is TextFieldModel -> {
                        // Typed text fields are matched on one fixed origin each; other text types
                        // are filled from the church group or address origins, and only when the
                        // person has that data.
                        when (it.fieldType) {
                            EventTicketInfoFieldEnumChoiceModel.NAME ->
                                if (origin == "user_name") {
                                    it.textValue.set(person.fullName)
                                }
                            EventTicketInfoFieldEnumChoiceModel.EMAIL ->
                                if (origin == "user_email") {
                                    it.textValue.set(person.user?.email)
                                }
                            EventTicketInfoFieldEnumChoiceModel.CPF ->
                                if (origin == "user_cpf") {
                                    it.textValue.set(person.cpf)
                                }
                            // RG fields are never filled.
                            EventTicketInfoFieldEnumChoiceModel.RG -> {

                            }
                            else ->
                                when (origin) {
                                    "user_church" ->
                                        if (person.tertiaryGroup != null) {
                                            it.textValue.set(person.tertiaryGroup?.name)
                                        }
                                    "user_address" ->
                                        if (person.location != null) {
                                            it.textValue.set(person.location?.fullAddress)
                                        }
                                }
                        }
                    }
                    is DateFieldModel -> {
                        if (origin == "user_birth_date") {
                            if (person.birthday != null) {

                                // Accepts "1990-05-17" or "1990-05-17T08:00:00" and shows
                                // "17/05/1990"; a birthday in neither form makes parseDate throw
                                // ParseException.
                                val sourceDate = DateUtils.parseDate(
                                    person.birthday,
                                    arrayOf("yyyy-MM-dd", "yyyy-MM-dd'T'HH:mm:ss")
                                )

                                it.textValue.set(
                                    DateFormatUtils.format(sourceDate, "dd/MM/yyyy")
                                )
                            }
                        }
                    }
                    is PhoneFieldModel -> {
                        if (origin == "user_phone") {
                            // mobilePhone is preferred over phone; setPhone has an effect only
                            // once the phone views are attached.
                            val phone = person.mobilePhone ?: person.phone

                            if (phone != null) {
                                it.setPhone(phone)
                            }
                        }
                    }
                    is ChoiceFieldModel -> {
                        if (origin == "user_gender") {
                            // Any non-blank gender other than "male" selects option 1, while
                            // "male", null or blank selects option 0.
                            if (!person.gender.isNullOrBlank() &&
                                person.gender != "male"
                            ) {
                                it.selectOption(1)
                            } else {
                                it.selectOption(0)
                            }
                        }
                    }
                }
            }
        }

        // Set to false after every call, whether or not anything was filled.
        canFillUserDataLiveData.value = false
    }

    val valueText: String get() = name

    /**
     * itemNumber and totalTickets stay 0 until their setters run.
     */
    fun getOrderLabel(context: Context): String {
        return context.applicationContext.resources.getString(
            R.string.event_ticket_purchase_item_order,
            itemNumber,
            totalTickets
        )
    }

    fun validateFields(): Boolean {
        var valid = true

        // Does not stop at the first failure, so every field refreshes its own error message.
        fields?.forEach {
            if (!it.validate()) {
                valid = false
            }
        }

        return valid
    }

    private var itemNumber: Int = 0
    private var totalTickets: Int = 0

    fun setItemNumber(value: Int) {
        itemNumber = value
    }

    fun setTotalTickets(value: Int) {
        totalTickets = value
    }
}
