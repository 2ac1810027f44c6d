/*
 * Loads and tints drawables. Both tint helpers go through DrawableCompat.wrap and mutate and set
 * the tint on the drawable they return, so a caller must display the returned drawable for the
 * tint to show.
 */
package br.com.velrerix.presentation.utils

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat

object DrawableUtils {
    /**
     * Loads vector drawables on every API level as well.
     */
    @JvmStatic
    fun getDrawable(context: Context, @DrawableRes drawableRes: Int): Drawable? =
        AppCompatResources.getDrawable(context, drawableRes)

    /**
     * The color resource may be a selector, so the tint follows the view's state. The drawable is
     * mutated first, so other users of the same resource keep their colors.
     */
    @JvmStatic
    fun getTintedDrawable(context: Context, @DrawableRes drawableRes: Int, @ColorRes colorRes: Int): Drawable? {
        // A resource that cannot be loaded gives null instead of an untinted drawable.
        val drawable = getDrawable(context, drawableRes) ?: return null
        val wrapped = DrawableCompat.wrap(drawable).mutate()
        // setTintList replaces any tint set earlier on the mutated drawable.
        DrawableCompat.setTintList(wrapped, AppCompatResources.getColorStateList(context, colorRes))
        return wrapped
    }

    @JvmStatic
    fun tint(drawable: Drawable?, @ColorInt color: Int): Drawable? {
        // A null drawable gives null, with no tint applied.
        drawable ?: return null
        val wrapped = DrawableCompat.wrap(drawable).mutate()
        // A single color for every state, unlike the color list of getTintedDrawable.
        DrawableCompat.setTint(wrapped, color)
        return wrapped
    }
}
