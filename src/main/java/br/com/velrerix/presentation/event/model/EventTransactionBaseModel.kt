/*
 * Exposes a payment transaction's fields for display, choosing label resources from the parsed
 * payment method. copyCode is an overridable callback that does nothing by default, and copyStatus
 * is a LiveData that callers can set and observe.
 */
package br.com.velrerix.presentation.event.model

import androidx.lifecycle.MutableLiveData
import br.com.velrerix.domain.model.paymentnew.PaymentMethod
import br.com.velrerix.event.ticket.EventTransactionOutput
import br.com.velrerix.ministerionovosrumos.R

open class EventTransactionBaseModel(val entity: EventTransactionOutput) {
    /**
     * Never null in practice, since it always stringifies the id.
     */
    val transactionId: String? get() = entity.id.toString()

    val digitsRaw get() = entity.digitsRaw
    val copyCodeLabel: Int get() = if (entity.payment.parseMethod() == PaymentMethod.PIX) R.string.event_transaction_item_copy_code_for_pix else R.string.event_transaction_item_copy_code
    open var copyCode: () -> Unit = { }

    private val _copyStatus = MutableLiveData<Boolean>()
    val copyStatus: MutableLiveData<Boolean> get() = _copyStatus

    val payment get() = entity.payment
    /**
     * digits is preferred and pixKey is used only when digits is null.
     */
    val paymentCode: String? get() = entity.digits ?: entity.pixKey
    val amount: String? get() = entity.price?.toString()
    val paymentMethodLabel: Int get() = PaymentMethodLabel(entity.payment.parseMethod()).getPaymentLabelRes()

    /**
     * Returns the same pixKey value that paymentCode may fall back to.
     */
    val receiptUrl get() = entity.pixKey
}
