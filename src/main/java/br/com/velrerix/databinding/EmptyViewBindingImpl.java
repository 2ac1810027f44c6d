/*
 * Binds a static empty-state layout of an image and a text inside a container. It declares no
 * variables, so binding only maps the views and clears its pending flag. The image and text are
 * found by id and placed in slots 1 and 2, and the root container fills slot 0.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import br.com.velrerix.ministerionovosrumos.R;

public class EmptyViewBindingImpl extends EmptyViewBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static  {
        sViewsWithIds = new SparseIntArray();
        // Id-based entries fill the slots that have no binding tag; mapBindings is told there are
        // three slots in all.
        sViewsWithIds.put(R.id.img_empty, 1);
        sViewsWithIds.put(R.id.txt_empty, 2);
    }

    public EmptyViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private EmptyViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[0]
            );
        // The root container was found through its binding tag; the image and text were found by
        // id and carry none, so only the container's tag is cleared.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because only the first pass ever has work, and
                // executeBindings never reads which bit is set.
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
        // No observable fields are registered here, so every change notice is declined with false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass: afterwards hasPendingBindings reports false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // bit set of bindings that still have to be executed
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
