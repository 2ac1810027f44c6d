/*
 * Drives a ticket purchase for the event in the selected-event holder, from choosing quantities
 * through filling in per-ticket info to submitting the transaction. The quantity list is the one
 * source: totals, texts, summaries and the per-ticket forms are all mapped from it, so a change to
 * one of its items needs notifyTicketListObserver before they recompute. Moving between the three
 * steps depends on checks of that list and the tickets built from it, and a failed check is
 * published as a validation-error navigation. File upload and purchase run in the view model scope
 * and report loading, then success or error, each through its own result stream.
 */
package br.com.velrerix.presentation.event.pages.ticket_purchase

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import br.com.velrerix.util.CurrencyFormatter
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.paymentnew.PaymentDetails
import br.com.velrerix.domain.usecase.event.CreateEventTransactionUseCase
import br.com.velrerix.domain.usecase.event.SelectedEventHolder
import br.com.velrerix.domain.usecase.event.UploadFileUseCase
import br.com.velrerix.event.ticket.EventTransactionTicketAdditionalInfoInput
import br.com.velrerix.event.ticket.EventTransactionTicketInput
import br.com.velrerix.common.ui.util.LiveDataUtils
import br.com.velrerix.presentation.event.model.ChoiceFieldModel
import br.com.velrerix.presentation.event.model.ChoiceOption
import br.com.velrerix.presentation.event.model.DateFieldModel
import br.com.velrerix.presentation.event.model.EventModel
import br.com.velrerix.presentation.event.model.EventTicketFieldModel
import br.com.velrerix.presentation.event.model.EventTicketInfoFieldEnumChoiceModel
import br.com.velrerix.presentation.event.model.EventTicketInfoFieldFileModel
import br.com.velrerix.presentation.event.model.EventTicketQuantityModel
import br.com.velrerix.presentation.event.model.EventTransactionModel
import br.com.velrerix.presentation.event.model.TextFieldModel
import br.com.velrerix.presentation.event.model.TicketItemSummary
import br.com.velrerix.presentation.event.model.TicketTypeModel
import br.com.velrerix.presentation.model.Resource
import br.com.velrerix.presentation.paymentnew.model.PaymentAvailability
import kotlinx.coroutines.launch

/**
 * Also acts as the payment availability source, telling whether the current selection needs
 * payment.
 */
class EventTicketPurchaseViewModel(
    val uploadEventTicketInfoFieldFileUseCase: UploadFileUseCase,
    val buyTicketUseCase: CreateEventTransactionUseCase,
    private val passEventToPurchaseUseCase: SelectedEventHolder,
    application: Application
) : AndroidViewModel(application), PaymentAvailability {

    private val ticketQuantitiesMutable = MutableLiveData<List<EventTicketQuantityModel>>()
    val ticketQuantities: LiveData<List<EventTicketQuantityModel>> = ticketQuantitiesMutable

    /**
     * Template info fields for the event; selectedTickets copies them for every ticket unit
     * instead of sharing these instances.
     */
    private val ticketFieldsMutable = MutableLiveData<List<EventTicketFieldModel>>()

    private val navigationMutable = MutableLiveData<EventTicketPurchaseNavigation>()
    val navigation: LiveData<EventTicketPurchaseNavigation> = navigationMutable

    private val eventModelMutable = MutableLiveData<EventModel>()
    val eventModel: LiveData<EventModel> = eventModelMutable

    private val buyResultMutable = MutableLiveData<Resource>()
    val buyResult: LiveData<Resource> = buyResultMutable

    private val uploadResultMutable = MutableLiveData<Resource>()
    val uploadResult: LiveData<Resource> = uploadResultMutable

    /**
     * Stays 0.0 while no event model is set, otherwise sums each item's total price. Like the
     * other mapped values, it only updates while something observes it.
     */
    val totalPrice: LiveData<Double> = Transformations.map(ticketQuantitiesMutable) {
        var currentValue = 0.0

        if (eventModel.value != null && it != null) {
            currentValue = it.sumOf { ticketQuantity -> ticketQuantity.totalPrice }
        }

        currentValue
    }

    /**
     * A single instance handed to every built ticket, and reset to true each time the ticket list
     * is rebuilt.
     */
    val canFillUserData = MutableLiveData(true)

    /**
     * Expands quantities into one ticket per unit, so items with 2 and 1 added give three tickets
     * numbered 1 to 3, each told the total is 3.
     */
    val selectedTickets: LiveData<List<TicketTypeModel>> = Transformations.map(ticketQuantitiesMutable) { quantityList ->
        val ticketTypes = ArrayList<TicketTypeModel>()

        canFillUserData.value = true

        quantityList.forEach { eventTicketQuantityModel ->
            (0 until (eventTicketQuantityModel.addedQuantity.value ?: 0)).forEach { _ ->
                // Each ticket unit gets its own copy of the info fields
                val fields = ticketFieldsMutable.value?.map { modelField ->
                    when (modelField) {
                        is EventTicketInfoFieldFileModel -> modelField.createCopy()
                        is ChoiceFieldModel -> modelField.copy()
                        is DateFieldModel -> modelField.copy()
                        is TextFieldModel -> modelField.copy()
                        else -> modelField
                    }
                }

                ticketTypes.add(TicketTypeModel(eventTicketQuantityModel.entity, eventTicketQuantityModel.limitDate, fields, canFillUserData))
            }
        }

        // Numbering happens after the loop because the total count is only known once every unit
        // has been added.
        ticketTypes.forEachIndexed { ticketTypeIndex, ticketType ->
            ticketType.setTotalTickets(ticketTypes.size)
            ticketType.setItemNumber(ticketTypeIndex + 1)
        }

        return@map ticketTypes
    }

    val ticketSummaries: LiveData<List<TicketItemSummary>> = Transformations.map(ticketQuantitiesMutable, SelectedTicketsMapper)

    /**
     * With payment info the summed price is shown as currency; without it the ticket count is
     * shown instead, so added quantities of 2 and 1 give "3".
     */
    val totalText: LiveData<String> = Transformations.map(ticketQuantities) {
        if (eventModel.value == null) ""
        else if (eventModel.value?.paymentInfo != null) CurrencyFormatter.format(it?.sumOf { ticketQuantity -> ticketQuantity.totalPrice } ?: 0.0)
        else (it?.sumOf { ticketQuantity -> ticketQuantity.addedQuantity.value ?: 0 } ?: 0).toString()
    }

    val priceText: LiveData<String> = Transformations.map(ticketQuantitiesMutable) {
        if (eventModel.value == null) "" else CurrencyFormatter.format(it?.sumOf { ticketQuantity -> ticketQuantity.totalPrice } ?: 0.0)
    }

    /**
     * True once at least one unit of any ticket type has been added.
     */
    private val hasTicketsAdded: Boolean
        get() = (ticketQuantities.value?.sumOf { it.addedQuantity.value ?: 0 } ?: 0) > 0

    // Validates every ticket so that all missing fields get flagged, not only the first one
    private val allTicketsValid: Boolean
        get() {
            // With no value, as when nothing observes selectedTickets yet, there is nothing to
            // check and the step passes.
            val tickets = selectedTickets.value ?: return true
            var isValid = true
            tickets.forEach { if (!it.validateFields()) isValid = false }
            return isValid
        }

    /**
     * The event model is set synchronously before the quantities are posted, so the mapped values
     * already see the event and its payment info when they run.
     */
    init {
        passEventToPurchaseUseCase.value?.let { eventWrapper ->
            EventModel(eventWrapper, null).let { model ->
                eventModelMutable.value = model

                ticketQuantitiesMutable.postValue(model.ticketTypes?.map { ticketType ->
                    EventTicketQuantityModel(ticketType, model.paymentInfo != null)
                })

                ticketFieldsMutable.postValue(model.ticketFields)
            }
        }
    }

    /**
     * Each of the three steps carries a fixed step index (0, 1, 2) as payload, and any other
     * option forwards the caller's payload. For example, asking for the information step with no
     * tickets added posts VALIDATION_ERROR carrying NoTicketsAddedThrowable instead.
     */
    fun navigate(options: EventTicketPurchaseNavigationOptions, payload: Any?) = try {
        val currentPayload = when (options) {
            EventTicketPurchaseNavigationOptions.SELECT_TICKETS_FRAGMENT -> 0
            EventTicketPurchaseNavigationOptions.INFORMATION_FRAGMENT -> {
                if (!hasTicketsAdded) throw NoTicketsAddedThrowable()
                1
            }

            EventTicketPurchaseNavigationOptions.PAYMENT_FRAGMENT -> {
                if (!allTicketsValid) throw MissingTicketsInfo()
                2
            }

            else -> payload
        }

        navigationMutable.postValue(EventTicketPurchaseNavigation(options, currentPayload))
    }
    catch (t: Throwable) {
        navigationMutable.postValue(EventTicketPurchaseNavigation(EventTicketPurchaseNavigationOptions.VALIDATION_ERROR, t))
    }

    /**
     * Re-sets the quantity list after one of its items changed, so the totals and the selected
     * tickets are computed again.
     */
    fun notifyTicketListObserver() {
        // Assigning the same list is enough for LiveData to notify again. It uses setValue, so it
        // must run on the main thread, and each rerun builds new ticket objects with fresh field
        // copies.
        ticketQuantitiesMutable.value = ticketQuantitiesMutable.value
    }

    fun clearTicketQuantities() {
        LiveDataUtils.clear(ticketQuantitiesMutable)
    }

    /**
     * A non-positive quantity is refused only while the total price is above Double.MIN_VALUE, the
     * smallest positive double, so it is allowed when nothing priced is selected.
     */
    fun isQuantityAllowed(quantity: Int): Boolean =
        if (quantity <= 0 && (totalPrice.value ?: Double.MIN_VALUE) > Double.MIN_VALUE) false else true

    fun uploadFile(path: String) {
        // Loading is posted before the coroutine starts, and the upload goes against the current
        // event's resource URI.
        uploadResultMutable.postValue(Resource.loading())

        viewModelScope.launch {
            uploadEventTicketInfoFieldFileUseCase.uploadFile(path, eventModel.value?.entity?.resourceUri!!).let { result ->
                when (result) {
                    is Result.Success -> {
                        uploadResultMutable.postValue(Resource.success(result.data))
                    }

                    is Result.Error -> {
                        uploadResultMutable.postValue(Resource.error(Throwable(result.errorMessage)))
                    }
                }
            }
        }
    }

    /**
     * Payment is needed only when the event has a payment option and the total is positive;
     * Double.MIN_VALUE is the smallest positive double, so any real price counts.
     */
    override fun isAvailable(): Boolean =
        eventModel.value?.entity?.paymentOption != null && (totalPrice.value ?: 0.0) > Double.MIN_VALUE

    // A purchase that needs payment is enabled only once the payment side offers a method.
    fun isPurchaseEnabled(methodCount: Int): Boolean = !isAvailable() || methodCount > 0

    fun buyTicket(paymentInput: PaymentDetails?, captchaToken: String) {
        buyResultMutable.postValue(Resource.loading())

        // The ticket list is built from the current selectedTickets before the coroutine starts,
        // and an empty list is sent when there is no value.
        val eventTransactionTicketList = selectedTickets.value?.map { ticketInput ->
            val eventTransactionTicketAdditionalInfoList = ticketInput.fields?.map { item ->
                val map: HashMap<EventTicketInfoFieldEnumChoiceModel, Any?> = HashMap()
                map[item.fieldType] = item.buildValue()

                // Text-like types and a choice's title go to the value slot. IMAGE and UPLOAD have
                // their own slots, and a choice also supplies its option id.
                EventTransactionTicketAdditionalInfoInput(
                    item.entity.id,
                    (map[EventTicketInfoFieldEnumChoiceModel.CPF]
                        ?: map[EventTicketInfoFieldEnumChoiceModel.DATE]
                        ?: map[EventTicketInfoFieldEnumChoiceModel.EMAIL]
                        ?: map[EventTicketInfoFieldEnumChoiceModel.NAME]
                        ?: map[EventTicketInfoFieldEnumChoiceModel.PHONE]
                        ?: map[EventTicketInfoFieldEnumChoiceModel.OTHER]
                        ?: map[EventTicketInfoFieldEnumChoiceModel.RG]
                        ?: map[EventTicketInfoFieldEnumChoiceModel.TEXT]
                        ?: (map[EventTicketInfoFieldEnumChoiceModel.CHOICES] as ChoiceOption?)?.title) as String?,
                    (map[EventTicketInfoFieldEnumChoiceModel.IMAGE]) as String?,
                    (map[EventTicketInfoFieldEnumChoiceModel.UPLOAD]) as String?,
                    (map[EventTicketInfoFieldEnumChoiceModel.CHOICES] as ChoiceOption?)?.optionId
                )
            }

            return@map EventTransactionTicketInput(ticketInput.entity.id, eventTransactionTicketAdditionalInfoList ?: listOf())
        }

        viewModelScope.launch {
            // The captcha token is set on the payment details before they are sent, and a null
            // payment input is passed through as it is.
            paymentInput?.updateToken(captchaToken)

            buyTicketUseCase(
                eventModel.value?.entity?.resourceUri ?: "",
                eventTransactionTicketList ?: listOf(),
                paymentInput
            ).let { result ->
                when (result) {
                    is Result.Success -> {
                        buyResultMutable.postValue(Resource.success(EventTransactionModel(result.data)))
                    }

                    is Result.Error -> {
                        buyResultMutable.postValue(Resource.error(Throwable(result.errorMessage)))
                    }
                }
            }
        }
    }

    /**
     * Both carry an empty message; navigate posts the thrown instance as the payload of the
     * validation-error navigation.
     */
    class NoTicketsAddedThrowable : Throwable("")
    class MissingTicketsInfo : Throwable("")
}
