/*
 * Calls onLoadMore with a page number that starts at 1 and with the item count at that moment.
 * loading is true from a request until the count grows, and a shrinking count restarts the paging.
 */
package br.com.velrerix.presentation.base.adapters

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page when the list is scrolled on, along its own direction, to within
 * visibleThreshold items of its end. A new request is asked for only after the item count has grown since the last one.
 */
abstract class EndlessScrollListener(private val layoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {

    private val visibleThreshold = 5
    private var currentPage = 0
    private var previousTotalItemCount = 0
    /**
     * Starts true, so nothing is requested before the first page arrives and raises the count.
     */
    private var loading = true

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val totalItemCount = layoutManager.itemCount
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

        // The list was emptied: start counting again.
        if (totalItemCount < previousTotalItemCount) {
            currentPage = 0
            previousTotalItemCount = totalItemCount
            // An emptied list waits for items again, while a smaller list that still has items may
            // ask for more at once.
            loading = totalItemCount == 0
        }

        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false
            previousTotalItemCount = totalItemCount
        }

        val delta = if (layoutManager.orientation == RecyclerView.HORIZONTAL) dx else dy
        // With 20 items, a last visible position of 16 gives 16 + 5 > 20 and a request; at 15 the
        // sum is 20, so it waits.
        if (!loading && delta > 0 && lastVisibleItemPosition + visibleThreshold > totalItemCount) {
            currentPage++
            onLoadMore(currentPage, totalItemCount)
            loading = true
        }
    }

    /**
     * Call this when the list is reloaded from scratch, so the next request is page 1 again.
     */
    fun resetState() {
        currentPage = 0
        previousTotalItemCount = 0
        loading = true
    }

    abstract fun onLoadMore(page: Int, totalItemsCount: Int)
}
