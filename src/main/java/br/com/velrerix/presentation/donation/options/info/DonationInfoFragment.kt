/*
 * Runs a bottom-sheet donation flow in which the user first enters an amount and then picks a
 * payment method and submits. A ViewFlipper shows the value entry page as child 0 and the payment
 * options page as child 1, and the back button on child 1 returns to child 0. onCreateView builds
 * the donation description from the fragment argument, then wires listeners, state observers and
 * option bindings, and only then hands the donation to the shared view model. Submission progress
 * arrives through donationStateLiveData and is shown in one replaceable dialog. Adding a card goes
 * through AddCreditCardActivity and comes back in onActivityResult.
 */
package br.com.velrerix.presentation.donation.options.info

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil

import br.com.velrerix.util.CpfValidator
import br.com.velrerix.ui.dialog.BaseDialog
import br.com.velrerix.ui.base.fragment.BaseDialogFragment
import br.com.velrerix.databinding.DonationBinding
import br.com.velrerix.domain.model.paymentnew.PaymentDetails
import br.com.velrerix.domain.model.donation.DonationType
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.models.CreditCard
import br.com.velrerix.presentation.creditcard.AddCreditCardActivity
import br.com.velrerix.presentation.creditcard.CreditCardViewModel
import br.com.velrerix.presentation.donation.DonationCreditCardsAdapter
import br.com.velrerix.presentation.donation.DonationPaymentOptionUI
import br.com.velrerix.presentation.donation.DonationSuccessUI
import br.com.velrerix.presentation.donation.PaymentTypeUI
import br.com.velrerix.presentation.donation.options.DonationViewModel
import br.com.velrerix.presentation.donation.options.PaymentOptionsBinder
import br.com.velrerix.presentation.donation.options.RecurrencePeriod
import br.com.velrerix.presentation.donation.options.setupCreditCardList
import br.com.velrerix.presentation.donation.options.setupInstallments
import br.com.velrerix.presentation.model.UiState
import br.com.velrerix.presentation.payment.PaymentOptionsUI
import br.com.velrerix.presentation.utils.CurrencyUtils
import br.com.velrerix.presentation.utils.DialogUtils
import br.com.velrerix.presentation.utils.KeyboardUtils

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import org.apache.commons.lang.StringUtils
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class DonationInfoFragment : BaseDialogFragment() {
    /**
     * Both view models come from Koin's sharedViewModel, so they belong to the host activity and
     * keep their state across this dialog and other fragments of that activity.
     */
    private val donationViewModel: DonationViewModel by sharedViewModel()
    private val creditCardViewModel: CreditCardViewModel by sharedViewModel()
    /**
     * Assigned in onCreateView, so every listener and observer here must run after that call.
     */
    private lateinit var binding: DonationBinding
    /**
     * Assigned only in setupCreditCardList, which runs only when the observed donation allows
     * credit cards.
     */
    private lateinit var creditCardAdapter: DonationCreditCardsAdapter
    private lateinit var donationPaymentType: DonationPaymentOptionUI
    /**
     * Holds at most one payment dialog, and every state change dismisses it before it is replaced.
     */
    private var paymentDialog: BaseDialog? = null

    /**
     * Each time the donation is emitted, this picks a default payment type: credit card when the
     * donation allows it, which also builds the card list, and billet otherwise.
     */
    private fun observePaymentType() {
        donationViewModel.onStop()
        donationViewModel.resetRecurrencePeriod()
        donationViewModel.donationDomainLiveData.observe(viewLifecycleOwner) {
            if (it.paymentOptions.creditCard) {
                setupCreditCardList()
                donationViewModel.setPaymentType(PaymentTypeUI.CREDIT_CARD)
            } else {
                donationViewModel.setPaymentType(PaymentTypeUI.BILLET)
            }
        }
    }

    /**
     * The text is not trimmed, so a field holding only spaces counts as filled and fails later in
     * the CPF check.
     */
    private fun isCpfEmpty() = binding.paymentOptionsView.valueInput.text.toString().isEmpty()

    private fun isCpfInvalid() = !CpfValidator.isValid(getCpf())

    private fun getCpf() = binding.paymentOptionsView.valueInput.text.toString()

    private fun buildDonationPaymentType(): DonationPaymentOptionUI {
        // The cast throws if the argument is missing or of another type, so the caller must always
        // supply it.
        val donation = requireArguments().getSerializable("DONATION_TYPE_ARGUMENT") as DonationType

        val paymentOptions = PaymentOptionsUI(
            billet = donation.paymentOptions.billet,
            creditCard = donation.paymentOptions.creditCard,
            pixAvailable = donation.paymentOptions.pixAvailable,
            installments = donation.paymentOptions.installments,
            isRecurrenceEnabled = donation.isRecurrenceEnabled,
            showPixWarning = donation.paymentOptions.showPixWarning,
        )

        return DonationPaymentOptionUI(
            id = donation.id,
            title = donation.name,
            paymentOptions = paymentOptions,
            resourceUri = donation.resourceUri,
        )
    }

    private fun parseDonationValue(): Double {
        return StringUtils.remove(CurrencyUtils.unmask(binding.donationValueView.textInputEditText.text.toString()), "R").toDouble() / 100
    }

    /**
     * Sends the donation for every payment type, not only cards. Without a logged-in user it shows
     * the login dialog with request code 1111 instead. Otherwise the current payment type chooses
     * the call, and PIX is the fallback branch.
     */
    private fun validateCreditCardSelection() {
        val user = donationViewModel.userLiveData.value

        if (user?.id == null) {
            DialogUtils.createLoginDialog(requireActivity(), 1111).show()
        } else {
            when (donationViewModel.paymentTypeLiveData.value!!) {
                PaymentTypeUI.CREDIT_CARD -> {
                    // The non-null assertion holds because submitPayment reaches this branch only
                    // after finding a selected card.
                    donationViewModel.makeCreditCardDonation(creditCardAdapter.getSelectedCard()!!, buildPaymentDetails("credit"), donationPaymentType.resourceUri, "")
                }

                PaymentTypeUI.BILLET -> {
                    donationViewModel.makeBilletDonation(buildPaymentDetails("billet"), donationPaymentType.resourceUri, "")
                }
                else -> donationViewModel.makePixDonation(buildPaymentDetails("pix"), donationPaymentType.resourceUri, "")
            }
        }
    }

    /**
     * The amount comes from the view model's donation value, set by the value page, not from the
     * text field. All card fields stay null.
     */
    private fun buildPaymentDetails(method: String) = PaymentDetails(
        method = method,
        amount = donationViewModel.donationDomainLiveData.value!!.value,
        payerCpf = getCpf(),
        token = null,
        flag = null,
        cardNumber = null,
        cardExpirationMonth = null,
        cardExpirationYear = null,
        installment = null,
        isScheduled = donationViewModel.recurrencePeriodLiveData.value == RecurrencePeriod.MONTHLY,
        scheduledDay = null,
    )

    /**
     * Card payments need a selected card and skip the CPF checks. Every other type needs a CPF
     * that is first non-empty and then valid. The error dialog's retry callback calls this method
     * again.
     */
    private fun submitPayment() {
        when (donationViewModel.paymentTypeLiveData.value!!) {
            PaymentTypeUI.CREDIT_CARD -> {
                if (creditCardAdapter.getSelectedCard() != null) {
                    validateCreditCardSelection()
                } else {
                    creditCardAdapter.showHeaderError()
                }
            }

            else -> {
                if (isCpfEmpty()) {
                    PaymentOptionsBinder.showCpfRequiredError(binding.paymentOptionsView)
                } else if (isCpfInvalid()) {
                    PaymentOptionsBinder.showCpfInvalidError(binding.paymentOptionsView)
                } else {
                    validateCreditCardSelection()
                }
            }
        }
    }

    private fun startAddCreditCard() {
        // The request code 2131 must match the check in onActivityResult, or the result is
        // ignored.
        startActivityForResult(AddCreditCardActivity.newIntent(requireActivity()), 2131)
    }

    private fun setupListeners() {
        binding.apply {
            paymentOptionsView.primaryButton.setOnClickListener { showValueInput() }
            // The amount must lie between 10 and 1000000 inclusive, so 9.99 shows the minimum
            // alert and 10.00 passes. Each check parses the text again.
            donationValueView.submitButton.setOnClickListener { view ->
                if (isValueFieldEmpty()) {
                    InfoValueAlerts.showEmptyValueAlert(binding.donationValueView)
                } else if (parseDonationValue() < 10) {
                    InfoValueAlerts.showMinValueAlert(binding.donationValueView)
                } else if (parseDonationValue() > 1000000) {
                    InfoValueAlerts.showMaxValueAlert(binding.donationValueView)
                } else {
                    KeyboardUtils.hideKeyboard(requireActivity(), view)

                    // Only a valid amount moves the flipper to the payment options page.
                    binding.viewFlipper.displayedChild = 1

                    donationViewModel.setDonationValue(parseDonationValue())
                }
            }

            // The monthly choice also forces credit card as the payment type. Any other checked id
            // only sets UNIQUE and leaves the payment type as it was.
            paymentOptionsView.paymentRadioGroup.setOnCheckedChangeListener { _, checkedId ->
                if (checkedId == R.id.monthlyRadioButton) {
                    donationViewModel.setPaymentType(PaymentTypeUI.CREDIT_CARD)
                    donationViewModel.setRecurrencePeriod(RecurrencePeriod.MONTHLY)
                } else {
                    donationViewModel.setRecurrencePeriod(RecurrencePeriod.UNIQUE)
                }
            }

            paymentOptionsView.confirmButton.setOnClickListener {
                submitPayment()
            }

            // Maps the four recurrence buttons to days 5, 10, 20 and 25. Any other id, including
            // -1 when the group is cleared, changes nothing.
            paymentOptionsView.installmentsRadioGroup.setOnCheckedChangeListener { radioGroup, checkedId ->
                when (checkedId) {
                    R.id.recurrenceFirstDayRadioButton -> {
                        donationViewModel.onDaysChanged(5)
                    }
                    R.id.recurrenceSecondDayRadioButton -> {
                        donationViewModel.onDaysChanged(10)
                    }
                    R.id.recurrenceThirdDayRadioButton -> {
                        donationViewModel.onDaysChanged(20)
                    }
                    R.id.recurrenceFourthDayRadioButton -> {
                        donationViewModel.onDaysChanged(25)
                    }
                }
            }

            // Dropdown positions start at zero and installment counts start at one, so the first
            // entry means one installment.
            paymentOptionsView.currencyDropdown.setOnItemClickListener { _, _, position, _ ->
                donationViewModel.onInstallmentsChanged(position + 1)
            }
        }
    }

    private fun setObserver() {
        // Loading, Error and Success each dismiss the current payment dialog before creating the
        // next, so two of them never stack up. Idle leaves the screen unchanged.
        donationViewModel.donationStateLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is UiState.Loading -> {
                    paymentDialog?.dismiss()
                    paymentDialog = PaymentOptionsBinder.createLoadingDialog(binding.paymentOptionsView, donationViewModel.paymentTypeLiveData.value!!)
                    paymentDialog?.show()
                }

                is UiState.Error -> {
                    paymentDialog?.dismiss()
                    paymentDialog = PaymentOptionsBinder.createErrorDialog(
                        binding.paymentOptionsView,
                        donationViewModel.paymentTypeLiveData.value!!,
                        {
                            donationViewModel.clearDonationState()
                        },
                        {
                            submitPayment()
                        },
                        it.message
                    )
                    paymentDialog?.show()
                }

                is UiState.Success -> {
                    // On success the bottom sheet itself closes before the success dialog opens.
                    dialog?.dismiss()
                    paymentDialog?.dismiss()

                    // The data may be null, and the nullable cast passes that on to the success
                    // dialog.
                    val data = it.data as DonationSuccessUI?

                    paymentDialog = PaymentOptionsBinder.createSuccessDialog(
                        binding.paymentOptionsView,
                        data,
                        donationViewModel.userLiveData.value!!.email,
                        {
                            donationViewModel.clearDonationState()
                        }
                    )
                    paymentDialog?.show()
                }

                is UiState.Idle -> {}
            }
        }
    }

    private fun bindPaymentOptions() {
        // Each binder observes the shared view model with the view lifecycle, so these bindings
        // stop when the view is destroyed.
        PaymentOptionsBinder.bindPaymentType(binding.paymentOptionsView, donationViewModel, viewLifecycleOwner)

        PaymentOptionsBinder.bindRecurrencePeriod(binding.paymentOptionsView, donationViewModel, viewLifecycleOwner)

        PaymentOptionsBinder.bindInstallments(binding.paymentOptionsView, donationViewModel, viewLifecycleOwner)

        PaymentOptionsBinder.bindRecurrenceDay(binding.paymentOptionsView, donationViewModel, viewLifecycleOwner)

        PaymentOptionsBinder.bindDonationValue(binding.paymentOptionsView, donationViewModel, viewLifecycleOwner)

        PaymentOptionsBinder.bindInstallments(binding.paymentOptionsView, donationViewModel, viewLifecycleOwner)

        PaymentOptionsBinder.bindPaymentButton(binding.paymentOptionsView, donationViewModel, viewLifecycleOwner)
    }

    private fun setupCreditCardList() {
        // Reads donationPaymentType, so it must be assigned before observePaymentType can trigger
        // this method.
        binding.paymentOptionsView.setupInstallments(donationPaymentType)

        creditCardAdapter = binding.paymentOptionsView.setupCreditCardList(
            donationViewModel,
            creditCardViewModel,
            requireActivity(),
            viewLifecycleOwner,
            { startAddCreditCard() },
        )
    }

    private fun isValueFieldEmpty(): Boolean {
        return binding.donationValueView.textInputEditText.text.toString().isEmpty()
    }

    /**
     * Public, and used by the primary button and by the back handling in onCreateDialog.
     */
    fun showValueInput() {
        binding.viewFlipper.displayedChild = 0
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Read before the request code check, and it stays null when no Intent comes back.
        val cardAdded = data?.getBooleanExtra("PARAM_CREDIT_CARD_ADDED", false)

        if (requestCode == 2131 && resultCode == Activity.RESULT_OK) {
            // A saved card reloads the list and reopens the options page. Otherwise the returned
            // card is used only for this donation, and the cast throws if that extra is missing.
            if (cardAdded == true) {
                creditCardViewModel.reloadCreditCards()
                binding.viewFlipper.displayedChild = 1
            } else {
                val card = data?.getSerializableExtra("PARAM_CREDIT_CARD_RESPONSE") as CreditCard
                creditCardViewModel.addCreditCardForSingleUse(card)
            }
        }

        // The superclass always gets the result, whatever the request code.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets compat widgets load vector drawables from resources, which they need to draw this
        // layout's vector icons.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back on the options page returns to the value page instead of closing the sheet.
        val dialog = object : BottomSheetDialog(requireContext(), theme) {
            override fun onBackPressed() {
                if (binding.viewFlipper.displayedChild == 1) {
                    showValueInput()
                } else {
                    super.onBackPressed()
                }
            }
        }
        dialog.setOnShowListener(ExpandBottomSheetListener())
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_donation_info,
            container,
            false,
        )

        // Built before the observers start, because setupCreditCardList reads it as soon as a
        // donation is emitted.
        donationPaymentType = buildDonationPaymentType()

        binding.viewModel = donationViewModel
        binding.lifecycleOwner = this

        setupListeners()
        setObserver()
        bindPaymentOptions()
        observePaymentType()

        // Called last so that all observers are already attached when the view model starts
        // emitting for this donation.
        donationViewModel.selectDonationType(donationPaymentType)

        return binding.root
    }

    /**
     * Finds the Material bottom sheet container when the dialog shows, opens it fully and turns
     * off hiding, so dragging cannot dismiss it. If the container is not found, nothing changes.
     */
    private class ExpandBottomSheetListener : DialogInterface.OnShowListener {
        override fun onShow(dialog: DialogInterface) {
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    skipCollapsed = false
                    isHideable = false
                }
            }
        }
    }
}
