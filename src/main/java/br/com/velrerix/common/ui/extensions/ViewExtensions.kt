/*
 * Visibility shortcuts for views and an image loader built on the app's Glide module. show and
 * hide switch between VISIBLE and GONE, visible and gone are other names for that same pair, and
 * ViewVisibility exposes them as static methods for Java callers.
 */
package br.com.velrerix.common.ui.extensions

import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import br.com.velrerix.presentation.base.module.GlideApp
import com.bumptech.glide.load.engine.DiskCacheStrategy

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.visible() = show()

fun View.gone() = hide()

/**
 * Unlike hide, the view keeps its space in the layout while it is not drawn.
 */
fun View.invisible() {
    visibility = View.INVISIBLE
}

object ViewVisibility {
    @JvmStatic
    fun show(view: View) = view.show()

    @JvmStatic
    fun hide(view: View) = view.hide()
}

/**
 * The placeholder shows until the image arrives and stays when the load fails.
 */
fun ImageView.load(url: String?, @DrawableRes placeholder: Int, diskCacheStrategy: DiskCacheStrategy) {
    // Glide ties the request to the lifecycle behind the view's context, and a new load into the
    // same view replaces any earlier request for it.
    GlideApp.with(context)
        .load(url)
        .placeholder(placeholder)
        .diskCacheStrategy(diskCacheStrategy)
        .into(this)
}
