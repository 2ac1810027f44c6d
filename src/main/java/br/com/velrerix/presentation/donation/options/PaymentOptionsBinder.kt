package br.com.velrerix.presentation.donation.options

import android.view.View
import android.widget.ArrayAdapter
import androidx.lifecycle.LifecycleOwner
import br.com.velrerix.databinding.DonationFragmentBinding
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.donation.DonationSuccessUI
import br.com.velrerix.presentation.donation.PaymentTypeUI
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
     * The method radios follow the chosen payment type; the card list shows for cards and the CPF
     * field for billet and pix.
     */
    fun bindPaymentType(binding: DonationFragmentBinding, viewModel: DonationViewModel, owner: LifecycleOwner) {
        binding.paymentMethodRadioGroup.setOnCheckedChangeListener { _, checkedId ->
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
            if (binding.paymentMethodRadioGroup.checkedRadioButtonId != radio) binding.paymentMethodRadioGroup.check(radio)
            binding.optionsGroup.visibility = if (type == PaymentTypeUI.CREDIT_CARD) View.VISIBLE else View.GONE
            binding.valueInputLayout.visibility = if (type == PaymentTypeUI.CREDIT_CARD) View.GONE else View.VISIBLE
        }
        viewModel.donationDomainLiveData.observe(owner) {
            binding.creditCardRadio.visibility = if (it.paymentOptions.creditCard) View.VISIBLE else View.GONE
            binding.boletoRadio.visibility = if (it.paymentOptions.billet) View.VISIBLE else View.GONE
            binding.pixRadio.visibility = if (it.paymentOptions.pixAvailable) View.VISIBLE else View.GONE
        }
    }

    /**
     * A monthly donation shows the charge days instead of the installments.
     */
    fun bindRecurrencePeriod(binding: DonationFragmentBinding, viewModel: DonationViewModel, owner: LifecycleOwner) {
        viewModel.recurrencePeriodLiveData.observe(owner) { period ->
            val monthly = period == RecurrencePeriod.MONTHLY
            binding.recurrenceRadioGroup.visibility = if (monthly) View.VISIBLE else View.GONE
            binding.paymentMethodRadioGroup.visibility = if (monthly) View.GONE else View.VISIBLE
        }
        viewModel.donationDomainLiveData.observe(owner) {
            binding.paymentTypeRadioGroup.visibility = if (it.paymentOptions.isRecurrenceEnabled) View.VISIBLE else View.GONE
        }
    }

    /**
     * The first entry is cash, then one entry per count up to the type's largest number of
     * installments; they apply to card payments made once.
     */
    fun bindInstallments(binding: DonationFragmentBinding, viewModel: DonationViewModel, owner: LifecycleOwner) {
        viewModel.donationDomainLiveData.observe(owner) { donation ->
            val context = binding.root.context
            val entries = mutableListOf(context.getString(R.string.payment_hint_in_cash))
            for (i in 2..donation.installments) {
                entries.add(context.getString(R.string.payment_hint_installment_times, i))
            }
            binding.installmentsAutocomplete.setAdapter(ArrayAdapter(context, android.R.layout.simple_list_item_1, entries))
        }
        viewModel.paymentTypeLiveData.observe(owner) { type ->
            val enabled = type == PaymentTypeUI.CREDIT_CARD && (viewModel.donationDomainLiveData.value?.installments ?: 1) > 1
            binding.installmentsGroup.visibility = if (enabled) View.VISIBLE else View.GONE
        }
    }

    /**
     * Starts a monthly donation on the first charge day.
     */
    fun bindRecurrenceDay(binding: DonationFragmentBinding, viewModel: DonationViewModel, owner: LifecycleOwner) {
        viewModel.recurrencePeriodLiveData.observe(owner) { period ->
            if (period == RecurrencePeriod.MONTHLY && binding.recurrenceRadioGroup.checkedRadioButtonId == View.NO_ID) {
                binding.recurrenceRadioGroup.check(R.id.recurrenceFirstDayRadioButton)
            }
        }
    }

    /**
     * Shows the donation type and the value chosen on the first page.
     */
    fun bindDonationValue(binding: DonationFragmentBinding, viewModel: DonationViewModel, owner: LifecycleOwner) {
        viewModel.donationDomainLiveData.observe(owner) { donation ->
            binding.titleText.text = donation.name
            binding.summaryText.text = CurrencyFormatter.format(donation.value)
        }
    }

    /**
     * The submit button is only enabled once a value is set.
     */
    fun bindPaymentButton(binding: DonationFragmentBinding, viewModel: DonationViewModel, owner: LifecycleOwner) {
        viewModel.donationDomainLiveData.observe(owner) { donation ->
            binding.submitButton.isEnabled = donation.value > 0
        }
    }

    fun showCpfRequiredError(binding: DonationFragmentBinding) {
        binding.valueInputLayout.error = binding.root.context.getString(R.string.payment_warn_cpf_required)
    }

    fun showCpfInvalidError(binding: DonationFragmentBinding) {
        binding.valueInputLayout.error = binding.root.context.getString(R.string.payment_warn_cpf_invalid)
    }

    fun createLoadingDialog(binding: DonationFragmentBinding, paymentType: PaymentTypeUI): BaseDialog {
        val title = when (paymentType) {
            PaymentTypeUI.PIX -> R.string.payment_type_pix
            PaymentTypeUI.BILLET -> R.string.payment_type_billet
            PaymentTypeUI.CREDIT_CARD -> R.string.payment_type_credit_card
        }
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
        val fallback = if (paymentType == PaymentTypeUI.CREDIT_CARD) R.string.payment_credit_card_failed_msg else R.string.payment_billet_failed_msg
        return VelrerixDialog.Builder(context)
            .setTitleAndMessage(context.getString(R.string.error_generic_title), message ?: context.getString(fallback))
            .setNegativeButton(context.getString(R.string.label_close)) { dialog, _ ->
                dialog.dismiss()
                onDismiss()
            }
            .setPositiveButton(context.getString(R.string.label_try_again)) { dialog, _ ->
                dialog.dismiss()
                onRetry()
            }
            .build()
    }

    /**
     * Billet and pix show their code to copy; a card payment shows the thank-you message.
     */
    fun createSuccessDialog(
        binding: DonationFragmentBinding,
        data: DonationSuccessUI?,
        email: String?,
        onDismiss: () -> Unit
    ): BaseDialog {
        val context = binding.root.context
        val dialog: BaseDialog = when {
            data?.isBillet == true -> BilletSuccessDialog.Builder(context)
                .setCode(data.barcodeFormatted.orEmpty())
                .setConfirmationTime(
                    if (email == null) context.getString(R.string.donation_payment_billet_confirmation_time_msg_no_email)
                    else context.getString(R.string.donation_payment_billet_confirmation_time_msg, email)
                )
                .build()
            data?.isPix == true -> PixSuccessDialog.Builder(context)
                .setCode(data.barcodeRaw.orEmpty())
                .build()
            else -> VelrerixDialog.Builder(context)
                .setTitleAndMessageRes(R.string.payment_credit_card_success_title, R.string.payment_credit_card_success_msg)
                .setPositiveButton(context.getString(R.string.label_got_it)) { d, _ -> d.dismiss() }
                .build()
        }
        dialog.setOnDismissListener { onDismiss() }
        return dialog
    }
}
