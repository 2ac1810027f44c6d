/*
 * Binds the material cell detail screen's layout: mapBindings collects the root coordinator, the
 * included toolbar_default layout and seven id-tagged views into one array, and the private
 * constructor passes them to the parent class. After that, this binding keeps the included toolbar
 * in step with its own rebind cycle. State lives in mDirtyFlags, guarded by this object's monitor.
 * invalidateAll or a toolbar change sets bits, requestRebind schedules a pass, and executeBindings
 * clears the bits and runs the toolbar's pending work.
 */
package br.com.velrerix.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.velrerix.ministerionovosrumos.R;

public class MaterialCellDetailActivityBindingImpl extends MaterialCellDetailActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 9 is the size of the array mapBindings fills: slot 0 is the root, slot 1 the
        // included toolbar, and slots 2 to 8 the id-tagged views below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The view at slot 0 holds one include of toolbar_default, and its binding lands in slot
        // 1, which is why the constructor casts bindings[1] to ToolbarBinding2.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_default"},
            new int[] {1},
            new int[] {R.layout.toolbar_default});
        // Each view id maps to its slot in the bindings array, and these numbers must match the
        // casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.material_cell_detail_scroll, 2);
        sViewsWithIds.put(R.id.material_cell_detail_content, 3);
        sViewsWithIds.put(R.id.material_cell_detail_image, 4);
        sViewsWithIds.put(R.id.material_cell_detail_title, 5);
        sViewsWithIds.put(R.id.material_cell_detail_subtitle, 6);
        sViewsWithIds.put(R.id.material_cell_detail_description, 7);
        sViewsWithIds.put(R.id.material_cell_detail_button, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public MaterialCellDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MaterialCellDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the count of observed local fields; local field 0 is the included toolbar,
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (br.com.velrerix.databinding.ToolbarBinding2) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            );
        // Makes this binding the toolbar's container, so the toolbar's rebinds run through this
        // binding's pass.
        setContainedBinding(this.toolbarDefault);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // Tags root with this binding so it can be found from the view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks the whole layout and bit 0x1 the toolbar, so plain assignment is
                // enough here.
                mDirtyFlags = 0x2L;
        }
        // The included toolbar is invalidated too, so it rebinds fully in the same pass.
        toolbarDefault.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's pending work counts as pending here, because executeBindings runs it.
        if (toolbarDefault.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable br.com.velrerix.presentation.cell.management.material.detail.MaterialCellDetailViewModel ViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes with the same lifecycle owner.
        toolbarDefault.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarDefault((br.com.velrerix.databinding.ToolbarBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarDefault(br.com.velrerix.databinding.ToolbarBinding2 ToolbarDefault, int fieldId) {
        // Only field id 0 marks the toolbar. For example, flags at 0 become 0x1, and
        // hasPendingBindings returns true until the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting in one locked step keeps any bit set by another thread during
            // the pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included toolbar's own pending bindings as part of this pass.
        executeBindingsOn(toolbarDefault);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarDefault
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
