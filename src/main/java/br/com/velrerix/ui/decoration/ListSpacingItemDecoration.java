/*
 * Adds only vertical spacing between the rows of a layout with spanCount items per row; left and
 * right offsets are never set.
 */
package br.com.velrerix.ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ListSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;
    private boolean includeEdge;

    public ListSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        super();

        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;

        // Edge mode gives the first row a top gap and every item a bottom gap. Otherwise each row
        // after the first gets a top gap, so rows are spaced only between each other.
        if (includeEdge) {
            if (position < spanCount) { // top edge
                outRect.top = spacing;
            }

            outRect.bottom = spacing; // item bottom
        } else {
            if (position >= spanCount) {
                outRect.top = spacing; // item top
            }
        }
    }
}
