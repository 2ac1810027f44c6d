/*
 * Gives the same currency setup a second layout attribute, setupAmountInput, by delegating to
 * DonationBindingAdapters, so both fields behave alike.
 */
package br.com.velrerix.presentation.donation.options

import android.widget.EditText
import androidx.databinding.BindingAdapter

object DonationOptionsBindingAdapters {

    /**
     * Makes the payment amount field take digits and show them as reais, e.g. "R$ 12,50".
     */
    @JvmStatic
    @BindingAdapter("setupAmountInput")
    fun setupAmountInput(editText: EditText, setup: Boolean) = DonationBindingAdapters.setupValueInput(editText, setup)
}
