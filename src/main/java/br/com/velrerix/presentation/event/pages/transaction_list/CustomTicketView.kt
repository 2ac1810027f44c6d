/*
 * Shapes a view as a ticket stub. TicketShaper traces a rectangle with small rounded corners and a
 * half-circle notch cut into each side edge at two-thirds of the height. The shaper property
 * returns a new TicketShaper on each read, and the path depends only on the width and height
 * passed to createPath.
 */
package br.com.velrerix.presentation.event.pages.transaction_list

import android.content.Context
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import com.example.denais.viewshaper.shapedlayout.ViewShaper
import com.example.denais.viewshaper.shapedlayout.Shaper

class CustomTicketView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewShaper(context, attributeSet, defStyleAttr) {

    override val shaper: Shaper?
        get() = TicketShaper()

    class TicketShaper : Shaper {
        override fun createPath(width: Int, height: Int): Path {
            val roundRadius = 0f
            val left = 0f
            val top = 0f
            // Corner arcs use a box of size outerRadius, which gives a corner radius of 10, while
            // the notch boxes extend outerRadius past each edge, which gives a notch radius of 20.
            val innerRadius = 10f
            val outerRadius = innerRadius * 2

            val right: Float = width.minus(roundRadius)
            val bottom: Float = height.minus(roundRadius)
            // The notch box is centered at two-thirds of the height. For a height of 300, bottom /
            // 3 * 2 is 200, so the box spans 180 to 220. On the right edge, the arc sweeps 270
            // degrees counter-clockwise from the circle's top, and the quarter beyond the width
            // falls outside the view.
            val midTop = (bottom / 3).times(2).minus(outerRadius)
            val midBottom = (bottom / 3).times(2).plus(outerRadius)

            val path = Path()
            path.fillType = Path.FillType.WINDING

            // The path starts where the closing top-start corner arc ends, at (10, 0), so close()
            // meets the path without a gap.
            path.moveTo(left + innerRadius, top)

            // topEndCorner
            path.arcTo(
                RectF(
                    right - outerRadius,
                    top,
                    right,
                    top + outerRadius
                ),
                270f,
                90f
            )

            // midEndCorner
            path.arcTo(
                RectF(
                    right - outerRadius,
                    midTop,
                    right + outerRadius,
                    midBottom

                ),
                270f,
                (-270f)
            )
            // Each arcTo first draws a straight line from the current point to the arc's start,
            // and these lines form the straight edges between corners and notches. This arc rounds
            // the bottom-end corner from (width, height - 10) to (width - 10, height).
            path.arcTo(
                RectF(
                    right - outerRadius,
                    bottom - outerRadius,
                    right,
                    bottom
                ),
                0f,
                90f
            )
            path.arcTo(
                RectF(
                    left,
                    bottom - outerRadius,
                    left + outerRadius,
                    bottom
                ),
                90f,
                90f
            )
            // The left notch sweeps 270 degrees counter-clockwise from the bottom of a circle
            // centered on the left edge. The quarter beyond x = 0 lies outside the view, which
            // leaves a half-circle cut into the edge.
            path.arcTo(
                RectF(
                    left - outerRadius,
                    midTop,
                    left + outerRadius,
                    midBottom
                ),
                90f,
                (-270f)
            )
            path.arcTo(
                RectF(
                    left,
                    top,
                    left + outerRadius,
                    top + outerRadius
                ),
                180f,
                90f
            )
            path.close()

            return path
        }
    }
}
