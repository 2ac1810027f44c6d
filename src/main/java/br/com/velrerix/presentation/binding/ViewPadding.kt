/*
 * Binding adapter that converts a dp value to pixels and sets it as equal left and right padding,
 * keeping the top and bottom padding.
 */
package br.com.velrerix.presentation.binding

import android.view.View
import androidx.databinding.BindingAdapter
import br.com.velrerix.presentation.utils.DimensionUtils

@BindingAdapter("horizontalPadding")
fun View.setHorizontalPadding(padding: Int) {
    val px = DimensionUtils.dpToPx(context, padding)
    this.setPadding(px, this.paddingTop, px, this.paddingBottom)
}
