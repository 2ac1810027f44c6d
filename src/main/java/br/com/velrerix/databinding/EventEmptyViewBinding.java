/*
 * Binds one nullable string to the title text of an empty-state view made of a container, an image
 * and a title. setText sets bit 0x1 and invalidateAll sets bit 0x2; either bit makes
 * executeBindings copy the stored text into titleText. The image is only looked up and is never
 * bound.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.ministerionovosrumos.R;

//@formatter:off
public class EventEmptyViewBinding extends LabeledTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The image carries no binding tag, so it is found by its resource id and placed in slot 2
        // of the three slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event_view_empty_image_view, 2);
    }
    private long mDirtyFlags = -1L;

    public EventEmptyViewBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EventEmptyViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (AppCompatImageView) bindings[2]
            , (TextView) bindings[1]
            );
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.container.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setText(@Nullable java.lang.String text) {
        // The value is stored before the flag is set, so the pass that requestRebind triggers
        // reads the new text.
        this.mText = text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = this.mText;
        // Both setText (0x1) and invalidateAll (0x2) lead here, and a null text is passed to the
        // adapter unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, text);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }


}
//@formatter:ON
