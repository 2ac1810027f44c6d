/*
 * Radio buttons join the group through addView, which gives each one an id if it has none and
 * makes its click call check. check sets isChecked on every RadioButton child by comparing ids,
 * records the id and notifies the listener. Children that are not RadioButtons are left untouched.
 */
package br.com.velrerix.presentation.base.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.RadioButton

/**
 * A grid of radio buttons where at most one is checked, as a RadioGroup is for a single line.
 */
class RadioGridGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : GridLayout(context, attrs) {

    fun interface OnCheckedChangeListener {
        fun onCheckedChanged(group: RadioGridGroup, checkedId: Int)
    }

    var checkedRadioButtonId: Int = View.NO_ID
        private set

    private var onCheckedChangeListener: OnCheckedChangeListener? = null

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        onCheckedChangeListener = listener
    }

    /**
     * Checks the button with this id and unchecks the others; the listener hears of every change.
     */
    fun check(id: Int) {
        // Clicking the button that is already checked stops here, so the listener hears only real
        // changes.
        if (id == checkedRadioButtonId) return
        for (index in 0 until childCount) {
            (getChildAt(index) as? RadioButton)?.let { it.isChecked = it.id == id }
        }
        checkedRadioButtonId = id
        onCheckedChangeListener?.onCheckedChanged(this, id)
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        super.addView(child, index, params)
        if (child is RadioButton) {
            if (child.id == View.NO_ID) child.id = View.generateViewId()
            child.setOnClickListener { check(child.id) }
            // A button added while already checked becomes the group's checked one, unchecking any
            // earlier choice.
            if (child.isChecked) check(child.id)
        }
    }
}
