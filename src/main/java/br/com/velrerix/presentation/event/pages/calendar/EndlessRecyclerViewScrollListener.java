/*
 * Watches RecyclerView scrolling and calls the subclass's onLoadMore for the next page once the
 * last visible row comes within visibleThreshold rows of the end. The loading flag and
 * previousTotal work together to block repeat requests. A request sets loading, and loading clears
 * only when the item count grows past the count seen last time.
 */
package br.com.velrerix.presentation.event.pages.calendar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import br.com.velrerix.presentation.base.adapters.LoadMoreRecyclerViewAdapter;

public abstract class EndlessRecyclerViewScrollListener extends RecyclerView.OnScrollListener {
  /**
   * The next page is requested when the last visible position plus this count passes the item
   * count.
   */
  private int visibleThreshold = 5;
  private int currentPage = 0;
  private int previousTotal = 0;
  /**
   * Starts true, so no request fires until the first batch of items has been counted.
   */
  private boolean loading = true;
  private int startingPageIndex = 0;
  private RecyclerView.LayoutManager layoutManager;

  public EndlessRecyclerViewScrollListener(LinearLayoutManager layoutManager) {
    this.layoutManager = layoutManager;
  }

  /**
   * Receives the page just advanced to and the real item count; the first call gets page 1 from a
   * start of 0, because currentPage is incremented before the call.
   */
  public abstract void onLoadMore(int page, int totalItemsCount);

  private void requestNextPage(int totalItems) {
    onLoadMore(currentPage, totalItems);
  }

  /**
   * Restarts paging from startingPageIndex and waits for a fresh batch before the next request.
   */
  public void resetState() {
    this.currentPage = startingPageIndex;
    this.previousTotal = 0;
    this.startingPageIndex = 0;
    this.loading = true;
  }

  /**
   * Returns the largest position across the spans; an empty array returns 0.
   */
  public int findMaxPosition(int[] positions) {
    int maxSize = 0;
    for (int i = 0; i < positions.length; i++) {
      if (i == 0) {
        maxSize = positions[i];
      } else if (positions[i] > maxSize) {
        maxSize = positions[i];
      }
    }
    return maxSize;
  }

  @Override
  public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
    // Skip while the adapter is already loading more items
    if (view.getAdapter() != null && ((LoadMoreRecyclerViewAdapter) view.getAdapter()).isLoading()) {
      return;
    }

    // The threshold test uses this layout-manager count, while page bookkeeping uses totalItems,
    // which prefers the adapter's getRealItemCount.
    int totalItemCount = layoutManager.getItemCount();
    int lastVisibleItemPosition;
    int totalItems = ((CalendarAdapter) view.getAdapter()) != null ? ((CalendarAdapter) view.getAdapter()).getRealItemCount() : totalItemCount;

    if (layoutManager instanceof StaggeredGridLayoutManager) {
      int[] lastVisibleItemPositions = ((StaggeredGridLayoutManager) layoutManager)
          .findLastVisibleItemPositions(null);
      lastVisibleItemPosition = findMaxPosition(lastVisibleItemPositions);
    } else if (layoutManager instanceof GridLayoutManager) {
      lastVisibleItemPosition = ((GridLayoutManager) layoutManager)
          .findLastVisibleItemPosition();
    } else if (layoutManager instanceof LinearLayoutManager) {
      lastVisibleItemPosition = ((LinearLayoutManager) layoutManager)
          .findLastVisibleItemPosition();
    } else {
      lastVisibleItemPosition = 0;
    }

    // The list shrank, so it was reset
    if (totalItems < previousTotal) {
      this.currentPage = this.startingPageIndex;
      this.previousTotal = totalItems;
      // With an empty list, keep loading set so nothing is requested until items appear again.
      if (totalItems == 0) {
        this.loading = true;
      }
    }

    // The count grew, so the earlier request has been served and a new one may fire.
    if (loading && totalItems > previousTotal) {
      loading = false;
      previousTotal = totalItems;
    }

    // Example: threshold 5, last visible position 16, totalItemCount 20 gives 21 > 20, so page
    // advances; position 14 gives 19 and nothing happens.
    if (!loading && (lastVisibleItemPosition + visibleThreshold) > totalItemCount) {
      currentPage++;
      int finalTotalItemCount = totalItems;
      // Posting runs the request after this scroll callback returns, since RecyclerView rejects
      // adapter changes made inside a scroll callback.
      view.post(() -> requestNextPage(finalTotalItemCount));
      loading = true;
    }
  }
}
