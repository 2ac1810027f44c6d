/*
 * Extension helpers that wire up parts of the donation fragment's binding. One sets up the credit
 * card list and returns its adapter; the other fills the installment dropdown up to a payment
 * option's installment limit.
 */
package br.com.velrerix.presentation.donation.options

import android.app.Activity
import android.widget.ArrayAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.velrerix.databinding.DonationFragmentBinding
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.creditcard.CreditCardViewModel
import br.com.velrerix.presentation.donation.DonationCreditCardsAdapter
import br.com.velrerix.presentation.donation.DonationPaymentOptionUI
import br.com.velrerix.presentation.utils.DialogUtils

/**
 * Tapping add card checks userLiveData, and with no user a login dialog is shown instead of
 * calling onAddCardNeeded. The adapter is fed by observing the credit card list with the view
 * lifecycle owner, so updates stop when the fragment's view is destroyed. Removing a card needs a
 * non-null id, or the !! throws.
 */
fun DonationFragmentBinding.setupCreditCardList(donationViewModel: DonationViewModel, creditCardViewModel: CreditCardViewModel, activity: Activity, viewLifecycleOwner: LifecycleOwner, onAddCardNeeded: () -> Unit): DonationCreditCardsAdapter {
    val context = optionsList.context

    // credit card adapter
    val adapter = DonationCreditCardsAdapter(
        onNewCardListener = {
            // is user logged in
            if (donationViewModel.userLiveData.value == null) {
                DialogUtils.createLoginDialog(activity, 2131).show()
            } else {
                onAddCardNeeded()
            }
        },
        onRemoveCardListener = {
            creditCardViewModel.removeCreditCard(it.id!!)
        }
    ).apply {
        creditCardViewModel.getCreditCardList().observe(viewLifecycleOwner) { items ->
            submitList(items)
        }
    }

    optionsList.setLayoutManager(LinearLayoutManager(context))
    optionsList.setAdapter(adapter)

    return adapter
}

fun DonationFragmentBinding.setupInstallments(donationPaymentType: DonationPaymentOptionUI) {
    val installmentList = mutableListOf<String>()

    currencyDropdown.apply {
        installmentList.add(context.getString(R.string.payment_hint_in_cash))
        val maxInstallments = donationPaymentType.paymentOptions.installments
        // The in-cash option comes first, then one entry per installment count starting at 2. A
        // limit of 3 gives in cash, 2 times and 3 times, while a limit of 1 or less adds nothing
        // here because the range is empty.
        for (i in 2..maxInstallments) {
            installmentList.add(context.getString(R.string.payment_hint_installment_times, i))
        }

        val adapter = ArrayAdapter(
            context,
            R.layout.item_autocomplete_textview_donnation,
            installmentList
        )
        setAdapter(adapter)
        // Points the dropdown list's selection at the first entry, the in-cash option.
        setListSelection(0)
    }
}
