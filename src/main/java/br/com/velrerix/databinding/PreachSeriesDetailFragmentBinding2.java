/*
 * Binds the preach series detail fragment layout. A CoordinatorLayout root holds header, content
 * and footer views, an app bar, a scroll view, a cover image, two fragment containers and one
 * included toolbar layout. mapBindings fills sixteen slots, and the private constructor casts each
 * slot to the parent's view types in slot order. The included binding is observed field 0 and sets
 * bit 0x1 when it changes; invalidateAll sets bit 0x2. executeBindings clears the flags and then
 * runs the included binding's pending work. setViewModel only stores the reference, and no
 * expression here reads it.
 */
package br.com.velrerix.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.velrerix.ministerionovosrumos.R;

public class PreachSeriesDetailFragmentBinding2 extends PreachSeriesDetailFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table size of 16 must equal the slot count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // event_home_fragment_toolbar is included directly under the root (slot 0), and its
        // binding goes into slot 7; the constructor casts it to ToolbarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"event_home_fragment_toolbar"},
            new int[] {7},
            new int[] {R.layout.event_home_fragment_toolbar});
        // Slots 1 to 6 and 8 to 15 are id lookups; slot 7 is skipped because the include fills it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 1);
        sViewsWithIds.put(R.id.root_layout, 2);
        sViewsWithIds.put(R.id.footer_layout, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.subtitle_text, 5);
        sViewsWithIds.put(R.id.date_text, 6);
        sViewsWithIds.put(R.id.app_bar_layout, 8);
        sViewsWithIds.put(R.id.collapsing_toolbar, 9);
        sViewsWithIds.put(R.id.scroll_view, 10);
        sViewsWithIds.put(R.id.cover_image, 11);
        sViewsWithIds.put(R.id.content_layout, 12);
        sViewsWithIds.put(R.id.container_report_view, 13);
        sViewsWithIds.put(R.id.fragment_container, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public PreachSeriesDetailFragmentBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Walks the view tree once and returns the slot array used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PreachSeriesDetailFragmentBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One local observed field, the included toolbar binding, which onFieldChange handles as
        // case 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (br.com.velrerix.databinding.ToolbarBinding) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (br.com.velrerix.presentation.base.components.ScaleImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.fragment.app.FragmentContainerView) bindings[13]
            , (androidx.fragment.app.FragmentContainerView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            );
        // Attaches headerState as a child binding; this must follow super, which assigns the
        // field.
        setContainedBinding(this.headerState);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag mapBindings used to find the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the "rebind everything" flag; the assignment drops any 0x1 that was
                // already set.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates headerState, so one requested pass rebinds both.
        headerState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true when only the included binding has changes.
        if (headerState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable br.com.velrerix.presentation.preach.pages.preach_series_detail.PreachSeriesDetailViewModel ViewModel) {
        // Only the field is set: no flag is raised and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so its observers follow this
        // fragment's lifecycle.
        headerState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderState((br.com.velrerix.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderState(br.com.velrerix.databinding.ToolbarBinding HeaderState, int fieldId) {
        // Example: starting at 0x2, a field-id-0 change on headerState gives 0x3; any other field
        // id changes nothing.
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
        // The included binding's pending work runs inside this pass.
        executeBindingsOn(headerState);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerState
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
