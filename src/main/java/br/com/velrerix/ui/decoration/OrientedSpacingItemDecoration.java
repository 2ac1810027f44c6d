/*
 * Pads only the outer ends of a linear list: the first item gets spacing on its leading edge and
 * the last item on its trailing edge, along the given orientation.
 */
package br.com.velrerix.ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class OrientedSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;
    private int orientation;

    public OrientedSpacingItemDecoration(int spacing, int orientation) {
        this.spacing = spacing;
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int itemPosition = parent.getChildAdapterPosition(view);
        int lastIndex = state.getItemCount() - 1;

        // The first-item branch wins when there is a single item, so that item gets only the
        // leading gap. Any orientation other than HORIZONTAL is treated as vertical.
        if (itemPosition == 0) {
            if (this.orientation == LinearLayoutManager.HORIZONTAL) {
                outRect.left = this.spacing;
            } else {
                outRect.top = this.spacing;
            }
        } else if (itemPosition == lastIndex) {
            if (this.orientation == LinearLayoutManager.HORIZONTAL) {
                outRect.right = this.spacing;
            } else {
                outRect.bottom = this.spacing;
            }
        }
    }
}
