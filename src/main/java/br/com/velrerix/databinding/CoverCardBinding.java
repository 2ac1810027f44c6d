/*
 * Binds a card layout with a cover image, a title and a subtitle, and hands the views to
 * HomeProHorizontalNewsItemBinding. No variable or observable is bound here, so executeBindings
 * only clears the pending flag.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.ministerionovosrumos.R;

public class CoverCardBinding extends HomeProHorizontalNewsItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These three views are found by id: the image goes to index 1, the title to 2 and the
        // subtitle to 3, while the root card takes index 0.
        sViewsWithIds.put(R.id.image_cover, 1);
        sViewsWithIds.put(R.id.text_title, 2);
        sViewsWithIds.put(R.id.text_subtitle, 3);
    }

    public CoverCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CoverCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 3 (text_subtitle) is passed ahead of index 2 (text_title). The order must match
        // the parent constructor's parameters, or the two text views end up swapped.
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Holds only the 0x1 bit that invalidateAll sets. Once executeBindings clears it,
     * hasPendingBindings returns false.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
