/*
 * Converts dp to pixels for Java callers. The result is truncated, so 1.5 dp at density 1.5 gives
 * 2 px, not 2.25.
 */
package br.com.velrerix.presentation.utils

import android.content.Context
import android.util.TypedValue

object DimensionUtils {
    /**
     * Converts dp to whole pixels for the screen density, e.g. 8 dp is 16 px at density 2.
     */
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()
}
