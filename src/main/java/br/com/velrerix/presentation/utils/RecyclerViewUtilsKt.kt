/*
 * Adds a scroll listener to a RecyclerView that calls onBottomReached each time scrolling comes to
 * rest while the list cannot scroll any further down.
 */
package br.com.velrerix.presentation.utils

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.addOnBottomReachedListener(onBottomReached: () -> Unit) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if ((!recyclerView.canScrollVertically(1)) &&
                newState == RecyclerView.SCROLL_STATE_IDLE
            ) {
                onBottomReached()
            }
        }
    })
}
