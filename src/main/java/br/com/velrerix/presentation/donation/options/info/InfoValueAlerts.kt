/*
 * Sets the error text of the value field in DonationBinding2 from string resources. Every call
 * replaces whatever error was shown before, so only the latest alert is visible.
 */
package br.com.velrerix.presentation.donation.options.info

import br.com.velrerix.databinding.DonationBinding2
import br.com.velrerix.ministerionovosrumos.R

/**
 * Messages of the value page of the donation sheet, shown on the value field: no value, under
 * R$ 10,00, over R$ 1.000.000,00.
 */
internal object InfoValueAlerts {
    fun showEmptyValueAlert(binding: DonationBinding2) {
        binding.textInputEditText.error = binding.root.context.getString(R.string.payment_hint_enter_value)
    }

    fun showMinValueAlert(binding: DonationBinding2) {
        binding.textInputEditText.error = binding.root.context.getString(R.string.payment_hint_value_under_minimum)
    }

    fun showMaxValueAlert(binding: DonationBinding2) {
        binding.textInputEditText.error = binding.root.context.getString(R.string.payment_hint_value_over_maximum)
    }
}
