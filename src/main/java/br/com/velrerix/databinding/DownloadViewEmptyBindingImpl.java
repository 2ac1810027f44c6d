/*
 * Binds the empty text of the empty download view to its text view. setEmptyText stores the text,
 * marks bit 0x1 dirty and schedules a rebind, while invalidateAll marks bit 0x2. executeBindings
 * takes and clears the flags and writes the text whenever either bit is set.
 */
package br.com.velrerix.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.velrerix.ministerionovosrumos.R;

public class DownloadViewEmptyBindingImpl extends DownloadViewEmptyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The image is in slot 1, the text in slot 2 and the root in slot 0, matching the 3-slot
        // array requested below.
        sViewsWithIds.put(R.id.download_view_empty_image_view, 1);
        sViewsWithIds.put(R.id.download_view_empty_text, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DownloadViewEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DownloadViewEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit. The mask 0x3 in executeBindings includes it,
                // so a full rebind rewrites the text even if setEmptyText was never called, and
                // then null is written.
                mDirtyFlags = 0x2L;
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
    public void setEmptyText(@Nullable java.lang.String EmptyText) {
        this.mEmptyText = EmptyText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Raises a property-change notification for observers of this binding; the view itself is
        // updated later, in executeBindings.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared, so a text set during the pass is picked up either here
        // or by the extra pass its own bit triggers.
        java.lang.String emptyText = mEmptyText;

        // For example, invalidateAll leaves 0x2, and 0x2 & 0x3 = 2, so the text is set;
        // setEmptyText followed by a pass leaves 0x1, which is also nonzero; a pass with flags 0
        // skips the write.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.downloadViewEmptyText, emptyText);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyText
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
