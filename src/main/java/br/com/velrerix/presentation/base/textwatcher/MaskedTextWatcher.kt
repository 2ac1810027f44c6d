/*
 * Rewrites the field after each edit. It strips the text with CurrencyUtils.unmask, applies the
 * mask again with CurrencyUtils.applyMask, and moves the cursor to the end.
 */
package br.com.velrerix.presentation.base.textwatcher

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import br.com.velrerix.presentation.utils.CurrencyUtils

/**
 * Keeps the field's text in the given mask while the user types: each '#' takes the next digit or
 * letter typed, the other mask characters are put in between. For example, "###.###.###-##" turns
 * 12345678909 into 123.456.789-09.
 */
class MaskedTextWatcher(private val mask: String, private val editText: EditText) : TextWatcher {

    private var isUpdating = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        // The flag stops the setText below from running this watcher a second time on its own
        // output.
        if (isUpdating || s == null) return

        val masked = CurrencyUtils.applyMask(mask, CurrencyUtils.unmask(s.toString()))
        // Text that already fits the mask is not set again, which leaves the cursor where the user
        // put it.
        if (masked != s.toString()) {
            isUpdating = true
            editText.setText(masked)
            editText.setSelection(masked.length)
            isUpdating = false
        }
    }
}
