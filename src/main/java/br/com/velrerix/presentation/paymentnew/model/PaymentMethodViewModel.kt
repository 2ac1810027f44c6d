/*
 * Holds the payment-method choice for one payment amount. It has one handler each for credit card,
 * billet and Pix, all built over the same amount info and a shared counts LiveData. On
 * construction it selects the first available handler, in the order credit card, billet, Pix.
 * Totals and validation go to whichever handler matches the selected method, while card lists and
 * card selection go straight to the credit card handler.
 */
package br.com.velrerix.presentation.paymentnew.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import br.com.velrerix.domain.model.payment.CreditCard2
import br.com.velrerix.domain.model.paymentnew.PaymentAmountInfo
import br.com.velrerix.domain.model.paymentnew.PaymentDetails
import br.com.velrerix.domain.model.paymentnew.PaymentMethod
import br.com.velrerix.presentation.paymentnew.model.method.BilletPaymentMethod
import br.com.velrerix.presentation.paymentnew.model.method.CreditCardPaymentMethod
import br.com.velrerix.presentation.paymentnew.model.method.PaymentMethodHandler
import br.com.velrerix.presentation.paymentnew.model.method.PixPaymentMethod
import java.util.EnumMap

class PaymentMethodViewModel(private val paymentEntity: PaymentAmountInfo) {

    private val selectedMethod = MutableLiveData<PaymentMethod?>()

    /**
     * This same instance is passed to all three handlers, so they and getMethodCounts share one
     * holder.
     */
    private val methodCounts = MutableLiveData<EnumMap<PaymentMethod, Int>>()
    private val methodCountsLiveData: LiveData<EnumMap<PaymentMethod, Int>> = methodCounts

    private val behaviors: List<PaymentMethodHandler>
    private val billetBehavior = BilletPaymentMethod(paymentEntity, methodCounts)
    private val creditCardBehavior = CreditCardPaymentMethod(paymentEntity, methodCounts)
    private val pixBehavior = PixPaymentMethod(paymentEntity, methodCounts)

    /**
     * Each read builds a new LiveData holding a snapshot of enabledMethods at that moment. An
     * observer of one instance does not see later availability changes.
     */
    val enabledMethodsLiveData: MutableLiveData<HashMap<PaymentMethod, Boolean>>
        get() = MutableLiveData<HashMap<PaymentMethod, Boolean>>(enabledMethods)

    /**
     * Only available methods are inserted, always with true, so an unavailable method is absent
     * rather than mapped to false.
     */
    private val enabledMethods: HashMap<PaymentMethod, Boolean>
        private get() {
            val methods = hashMapOf<PaymentMethod, Boolean>()
            for (behavior in behaviors) {
                val method = behavior.method
                val availability = behavior.isAvailable
                if (availability) {
                    methods[method] = availability
                }
            }

            return methods
        }

    /**
     * A null selection, or any method outside these three, yields no handler.
     */
    private val selectedBehavior: PaymentMethodHandler?
        get() = when (selectedMethod.getValue()) {
            PaymentMethod.CREDIT_CARD -> creditCardBehavior
            PaymentMethod.PIX -> pixBehavior
            PaymentMethod.BILLET -> billetBehavior
            else -> null
        }

    /**
     * The handlers are declared above this block so they exist by the time it runs. The list order
     * decides which method selectDefaultMethod picks first.
     */
    init {
        this.behaviors = listOf(
            creditCardBehavior,
            billetBehavior,
            pixBehavior
        )
        // setValue requires the main thread, so this class must be constructed there.
        selectDefaultMethod()
    }

    private fun selectDefaultMethod() {
        // If no handler is available, the selection stays unset and calculateTotal returns null.
        behaviors.firstOrNull { it.isAvailable }?.let { behavior ->
            setSelectedMethod(behavior.method)
        }
    }

    fun getCreditCardBehavior(): CreditCardPaymentMethod {
        return creditCardBehavior
    }

    fun getPixBehavior(): PixPaymentMethod {
        return pixBehavior
    }

    fun getBilletBehavior(): BilletPaymentMethod {
        return billetBehavior
    }

    fun getEntity(): PaymentAmountInfo {
        return paymentEntity
    }

    fun getSelectedMethod(): LiveData<PaymentMethod?> {
        return selectedMethod
    }

    fun getMethodCounts(): LiveData<EnumMap<PaymentMethod, Int>> {
        return methodCountsLiveData
    }

    fun setSelectedMethod(method: PaymentMethod?) {
        // Unlike postValue, this takes effect immediately, so selectedBehavior reflects the new
        // method on the next call.
        selectedMethod.setValue(method)
    }

    fun selectCard(cardId: Int?) {
        creditCardBehavior.selectCard(cardId)
    }

    /**
     * The result comes from the selected handler, or is null when no method is selected.
     */
    fun calculateTotal(ticketsAmount: Double?): PaymentDetails? {
        selectedBehavior?.let {
            return it.createPayment(ticketsAmount)
        } ?: return null
    }

    fun isSelectedMethodValid(): Boolean {
        // With no method selected, the answer is false.
        return selectedBehavior?.validate() ?: false
    }

    fun setCreditCards(
        creditCardList: List<CreditCard2>,
        onRemoveCreditCard: (Int?) -> Unit,
        onSelectCreditCard: (Int?) -> Unit,
        isSelected: Boolean
    ) {
        // The credit card handler receives the list, both callbacks and the initial selection flag
        // unchanged.
        creditCardBehavior.setCreditCards(creditCardList, onRemoveCreditCard, onSelectCreditCard, isSelected)
    }
}
