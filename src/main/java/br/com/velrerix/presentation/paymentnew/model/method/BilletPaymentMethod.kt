/*
 * Holds the CPF entered for a billet payment, checks it, and builds the billet PaymentDetails.
 * validate writes its result into the error map shared through _errorFields, so callers run it
 * before createPayment, which sends the CPF as typed without checking it again.
 */
package br.com.velrerix.presentation.paymentnew.model.method

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import br.com.velrerix.util.CpfValidator
import br.com.velrerix.domain.model.paymentnew.PaymentAmountInfo
import br.com.velrerix.domain.model.paymentnew.PaymentDetails
import br.com.velrerix.domain.model.paymentnew.PaymentMethod
import br.com.velrerix.domain.model.paymentnew.PaymentMethod.BILLET
import br.com.velrerix.ministerionovosrumos.R
import java.util.EnumMap

class BilletPaymentMethod(
    private val entity: PaymentAmountInfo,
    private val _errorFields: MutableLiveData<EnumMap<PaymentMethod, Int>>
) : PaymentMethodHandler {

    val cpf = ObservableField("")

    override val method: PaymentMethod
        get() = BILLET

    /**
     * Available when the billet flag is enabled on the entity.
     */
    override val isAvailable: Boolean
        get() = entity.isBilletEnabled

    override fun validate(): Boolean {
        val errors = EnumMap<PaymentMethod, Int>(PaymentMethod::class.java)
        when {
            // Only one error is recorded: a blank or null CPF gives the required message and skips
            // CpfValidator; a non-blank one that fails it gives the invalid message.
            cpf.get().orEmpty().isBlank() -> errors.put(BILLET, R.string.payment_warn_cpf_required)
            CpfValidator.isValid(cpf.get().orEmpty()).not() -> errors.put(
                BILLET,
                R.string.payment_warn_cpf_invalid
            )
        }
        // Assigned even when empty, which clears errors from an earlier call; LiveData setValue
        // must run on the main thread.
        _errorFields.value = errors
        return errors.isEmpty()
    }

    override fun createPayment(amount: Double?): PaymentDetails? =
        PaymentDetails(
            method = "billet",
            amount = amount ?: entity.amount,
            payerCpf = cpf.get(),
            token = null,
            flag = null,
            cardNumber = null,
            cardExpirationMonth = null,
            cardExpirationYear = null,
            installment = null,
            isScheduled = false,
            scheduledDay = null
        )
}
