/*
 * Adds spacing only at the outer top and bottom of a list: items in the first row get topSpacing
 * and items in the last row get bottomSpacing. With a GridLayoutManager, rows come from the span
 * count, counting one span per item; with any other layout manager, the first and last items take
 * the place of the rows.
 */
package br.com.velrerix.ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridEdgeSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int topSpacing;
    private int bottomSpacing;

    public GridEdgeSpacingItemDecoration(int topSpacing, int bottomSpacing) {
        this.topSpacing = topSpacing;
        this.bottomSpacing = bottomSpacing;
    }

    public GridEdgeSpacingItemDecoration(int spacing) {
        this.topSpacing = spacing;
        this.bottomSpacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int itemPosition = parent.getChildAdapterPosition(view);
        int itemCount = state.getItemCount();

        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            int spanCount = ((GridLayoutManager) layoutManager).getSpanCount();

            // First line
            if (itemCount > 0 && itemPosition <= (spanCount - 1)) {
                outRect.top = this.topSpacing;
            }
            // Last line
            else if (itemCount > 0 && itemPosition > (itemCount - 1 - spanCount)) {
                // This is the number of items in the last row. With 7 items in 3 spans it is 1, so
                // of the candidates 4, 5 and 6 only position 6 (7 - 1) gets the bottom gap. A
                // remainder of 0 means all spanCount candidates form the last row. The first-row
                // test runs first, so a single row gets only top spacing.
                int lastRowItemNum = itemCount % spanCount;
                if (lastRowItemNum == 0) {
                    outRect.bottom = this.bottomSpacing;
                } else if (itemPosition >= (itemCount - lastRowItemNum)) {
                    outRect.bottom = this.bottomSpacing;
                }
            }
        } else {
            if (itemCount > 0 && itemPosition == 0) {
                outRect.top = this.topSpacing;
            } else if (itemCount > 0 && itemPosition == itemCount - 1) {
                outRect.bottom = this.bottomSpacing;
            }
        }
    }
}
