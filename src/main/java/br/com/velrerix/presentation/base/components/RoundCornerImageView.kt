/*
 * Clips the drawn image to a rounded rectangle rebuilt on every draw from the view's current size
 * and the corner flags. Each corner whose flag hasFlag finds in corners gets the radius, computed
 * once from DimensionUtils.dpToPx with 8. Every other corner stays square. setRoundedCorners only
 * stores the flags and requests a redraw.
 */
package br.com.velrerix.presentation.base.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import br.com.velrerix.presentation.binding.hasFlag
import br.com.velrerix.presentation.utils.DimensionUtils

/**
 * Image view clipped to rounded corners. Which corners are rounded is a set of flags, the same as
 * the corners of the loadImage binding adapter: 0x01 top left, 0x02 top right, 0x08 bottom right,
 * 0x04 bottom left; all four by default.
 */
class RoundCornerImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val radius = DimensionUtils.dpToPx(context, 8).toFloat()
    private var corners = 0x01 or 0x02 or 0x08 or 0x04
    private val clipPath = Path()
    private val bounds = RectF()

    fun setRoundedCorners(corners: Int) {
        this.corners = corners
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        bounds.set(0f, 0f, width.toFloat(), height.toFloat())
        val topLeft = if (corners.hasFlag(0x01)) radius else 0f
        val topRight = if (corners.hasFlag(0x02)) radius else 0f
        val bottomRight = if (corners.hasFlag(0x08)) radius else 0f
        val bottomLeft = if (corners.hasFlag(0x04)) radius else 0f
        clipPath.reset()
        // addRoundRect takes an x and a y radius per corner, clockwise from top left. That is why
        // each value appears twice and bottom right comes before bottom left.
        clipPath.addRoundRect(
            bounds,
            floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft),
            Path.Direction.CW
        )
        // save and restore keep the clip limited to the image's own drawing, so nothing drawn
        // after this method is clipped.
        canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restore()
    }
}
