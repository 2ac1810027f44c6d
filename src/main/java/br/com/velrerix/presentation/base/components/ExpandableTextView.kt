/*
 * One boolean drives the view: each click flips it and sets maxLines to either the collapsed count
 * or Int.MAX_VALUE. End ellipsizing is set once at construction.
 */
package br.com.velrerix.presentation.base.components

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text view that shows its first lines, ending in an ellipsis, and the whole text after a tap; a
 * second tap collapses it again.
 */
class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var expanded = false

    init {
        ellipsize = TextUtils.TruncateAt.END
        maxLines = COLLAPSED_LINES
        // The view registers its own click listener, so setting another one from outside would
        // replace the toggle.
        setOnClickListener { toggle() }
    }

    private fun toggle() {
        expanded = !expanded
        maxLines = if (expanded) Int.MAX_VALUE else COLLAPSED_LINES
    }

    companion object {
        private const val COLLAPSED_LINES = 4
    }
}
