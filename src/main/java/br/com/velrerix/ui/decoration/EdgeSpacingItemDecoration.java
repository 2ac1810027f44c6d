/*
 * Gives RecyclerView items horizontal gaps. Every item gets spacing on its right, and the first
 * item, or every item when includeEdges is set, also gets spacing on its left.
 */
package br.com.velrerix.ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class EdgeSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;
    private boolean includeEdges;

    public EdgeSpacingItemDecoration(int spacing, boolean includeEdges) {
        super();

        this.spacing = spacing;
        this.includeEdges = includeEdges;
    }

    /**
     * includeEdges keeps its default false here, so only position 0 gets a left gap: gap, item,
     * gap, item, gap.
     */
    public EdgeSpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!includeEdges && parent.getChildLayoutPosition(view) != 0) {
            outRect.right = spacing;
        } else {
            outRect.right = outRect.left = spacing;
        }
    }
}
