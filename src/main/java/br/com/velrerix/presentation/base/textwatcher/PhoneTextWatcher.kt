/*
 * After each edit, the digits are pulled out and cut to maxLength. They are then laid into one of
 * two masks chosen by count and written back with the cursor at the end.
 */
package br.com.velrerix.presentation.base.textwatcher

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import br.com.velrerix.presentation.utils.CurrencyUtils

/**
 * Formats a phone number while it is typed: up to 10 digits as (##) ####-####, 11 as
 * (##) #####-####. Digits past maxLength are dropped.
 */
class PhoneTextWatcher(private val editText: EditText, private val maxLength: Int = 11) : TextWatcher {

    private var isUpdating = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        // isUpdating makes the watcher ignore the change caused by its own setText.
        if (isUpdating || s == null) return

        val digits = s.toString().filter { it.isDigit() }.take(maxLength)
        // For example, 12345678901 has 11 digits, so it takes the five-digit mask. Ten or fewer
        // digits take the four-digit one.
        val mask = if (digits.length > 10) "(##) #####-####" else "(##) ####-####"
        val formatted = CurrencyUtils.applyMask(mask, digits)
        if (formatted != s.toString()) {
            isUpdating = true
            editText.setText(formatted)
            editText.setSelection(formatted.length)
            isUpdating = false
        }
    }
}
