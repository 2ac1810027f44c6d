/*
 * Finds the regular event row's divider, title, subtitle, icons, timeline views and date. It is
 * the only binding in this set that copies model values into views. setModel stores the
 * EventSummaryModel, sets flag 0x1 and requests a rebind. executeBindings then reads the place
 * name and formatted date and writes them to the title and date views. A full invalidate sets flag
 * 0x2, which passes the same check, so the first pass after construction also writes both texts.
 */
package br.com.velrerix.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.velrerix.ministerionovosrumos.R;

public class EventRegularItemBinding3 extends EventRegularItemBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.subtitle_view, 3);
        sViewsWithIds.put(R.id.start_icon, 4);
        sViewsWithIds.put(R.id.end_icon, 5);
        sViewsWithIds.put(R.id.top_view, 6);
        sViewsWithIds.put(R.id.middle_view, 7);
        sViewsWithIds.put(R.id.bottom_view, 8);
        sViewsWithIds.put(R.id.timeline_layout, 9);
        sViewsWithIds.put(R.id.date_view, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public EventRegularItemBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Eleven slots: the root at 0 and the ten ids mapped above at 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private EventRegularItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the refresh-all flag. If no model is set yet, the first bind writes null
                // to both texts.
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
    public void setModel(@Nullable br.com.velrerix.presentation.event.model.EventSummaryModel Model) {
        // The field is written before the flag is set, so the next executeBindings reads the new
        // model.
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // The flags are copied and zeroed under the lock, so a setModel call made during
            // binding sets a fresh flag and gets its own pass.
            mDirtyFlags = 0;
        }
        br.com.velrerix.presentation.event.model.EventSummaryModel model = this.model;
        java.lang.String modelPlaceName = null;
        java.lang.String modelFormattedDate = null;

        // The mask 0x3 covers both the model flag and the refresh-all flag. For example, after
        // setModel the flags are 0x1 and 0x1 & 0x3 = 1; after invalidateAll, 0x2 & 0x3 = 2. Either
        // way the model is read.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves both strings null, so the title and date are cleared rather
                // than kept.
                if (model != null) {
                    // read model.placeName
                    modelPlaceName = model.getPlaceName();
                    // read model.formattedDate
                    modelFormattedDate = model.getFormattedDate();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, modelPlaceName);
            // Only the title and date take model values in this method.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, modelFormattedDate);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
