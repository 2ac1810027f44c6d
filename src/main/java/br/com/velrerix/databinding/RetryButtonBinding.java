/*
 * Binds a retry control: a label shows the title string, and tapping the button calls refresh on
 * the current selectable item. The title and the item are plain variables; their setters set dirty
 * bits and request a rebind. executeBindings writes the label text and, on a full refresh,
 * attaches the single click listener created in the constructor. The item is read only when a
 * click arrives, so replacing it needs no view update.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.velrerix.generated.callback.ClickListener;
import br.com.velrerix.presentation.binding.Refreshable;
import br.com.velrerix.ministerionovosrumos.R;

public class RetryButtonBinding extends ActionButtonBinding implements ClickListener.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener mCallback;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The error image has no binding tag, so it is found by id at index 3; the container root
        // is index 0.
        sViewsWithIds.put(R.id.img_error, 3);
    }

    public RetryButtonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RetryButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mDirtyFlags = -1L;
        this.actionButton.setTag(null);
        this.label.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        mCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit layout: 0x1 means the item was replaced, 0x2 the title was replaced, and 0x4 a
            // full refresh. No mask in executeBindings reacts to 0x1 alone.
            mDirtyFlags = 0x4L;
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
        // No observables are registered (the parent gets 0 local fields), so there are no change
        // events.
        return false;
    }

    @Override
    public void setSelectableItem(Refreshable SelectableItem) {
        this.selectableItem = SelectableItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setTitle(java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        if ((dirtyFlags & 0x4L) != 0) {
            this.actionButton.setOnClickListener(mCallback);
        }
        // Mask 0x6: for example, setTitle sets 0x2; 0x2 & 0x6 is non-zero, so the label text is
        // rewritten, while 0x2 & 0x4 is zero, so the click listener is not reattached.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.label, title);
        }
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // A tap before setSelectableItem, or while the item is null, does nothing.
        Refreshable selectableItem = this.selectableItem;
        boolean selectableItemJavaLangObjectNull = (selectableItem) != (null);
        if (selectableItemJavaLangObjectNull) {
            selectableItem.refresh();
        }
    }
}
