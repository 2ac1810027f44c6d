/*
 * Maps a dashboard-style item layout into the parent binding's fields: four buttons, two
 * guidelines, an icon, several texts and two dividers. The static table assigns each view id an
 * array slot. The constructor has the view tree scanned into a 17-slot array, casts each slot to
 * its parent field and keeps the root ConstraintLayout privately. No variables are bound, so the
 * dirty flags only carry the invalidate-all bit.
 */
package br.com.velrerix.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.velrerix.ministerionovosrumos.R;

public class CellManagementItemBinding extends DashboardCellItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 16 follow the order of the parent constructor's parameters; slot 0 is the
        // root, which is why mapBindings below asks for 17 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.first_button, 1);
        sViewsWithIds.put(R.id.second_button, 2);
        sViewsWithIds.put(R.id.third_button, 3);
        sViewsWithIds.put(R.id.fourth_button, 4);
        sViewsWithIds.put(R.id.guideline, 5);
        sViewsWithIds.put(R.id.icon_view, 6);
        sViewsWithIds.put(R.id.guide_line_vertical, 7);
        sViewsWithIds.put(R.id.title_text, 8);
        sViewsWithIds.put(R.id.subtitle_text, 9);
        sViewsWithIds.put(R.id.value_text, 10);
        sViewsWithIds.put(R.id.label_text, 11);
        sViewsWithIds.put(R.id.detail_text, 12);
        sViewsWithIds.put(R.id.footer_text, 13);
        sViewsWithIds.put(R.id.footer_text_description, 14);
        sViewsWithIds.put(R.id.divider_top, 15);
        sViewsWithIds.put(R.id.divider_bottom, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public CellManagementItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private CellManagementItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Each slot named in the table must hold a view of the type it is cast to here, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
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
                // Replaces the all-ones starting value of the flags with just the invalidate-all
                // bit 0x1; hasPendingBindings stays true until the next executeBindings clears it.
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
        long dirtyFlags = 0;
        // Reads and clears the flags under the same lock as invalidateAll, so a request made
        // during this pass sets a fresh bit instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
