/*
 * Overrides only measuring: the parent's height spec is swapped for a very large AT_MOST limit, so
 * GridView sizes itself to the total height of its rows.
 */
package br.com.velrerix.presentation.base.components

import android.content.Context
import android.util.AttributeSet
import android.widget.GridView

/**
 * GridView as high as all its rows, so it shows every item inside a scrolling parent instead of
 * scrolling by itself.
 */
class AutoMeasureGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GridView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Int.MAX_VALUE shr 2 is the largest size a MeasureSpec can hold, since its top two bits
        // carry the mode.
        val expandedHeightSpec = MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, expandedHeightSpec)
    }
}
