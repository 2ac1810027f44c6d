/*
 * Reformats the whole field after each edit. It keeps only the digits, reads them as cents and
 * writes back CurrencyFormatter's text for that amount.
 */
package br.com.velrerix.presentation.base.textwatcher

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import br.com.velrerix.util.CurrencyFormatter

/**
 * Keeps the field's text as an amount in reais while the user types digits, the last two digits
 * being the cents: typing 1, 2, 5, 0 shows "R$ 12,50". An empty field stays empty.
 */
class CurrencyTextWatcher(private val editText: EditText) : TextWatcher {

    private var isUpdating = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        // setText below triggers this method again, and the flag makes that nested call return at
        // once.
        if (isUpdating || s == null) return

        val digits = s.filter { it.isDigit() }.toString()
        val formatted = if (digits.isEmpty()) "" else CurrencyFormatter.format(digits.toBigDecimal().movePointLeft(2).toDouble())
        // Text that already matches is left alone, so an unchanged field is never set again.
        if (formatted != s.toString()) {
            isUpdating = true
            editText.setText(formatted)
            // After each rewrite the cursor goes to the end of the text.
            editText.setSelection(formatted.length)
            isUpdating = false
        }
    }
}
