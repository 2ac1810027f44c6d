/*
 * Only afterTextChanged acts: it drops the EditText's error so a stale validation message does not
 * remain after the user edits.
 */
package br.com.velrerix.presentation.base.textwatcher

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Clears the error shown on the field as soon as its text changes.
 */
class DefaultTextWatcher(private val editText: EditText) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        // The check avoids clearing an error that is not there.
        if (editText.error != null) {
            editText.error = null
        }
    }
}
