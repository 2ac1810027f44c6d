/*
 * Derives enablement and visibility flags for a donation payment screen. The feature flags are
 * read from the PaymentStrategy on every access, and the value-summary flags follow the selected
 * donation type held in LiveData. Posting a new type therefore changes several visibility flags
 * together.
 */
package br.com.velrerix.presentation.paymentnew.fragments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import br.com.velrerix.domain.model.donation.DonationType
import br.com.velrerix.presentation.paymentnew.model.PaymentMethodViewModel
import br.com.velrerix.presentation.paymentnew.model.label.PaymentButtonLabel
import br.com.velrerix.presentation.paymentnew.model.strategy.PaymentStrategy

class DonationPaymentViewModel(
    private var behavior: PaymentStrategy,
    type: DonationType? = null,
) {

    private val selectedDonationType = MutableLiveData(type)
    private val donationType: LiveData<DonationType?> = selectedDonationType

    /**
     * Reads the same strategy flag as isPixEnabled, so the fallback value row follows Pix
     * availability.
     */
    val isPaymentAvailable: Boolean get() = behavior.isPixEnabled

    val getDonationType: LiveData<DonationType?> get() = donationType

    fun getPaymentDetails(paymentMethodViewModel: PaymentMethodViewModel?): PaymentButtonLabel =
        behavior.createButtonLabel(paymentMethodViewModel)

    fun setDonationType(type: DonationType?) {
        // postValue hands the value to the main thread later, so flags derived from
        // isValueSummaryVisible still reflect the old type right after this call. If several
        // values are posted before dispatch, only the last is kept.
        selectedDonationType.postValue(type)
    }

    val isRecurringEnabled: Boolean get() = behavior.isRecurrenceEnabled

    val isPixEnabled: Boolean get() = behavior.isPixEnabled

    val isBilletEnabled: Boolean get() = behavior.isBilletEnabled

    val isInstallmentEnabled: Boolean get() = behavior.isInstallmentEnabled

    // The icon leads back to the donation options, which are loaded only when this flag is set.
    val isIconVisible: Boolean get() = isInstallmentEnabled

    val isDividerVisible: Boolean get() = isIconVisible

    /**
     * For example, after setDonationType(null) is dispatched, this flag and every flag built from
     * it turn false.
     */
    val isValueSummaryVisible: Boolean get() = donationType.value != null

    val isDonationValueContainerVisible: Boolean get() = isValueSummaryVisible

    val isDonationValueVisible: Boolean get() = isValueSummaryVisible

    val isDonationValueFallbackVisible: Boolean get() = isPaymentAvailable

    // Where the donation options must load first, the button waits for one to be chosen.
    val isPaymentButtonVisible: Boolean get() = !isInstallmentEnabled || isValueSummaryVisible
}
