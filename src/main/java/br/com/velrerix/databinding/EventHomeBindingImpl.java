/*
 * Wires the event home screen's two fragment containers, scroll view, header, avatar and an
 * included toolbar into the IncludedFragmentContainerBinding fields. The toolbar is a child
 * binding. Invalidation, pending checks, lifecycle owner changes and executeBindings are all
 * forwarded to it, so the home screen and its toolbar refresh together. Changes the toolbar
 * reports arrive in onFieldChange as local field 0 and set dirty flag 0x1.
 */
package br.com.velrerix.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.velrerix.ministerionovosrumos.R;

public class EventHomeBindingImpl extends IncludedFragmentContainerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots are reserved, and the root at index 0 holds one include: the toolbar_default
        // layout goes into slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_default"},
            new int[] {6},
            new int[] {R.layout.toolbar_default});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.included_bottom_navigation, 1);
        sViewsWithIds.put(R.id.included_content, 2);
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.header_layout, 4);
        sViewsWithIds.put(R.id.img_avatar, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public EventHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The slot count of 7 covers the root at 0, the five ids at 1 to 5 and the toolbar at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EventHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 passed here is the local field count: one observed child, the toolbar, tracked as
        // local field 0.
        super(bindingComponent, root, 1
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (br.com.velrerix.presentation.base.components.RoundCornerImageView) bindings[5]
            , (br.com.velrerix.databinding.ToolbarBinding2) bindings[6]
            );
        // Registers the toolbar as a contained binding so that it rebinds with this one. This must
        // come after super, which is where includedToolbar is assigned.
        setContainedBinding(this.includedToolbar);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the toolbar, so a full refresh covers the included layout too.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, even when this binding's own flags
        // are clear.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so LiveData observed inside the toolbar follows the same lifecycle.
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedToolbar((br.com.velrerix.databinding.ToolbarBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(br.com.velrerix.databinding.ToolbarBinding2 IncludedToolbar, int fieldId) {
        // Field id 0 is the catch-all change id. Only that id sets flag 0x1 and is reported as
        // handled; any other id returns false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The flags are not checked here: the toolbar's pending bindings run on every pass.
        executeBindingsOn(includedToolbar);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedToolbar
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
