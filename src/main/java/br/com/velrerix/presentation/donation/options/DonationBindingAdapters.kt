/*
 * Data-binding adapter for currency fields. A layout sets setupValueInput; when true, the field
 * gets a numeric keyboard and a CurrencyTextWatcher, and false leaves the field untouched.
 */
package br.com.velrerix.presentation.donation.options

import android.text.InputType
import android.widget.EditText
import androidx.databinding.BindingAdapter
import br.com.velrerix.presentation.base.textwatcher.CurrencyTextWatcher

object DonationBindingAdapters {

    /**
     * Makes the donation value field take digits and show them as reais, e.g. "R$ 12,50".
     */
    @JvmStatic
    @BindingAdapter("setupValueInput")
    fun setupValueInput(editText: EditText, setup: Boolean) {
        if (setup) {
            editText.inputType = InputType.TYPE_CLASS_NUMBER
            editText.addTextChangedListener(CurrencyTextWatcher(editText))
        }
    }
}
