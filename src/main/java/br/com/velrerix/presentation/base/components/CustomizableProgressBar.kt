/*
 * Uses the platform horizontal bar style unless another style attribute is passed. It fixes the
 * bar as determinate with a maximum of 100, so progress values read as whole percentages.
 */
package br.com.velrerix.presentation.base.components

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * Horizontal bar of a percentage (0 to 100), such as how much of a download plan is used.
 */
class CustomizableProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyleHorizontal
) : ProgressBar(context, attrs, defStyleAttr) {

    init {
        isIndeterminate = false
        max = 100
    }
}
