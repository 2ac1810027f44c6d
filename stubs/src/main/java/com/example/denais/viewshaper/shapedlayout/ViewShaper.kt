// Stand-in for viewshaper (not served by any registry): a FrameLayout that clips its background
// and children to the outline its shaper gives for its size (no clipping when shaper is null).
// Written in Kotlin because subclasses override `shaper` as a Kotlin property.
package com.example.denais.viewshaper.shapedlayout

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.FrameLayout

open class ViewShaper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    open val shaper: Shaper?
        get() = null

    init {
        // Lets the parent call draw(), so the clip covers the background as well as the children.
        setWillNotDraw(false)
    }

    override fun draw(canvas: Canvas) {
        val path = shaper?.createPath(width, height)
        if (path == null) {
            super.draw(canvas)
            return
        }
        val saveCount = canvas.save()
        canvas.clipPath(path)
        super.draw(canvas)
        canvas.restoreToCount(saveCount)
    }
}
