/*
 * Builds a minus button, a number and a plus button in code and keeps the number between zero and
 * maxAmount. Clicks go through changeAmount, which rejects out-of-range values and calls the
 * listener. setAmount and setMaxAmount store their values directly without notifying. update
 * refreshes the text and enables each button only while its step stays in range.
 */
package br.com.velrerix.presentation.base.components

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.button.MaterialButton

/**
 * Picks an amount with a minus and a plus button, from zero up to the largest amount allowed; a
 * negative largest amount means no limit.
 */
class PickAmountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    fun interface OnAmountChangeListener {
        fun onAmountChange(amount: Int)
    }

    private var amount = 0
    /**
     * Starts at -1, so a new view has no upper limit.
     */
    private var maxAmount = -1
    private var onAmountChangeListener: OnAmountChangeListener? = null

    private val minusButton = MaterialButton(context).apply { text = "-" }
    private val amountText = TextView(context).apply { gravity = Gravity.CENTER }
    private val plusButton = MaterialButton(context).apply { text = "+" }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(minusButton)
        addView(amountText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            // These margins are raw pixels, not dp.
            marginStart = 16
            marginEnd = 16
        })
        addView(plusButton)
        minusButton.setOnClickListener { changeAmount(amount - 1) }
        plusButton.setOnClickListener { changeAmount(amount + 1) }
        update()
    }

    fun setAmount(amount: Int) {
        // The value is stored as given and the listener is not called. update still disables
        // whichever button would step out of range.
        this.amount = amount
        update()
    }

    fun getAmount(): Int = amount

    fun setMaxAmount(maxAmount: Int) {
        this.maxAmount = maxAmount
        update()
    }

    fun setOnAmountChange(listener: OnAmountChangeListener?) {
        onAmountChangeListener = listener
    }

    private fun changeAmount(newAmount: Int) {
        // With maxAmount 3 and amount 3, plus asks for 4 and returns here, so nothing changes and
        // the listener stays silent.
        if (newAmount < 0 || (maxAmount >= 0 && newAmount > maxAmount)) return
        amount = newAmount
        update()
        onAmountChangeListener?.onAmountChange(amount)
    }

    private fun update() {
        amountText.text = amount.toString()
        minusButton.isEnabled = amount > 0
        // With maxAmount 5, plus stays enabled up to amount 4. A negative maxAmount keeps it
        // always enabled.
        plusButton.isEnabled = maxAmount < 0 || amount < maxAmount
    }
}
