/*
 * Context helpers for screen sizes and drawables. dimen truncates instead of rounding, so 1.7 px
 * becomes 1 px.
 */
package br.com.velrerix.presentation.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * Converts dp to whole pixels, e.g. 1.5 dp is 3 px at density 2.
 */
fun Context.dimen(dp: Float): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()

/**
 * The drawable is resolved against this context's theme.
 */
fun Context.getDrawableCompat(@DrawableRes drawableRes: Int): Drawable? = ContextCompat.getDrawable(this, drawableRes)
