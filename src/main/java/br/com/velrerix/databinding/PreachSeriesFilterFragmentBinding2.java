/*
 * Binds the preach series filter fragment layout. The root is a CoordinatorLayout, and mapBindings
 * gives it eleven slots: a category list, a ConstraintLayout, a title, an apply button, three
 * RecyclerViews and three included layouts. Those three bindings are exposed as loadingView,
 * errorView and emptyView. onFieldChange maps them to local fields 0, 1 and 2, which set dirty
 * bits 0x1, 0x2 and 0x4; invalidateAll uses 0x8. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each visit all three in the same order. setViewModel only
 * stores the reference.
 */
package br.com.velrerix.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.velrerix.ministerionovosrumos.R;

public class PreachSeriesFilterFragmentBinding2 extends PreachSeriesFilterFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots, matching the count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // toolbar_with_inset_start sits directly under the root (slot 0), and its binding goes to
        // slot 10.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_with_inset_start"},
            new int[] {10},
            new int[] {R.layout.toolbar_with_inset_start});
        // These two includes sit inside the view at slot 2 (the ConstraintLayout):
        // event_view_empty_simple fills slot 5 and event_view_error_simple fills slot 6.
        sIncludes.setIncludes(2, 
            new String[] {"event_view_empty_simple", "event_view_error_simple"},
            new int[] {5, 6},
            new int[] {R.layout.event_view_empty_simple, R.layout.event_view_error_simple});
        // The id-mapped views take the slots the includes leave free: 1, 3, 4, 7, 8 and 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.preach_series_category_recycler_view, 1);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.apply_button, 4);
        sViewsWithIds.put(R.id.series_list, 7);
        sViewsWithIds.put(R.id.year_list, 8);
        sViewsWithIds.put(R.id.speaker_list, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public PreachSeriesFilterFragmentBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The array has eleven slots; index 0 is the root CoordinatorLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PreachSeriesFilterFragmentBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Three local observed fields, one per included binding; onFieldChange's cases 0 to 2 must
        // stay within this count.
        super(bindingComponent, root, 3
            , (br.com.flima.powerfulrecyclerview.PowerfulRecyclerView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (br.com.velrerix.databinding.SectionHeaderBinding) bindings[5]
            , (br.com.velrerix.databinding.ButtonTextBinding2) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (br.com.velrerix.databinding.ToolbarBinding3) bindings[10]
            );
        // All three includes become child bindings; the fields are set by super first.
        setContainedBinding(this.loadingView);
        setContainedBinding(this.errorView);
        setContainedBinding(this.emptyView);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 clears bits 0x1 to 0x4 and marks a full rebind.
                mDirtyFlags = 0x8L;
        }
        loadingView.invalidateAll();
        errorView.invalidateAll();
        emptyView.invalidateAll();
        // One rebind request, after all three children are invalidated.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any one of the three children with pending work makes this true.
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        if (errorView.hasPendingBindings()) {
            return true;
        }
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable br.com.velrerix.presentation.preach.pages.filter.PreachSeriesFilterViewModel ViewModel) {
        // Stores the view model only; no flag is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingView.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is cast to SectionHeaderBinding, which must match the type registered
                // for that field.
                return onChangeLoadingView((br.com.velrerix.databinding.SectionHeaderBinding) object, fieldId);
            case 1 :
                return onChangeErrorView((br.com.velrerix.databinding.ButtonTextBinding2) object, fieldId);
            case 2 :
                // Field 2 receives a ToolbarBinding3, the type of slot 10.
                return onChangeEmptyView((br.com.velrerix.databinding.ToolbarBinding3) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingView(br.com.velrerix.databinding.SectionHeaderBinding LoadingView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorView(br.com.velrerix.databinding.ButtonTextBinding2 ErrorView, int fieldId) {
        // Example: after invalidateAll (0x8), a field-id-0 change on errorView gives 0x8 | 0x2 =
        // 0xA.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyView(br.com.velrerix.databinding.ToolbarBinding3 EmptyView, int fieldId) {
        // Only field id 0, the "all properties" id, sets 0x4; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // The flags are zeroed under the lock before the children run, so changes made during
            // the pass wait for the next one.
            mDirtyFlags = 0;
        }
        // Children are executed in field order: 0, 1, then 2.
        executeBindingsOn(loadingView);
        executeBindingsOn(errorView);
        executeBindingsOn(emptyView);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingView
        flag 1 (0x2L): errorView
        flag 2 (0x4L): emptyView
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
