/*
 * Measures height from the layout's width and the drawable's intrinsic ratio. It falls back to
 * ImageView's own measuring when there is no drawable or its width is not positive.
 */
package br.com.velrerix.presentation.base.components

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image view that keeps the image's aspect ratio: the width follows the layout and the height is
 * measured from it, e.g. a 1200x600 image in a 360 px wide view is 180 px high.
 */
class ScaleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val image = drawable
        if (image == null || image.intrinsicWidth <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // Integer division rounds down. The height spec is not consulted, so the result can exceed
        // the height the parent offers.
        val height = width * image.intrinsicHeight / image.intrinsicWidth
        setMeasuredDimension(width, height)
    }
}
