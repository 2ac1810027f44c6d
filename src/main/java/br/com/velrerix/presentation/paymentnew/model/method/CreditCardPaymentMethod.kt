/*
 * Keeps the credit card state of the payment screen, all observable for binding: the saved cards
 * with their selection, the installment text and the recurrence choice. setCreditCards fills the
 * list and selectCard moves the selection. validate checks that exactly one card is selected and
 * writes the result into the shared _errorFields map, and createPayment reads the same state to
 * build credit PaymentDetails.
 */
package br.com.velrerix.presentation.paymentnew.model.method

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import br.com.velrerix.common.ui.util.refresh
import br.com.velrerix.domain.model.payment.CreditCard2
import br.com.velrerix.domain.model.paymentnew.PaymentAmountInfo
import br.com.velrerix.domain.model.paymentnew.PaymentDetails
import br.com.velrerix.domain.model.paymentnew.PaymentMethod
import br.com.velrerix.domain.model.paymentnew.PaymentMethod.CREDIT_CARD
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.paymentnew.model.CreditCardModel
import br.com.velrerix.presentation.paymentnew.model.Recurrence
import br.com.velrerix.presentation.paymentnew.model.RecurrenceDay
import java.util.EnumMap

class CreditCardPaymentMethod(
    private val entity: PaymentAmountInfo,
    private val _errorFields: MutableLiveData<EnumMap<PaymentMethod, Int>>
) : PaymentMethodHandler {

    /**
     * Holds the chosen option text; createPayment turns it into a one-based position within
     * installmentOptions.
     */
    val selectedInstallment = ObservableField("")
    val installmentOptions = MutableLiveData<List<String>>()
    private val _cards = MutableLiveData<List<CreditCardModel>>()
    val cards: LiveData<List<CreditCardModel>>
        get() = _cards
    val recurrence = MutableLiveData(Recurrence.UNIQUE)
    val recurrenceDay = MutableLiveData(RecurrenceDay.FIRST)

    override val method: PaymentMethod
        get() = CREDIT_CARD

    override val isAvailable: Boolean
        get() = entity.isRecurrenceEnabled

    override fun validate(): Boolean {
        val errors = EnumMap<PaymentMethod, Int>(PaymentMethod::class.java)

        val selectedCards = cards.value?.filter { it.selectedState.value == true }

        when {
            selectedCards.isNullOrEmpty() -> errors.put(
                CREDIT_CARD,
                R.string.payment_warn_select_card
            )
            selectedCards.size > 1 -> errors.put(CREDIT_CARD, R.string.payment_warn_insert_card)
        }

        _errorFields.value = errors

        return errors.isEmpty()
    }

    override fun createPayment(amount: Double?): PaymentDetails? {
        // first throws when no card is selected, so this relies on validate having passed; when
        // the list was never set, the card fields are null.
        val selectedCard = cards.value?.first { it.selectedState.value == true }

        // With installmentOptions ["1x","2x","3x"] and "2x" selected, indexOf gives 1 and
        // installment becomes 2; if the options list is null the installment is null. isScheduled
        // is true only for MONTHLY, while scheduledDay is sent whatever the recurrence.
        return PaymentDetails(
            method = "credit",
            amount = amount ?: entity.amount,
            payerCpf = null,
            token = null,
            flag = selectedCard?.card?.flag?.name,
            cardNumber = selectedCard?.card?.number,
            cardExpirationMonth = selectedCard?.card?.expirationMonth,
            cardExpirationYear = selectedCard?.card?.expirationYear,
            // A blank installment selection means a single installment
            installment = selectedInstallment.get()?.takeIf { it.isBlank() }?.let { 1 }
                ?: installmentOptions.value?.indexOf(selectedInstallment.get())?.plus(1),
            isScheduled = recurrence.value == Recurrence.MONTHLY,
            scheduledDay = recurrenceDay.value?.value
        )
    }

    fun selectCard(position: Int?) {
        _cards.value?.forEach { it.setSelected(false) }
        // position is matched against each card's id, not its index in the list; every card is
        // cleared first, so an id with no match leaves none selected.
        _cards.value?.find { it.card?.id == position }?.setSelected(true)
        _cards.refresh()
    }

    fun setRecurrence(newRecurrence: Recurrence) {
        recurrence.value = newRecurrence
    }

    fun setRecurrenceDay(newRecurrenceDay: RecurrenceDay) {
        recurrenceDay.value = newRecurrenceDay
    }

    fun setCreditCards(
        creditCardList: List<CreditCard2>,
        onRemoveCreditCard: (Int?) -> Unit,
        onSelectCreditCard: (Int?) -> Unit,
        selected: Boolean
    ) {
        // When selection is requested, the first card starts selected and the others unselected
        var isFirst = true

        // When selected is false every model gets null instead of a Boolean. An empty list yields
        // no cards, which validate reports as no card selected.
        _cards.value = creditCardList.map { creditCard ->
            val model = CreditCardModel(
                creditCard,
                onRemoveCreditCard,
                onSelectCreditCard,
                if (selected) isFirst else null
            )
            isFirst = false
            model
        }
    }
}
