/*
 * Only sets vertical orientation at construction, so children added in layout XML or code stack
 * top to bottom.
 */
package br.com.velrerix.presentation.base.components

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Vertical column that holds the credit card form of the payment screen.
 */
class CreditCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }
}
