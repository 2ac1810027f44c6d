/*
 * Spaces RecyclerView items by giving every item after the first a top offset, so n items get n -
 * 1 gaps.
 */
package br.com.velrerix.ui.base.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts verticalSpacing pixels between the items of a vertical list; nothing above the first item
 * or below the last one.
 */
class SpacingItemDecoration(private val verticalSpacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // An item without an adapter position, such as one being removed, gets NO_POSITION (-1)
        // and so no gap.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = verticalSpacing
        }
    }
}
