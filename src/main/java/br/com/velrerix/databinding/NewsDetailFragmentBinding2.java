/*
 * Binds the news detail layout: mapBindings fills nine slots and hands them to the parent class.
 * These are the root coordinator, seven id-tagged views for the cover, loader, content, scroll,
 * share, bottom and web views, and an included toolbar_default layout. The included binding is
 * held as errorState, is registered as a contained binding and is observed as local field 0. Its
 * changes set bit 0x1 in mDirtyFlags, and executeBindings clears the flags and runs its pending
 * bindings.
 */
package br.com.velrerix.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.velrerix.ministerionovosrumos.R;

public class NewsDetailFragmentBinding2 extends NewsDetailFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root at 0, id-tagged views at 1 to 7, and the include at 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The root's toolbar_default include fills slot 8, and the constructor casts that slot to
        // ToolbarBinding2 and passes it as the last argument.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_default"},
            new int[] {8},
            new int[] {R.layout.toolbar_default});
        // The slot numbers here must match the casts in the private constructor, one cast per id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.news_detail_img_cover, 1);
        sViewsWithIds.put(R.id.news_detail_pgb_loading_web_view, 2);
        sViewsWithIds.put(R.id.news_detail_view_container_content, 3);
        sViewsWithIds.put(R.id.news_detail_scroll_view, 4);
        sViewsWithIds.put(R.id.news_detail_share_view, 5);
        sViewsWithIds.put(R.id.news_detail_bottom_layout, 6);
        sViewsWithIds.put(R.id.news_detail_web_view, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public NewsDetailFragmentBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NewsDetailFragmentBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One observed local field, errorState, handled at index 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (br.com.velrerix.presentation.base.components.ScaleImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (br.com.velrerix.presentation.share.widgets.ShareBottomView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (br.com.velrerix.presentation.base.components.AdvancedWebView) bindings[7]
            , (br.com.velrerix.databinding.ToolbarBinding2) bindings[8]
            );
        // errorState rebinds through this binding's pass once it is registered here.
        setContainedBinding(this.errorState);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the layout tag mapBindings read on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-layout bit and 0x1 the errorState bit.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the include, so both rebind together.
        errorState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in errorState keeps this binding pending too.
        if (errorState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps errorState on the same lifecycle owner as this binding.
        errorState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorState((br.com.velrerix.databinding.ToolbarBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorState(br.com.velrerix.databinding.ToolbarBinding2 ErrorState, int fieldId) {
        // Any field id other than 0 is ignored. For id 0, flags at 0 become 0x1 and a rebind is
        // due.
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
            // The lock makes the read and reset one step, so a bit set during the pass is kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // errorState's bindings run inside this pass.
        executeBindingsOn(errorState);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorState
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
