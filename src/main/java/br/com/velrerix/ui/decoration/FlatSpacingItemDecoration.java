/*
 * Adds vertical spacing below RecyclerView items, and optionally above the first one, for
 * single-column lists. Each call works out the item's layout position and whether it is the last
 * item, then sets the bottom and top offsets independently from the two flags.
 */
package br.com.velrerix.ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public class FlatSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;
    private boolean includeTop;
    private boolean includeBottom;

    public FlatSpacingItemDecoration(int spacing) {
        this(spacing, true, true);
    }

    public FlatSpacingItemDecoration(int spacing, boolean includeTop) {
        this(spacing, includeTop, true);
    }

    public FlatSpacingItemDecoration(int spacing, boolean includeTop, boolean includeBottom) {
        super();

        this.spacing = spacing;
        this.includeTop = includeTop;
        this.includeBottom = includeBottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        int position = parent.getChildLayoutPosition(view);
        // With 3 items and includeBottom false, items 0 and 1 get a bottom gap and item 2 gets 0,
        // so the list ends flush.
        boolean isLast = position == state.getItemCount() - 1;

        if (includeBottom || !isLast) {
            outRect.bottom = spacing;
        } else {
            outRect.bottom = 0;
        }

        if (includeTop && position == 0) {
            outRect.top = spacing;
        } else {
            outRect.top = 0;
        }
    }
}
