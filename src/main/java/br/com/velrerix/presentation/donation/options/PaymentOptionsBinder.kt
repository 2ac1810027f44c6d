/*
 * Connects the donation sheet's views and the DonationViewModel in both directions. Radio input
 * calls the view model's setters, and LiveData observers registered with the given owner set
 * visibility, checks and texts back on the views. Several binders observe the same LiveData, so
 * each update runs all of their handlers. The remaining functions set the CPF errors and build the
 * loading, error and success dialogs, each taking callbacks that run once the dialog is closed.
 */
package br.com.velrerix.presentation.donation.options

import android.view.View
import android.widget.RadioGroup
import androidx.lifecycle.LifecycleOwner
import br.com.velrerix.databinding.DonationFragmentBinding
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.donation.DonationSuccessUI
import br.com.velrerix.presentation.donation.PaymentTypeUI
import br.com.velrerix.presentation.binding.isVisible
import br.com.velrerix.ui.dialog.BaseDialog
import br.com.velrerix.ui.dialog.BilletSuccessDialog
import br.com.velrerix.ui.dialog.LoadingDialog
import br.com.velrerix.ui.dialog.PixSuccessDialog
import br.com.velrerix.ui.dialog.VelrerixDialog
import br.com.velrerix.util.CurrencyFormatter

/**
 * Binds the payment options page of the donation sheet to the donation view model, and builds the
 * dialogs that follow a donation.
 */
object PaymentOptionsBinder {

    /**
     * The method radios set the payment type and follow it; the card list shows for cards, the CPF
     * field for billet and Pix. Only the methods the donation type accepts are offered.
     */
    fun bindPaymentType(binding: DonationFragmentBinding, viewModel: DonationViewModel, owner: LifecycleOwner) {
        val methodRadioGroup = binding.root.findViewById<RadioGroup>(R.id.payment_method_radio_group)
        // The saved card and new card radios both mean CREDIT_CARD; any other id leaves the type
        // unchanged.
        methodRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.pix_radio -> viewModel.setPaymentType(PaymentTypeUI.PIX)
                R.id.boleto_radio -> viewModel.setPaymentType(PaymentTypeUI.BILLET)
                R.id.credit_card_radio, R.id.saved_card_radio -> viewModel.setPaymentType(PaymentTypeUI.CREDIT_CARD)
            }
        }
        viewModel.paymentTypeLiveData.observe(owner) { type ->
            val radio = when (type) {
                PaymentTypeUI.PIX -> R.id.pix_radio
                PaymentTypeUI.BILLET -> R.id.boleto_radio
                else -> R.id.credit_card_radio
            }
            val checked = methodRadioGroup.checkedRadioButtonId
            // A saved card choice also means CREDIT_CARD. With type CREDIT_CARD and
            // saved_card_radio checked, the observer leaves it alone instead of moving the user to
            // credit_card_radio.
            val cardChecked = radio == R.id.credit_card_radio && checked == R.id.saved_card_radio
            // check() fires the change listener, which sets the type again and re-runs this
            // observer. Checking only on a real difference ends that at once. For example, tapping
            // Pix sets PIX, the observer finds pix_radio already checked, and it does nothing.
            if (checked != radio && !cardChecked) methodRadioGroup.check(radio)
            binding.optionsList.isVisible(type == PaymentTypeUI.CREDIT_CARD)
            // The value layout, where the CPF errors appear, is shown for billet and Pix.
            binding.valueInputLayout.isVisible(type != PaymentTypeUI.CREDIT_CARD)
        }
        viewModel.donationDomainLiveData.observe(owner) {
            // Methods the donation type does not accept are hidden.
            binding.root.findViewById<View>(R.id.credit_card_radio).isVisible(it.paymentOptions.creditCard)
            binding.root.findViewById<View>(R.id.boleto_radio).isVisible(it.paymentOptions.billet)
            binding.root.findViewById<View>(R.id.pix_radio).isVisible(it.paymentOptions.pixAvailable)
        }
    }

    /**
     * One-off or monthly is offered only where the type allows recurrence; a monthly donation is
     * paid by card, so it shows the charge days instead of the methods.
     */
    fun bindRecurrencePeriod(binding: DonationFragmentBinding, viewModel: DonationViewModel, owner: LifecycleOwner) {
        viewModel.recurrencePeriodLiveData.observe(owner) { period ->
            val monthly = period == RecurrencePeriod.MONTHLY
            binding.installmentsText.isVisible(monthly)
            binding.installmentsRadioGroup.isVisible(monthly)
            // A monthly donation hides the method radios and shows the charge days instead.
            binding.root.findViewById<View>(R.id.payment_method_radio_group).isVisible(!monthly)
            // Outside monthly, the one-off/monthly group is brought back to uniqueRadioButton.
            // check() runs only when another radio is selected.
            if (!monthly && binding.paymentRadioGroup.checkedRadioButtonId != R.id.uniqueRadioButton) {
                binding.paymentRadioGroup.check(R.id.uniqueRadioButton)
            }
        }
        viewModel.donationDomainLiveData.observe(owner) {
            // The whole one-off/monthly choice is hidden when the type has no recurrence.
            binding.paymentRadioGroup.isVisible(it.paymentOptions.isRecurrenceEnabled)
        }
    }

    /**
     * The installments field shows for one-off card payments of a type that takes more than one.
     */
    fun bindInstallments(binding: DonationFragmentBinding, viewModel: DonationViewModel, owner: LifecycleOwner) {
        // Recomputed from the current values of all three LiveData, since any of them can change;
        // a missing donation counts as one installment. Card, UNIQUE and 3 installments shows the
        // field; switching to MONTHLY or to 1 installment hides it.
        val update = {
            val installments = viewModel.donationDomainLiveData.value?.installments ?: 1
            binding.root.findViewById<View>(R.id.currency_input_layout).isVisible(
                viewModel.paymentTypeLiveData.value == PaymentTypeUI.CREDIT_CARD &&
                    viewModel.recurrencePeriodLiveData.value != RecurrencePeriod.MONTHLY && installments > 1
            )
        }
        viewModel.paymentTypeLiveData.observe(owner) { update() }
        viewModel.recurrencePeriodLiveData.observe(owner) { update() }
        viewModel.donationDomainLiveData.observe(owner) { update() }
    }

    /**
     * A monthly donation starts on the first charge day until another is picked.
     */
    fun bindRecurrenceDay(binding: DonationFragmentBinding, viewModel: DonationViewModel, owner: LifecycleOwner) {
        viewModel.recurrencePeriodLiveData.observe(owner) { period ->
            if (period == RecurrencePeriod.MONTHLY && binding.installmentsRadioGroup.checkedRadioButtonId == View.NO_ID) {
                // NO_ID means no day is checked yet, so a day picked earlier is kept when the
                // period changes back to monthly.
                binding.installmentsRadioGroup.check(R.id.recurrenceFirstDayRadioButton)
            }
        }
    }

    /**
     * Shows the donation type and the value chosen on the first page.
     */
    fun bindDonationValue(binding: DonationFragmentBinding, viewModel: DonationViewModel, owner: LifecycleOwner) {
        viewModel.donationDomainLiveData.observe(owner) { donation ->
            binding.titleText.text = donation.name
            // The value goes through CurrencyFormatter before display.
            binding.summaryText.text = CurrencyFormatter.format(donation.value)
        }
    }

    /**
     * The submit button is only enabled once a value is set.
     */
    fun bindPaymentButton(binding: DonationFragmentBinding, viewModel: DonationViewModel, owner: LifecycleOwner) {
        // A value of zero or below keeps the button disabled.
        viewModel.donationDomainLiveData.observe(owner) { donation ->
            binding.confirmButton.isEnabled = donation.value > 0
        }
    }

    fun showCpfRequiredError(binding: DonationFragmentBinding) {
        binding.valueInputLayout.error = binding.root.context.getString(R.string.payment_warn_cpf_required)
    }

    fun showCpfInvalidError(binding: DonationFragmentBinding) {
        binding.valueInputLayout.error = binding.root.context.getString(R.string.payment_warn_cpf_invalid)
    }

    fun createLoadingDialog(binding: DonationFragmentBinding, paymentType: PaymentTypeUI): BaseDialog {
        // The when is an expression over the enum, so a new PaymentTypeUI value will not compile
        // until it gets a title here.
        val title = when (paymentType) {
            PaymentTypeUI.PIX -> R.string.payment_type_pix
            PaymentTypeUI.BILLET -> R.string.payment_type_billet
            PaymentTypeUI.CREDIT_CARD -> R.string.payment_type_credit_card
        }
        // Not cancelable, so back and outside taps cannot close it; it stays until code dismisses
        // it.
        return LoadingDialog.Builder(binding.root.context)
            .setTitleAndMessageRes(title, R.string.label_loading)
            .setCancelable(false)
            .build()
    }

    /**
     * Shows the server's message, or the failure text of the payment type; retry sends the
     * payment again.
     */
    fun createErrorDialog(
        binding: DonationFragmentBinding,
        paymentType: PaymentTypeUI,
        onDismiss: () -> Unit,
        onRetry: () -> Unit,
        message: String?
    ): BaseDialog {
        val context = binding.root.context
        // Pix shares the billet failure text; only cards have their own.
        val fallback = if (paymentType == PaymentTypeUI.CREDIT_CARD) R.string.payment_credit_card_failed_msg else R.string.payment_billet_failed_msg
        return VelrerixDialog.Builder(context)
            .setTitleAndMessage(context.getString(R.string.error_generic_title), message ?: context.getString(fallback))
            .setNegativeButton(context.getString(R.string.label_close)) { dialog, _ ->
                dialog.dismiss()
                // Each button dismisses the dialog before its callback, so the callback runs with
                // the dialog already closing.
                onDismiss()
            }
            .setPositiveButton(context.getString(R.string.label_try_again)) { dialog, _ ->
                dialog.dismiss()
                onRetry()
            }
            .build()
    }

    /**
     * Billet and Pix show their code to copy; a card payment shows the thank-you message.
     */
    fun createSuccessDialog(
        binding: DonationFragmentBinding,
        data: DonationSuccessUI?,
        email: String?,
        onDismiss: () -> Unit
    ): BaseDialog {
        val context = binding.root.context
        val dialog: BaseDialog = when {
            // Billet is tested before Pix, so data with both flags shows the billet dialog. Null
            // data, or neither flag set, falls through to the card thank-you dialog.
            data?.isBillet == true -> BilletSuccessDialog.Builder(context)
                .setCode(data.barcodeFormatted.orEmpty())
                .setConfirmationTime(
                    if (email.isNullOrBlank()) context.getString(R.string.donation_payment_billet_confirmation_time_msg_no_email)
                    else context.getString(R.string.donation_payment_billet_confirmation_time_msg, email)
                )
                .build()
            // Pix shows barcodeRaw while billet shows barcodeFormatted; a null code becomes an
            // empty string.
            data?.isPix == true -> PixSuccessDialog.Builder(context)
                .setCode(data.barcodeRaw.orEmpty())
                .build()
            else -> VelrerixDialog.Builder(context)
                .setTitleAndMessageRes(R.string.payment_credit_card_success_title, R.string.payment_credit_card_success_msg)
                .setPositiveButton(context.getString(R.string.label_got_it)) { d, _ -> d.dismiss() }
                .build()
        }
        // onDismiss runs on any dismissal of all three dialog kinds, including through their
        // buttons.
        dialog.setOnDismissListener { onDismiss() }
        return dialog
    }
}
