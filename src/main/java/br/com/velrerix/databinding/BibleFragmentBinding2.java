/*
 * Binds the Bible screen's inflated layout. At construction, mapBindings walks the view tree into
 * a 16-slot array using the static include and id tables, and the typed views are handed to the
 * superclass. The included toolbar binding is attached as a child. The only tracked state is
 * mDirtyFlags: bit 1 means the toolbar changed and bit 2 means a full invalidation.
 * executeBindings only clears the flags and runs the toolbar, and hasPendingBindings,
 * invalidateAll and setLifecycleOwner all pass through to that toolbar binding.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import br.com.velrerix.ministerionovosrumos.R;

public class BibleFragmentBinding2 extends BibleFragmentBinding {
    /**
     * View index 1 hosts one include, toolbar_with_inset_start, whose binding is stored in slot 2
     * of the mapped array.
     */
    private static final IncludedLayouts sIncludes;

    /**
     * Maps ids of views that have no binding expressions to slots 3 to 15.
     */
    private static final SparseIntArray sViewsWithIds;
    private final CoordinatorLayout coordinatorRoot;
    /**
     * Starts as -1, with every bit set, so work is pending before the constructor's invalidateAll
     * narrows it to 2.
     */
    private long mDirtyFlags = -1;

    static {
        // 16 slots: 0 is the root, 1 the view hosting the include, 2 the toolbar binding, and 3 to
        // 15 come from the id table.
        IncludedLayouts includes = new IncludedLayouts(16);
        sIncludes = includes;
        includes.setIncludes(1, new String[]{"toolbar_with_inset_start"}, new int[]{2}, new int[]{R.layout.toolbar_with_inset_start});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.btnBookBible, 3);
        sViewsWithIds.put(R.id.btnCapBible, 4);
        sViewsWithIds.put(R.id.listVerse, 5);
        sViewsWithIds.put(R.id.imgLeft, 6);
        sViewsWithIds.put(R.id.imgRight, 7);
        sViewsWithIds.put(R.id.bible_container_bible_version, 8);
        sViewsWithIds.put(R.id.bible_txt_bible_version, 9);
        sViewsWithIds.put(R.id.lnLoading, 10);
        sViewsWithIds.put(R.id.fragment_home_bottom_navigation_bible_error_layout, 11);
        sViewsWithIds.put(R.id.error_icon, 12);
        sViewsWithIds.put(R.id.error_text, 13);
        sViewsWithIds.put(R.id.error_subtext, 14);
        sViewsWithIds.put(R.id.bible_fragment_loading_view, 15);
    }

    public BibleFragmentBinding2(DataBindingComponent bindingComponent, View view) {
        // The private constructor casts each slot to a fixed type, so the slot numbers in the
        // static block must match these casts.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, sIncludes, sViewsWithIds));
    }

    private BibleFragmentBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 is the count of locally observed fields; its only id, 0, is the toolbar, as
        // onFieldChange shows.
        super(bindingComponent, view, 1, (FrameLayout) bindings[8], (RelativeLayout) bindings[1], (LinearLayout) bindings[15], (TextView) bindings[9], (TextView) bindings[3], (TextView) bindings[4], (ImageView) bindings[12], (TextView) bindings[14], (TextView) bindings[13], (LinearLayout) bindings[11], (FloatingActionButton) bindings[6], (FloatingActionButton) bindings[7], (RecyclerView) bindings[5], (LinearLayout) bindings[10], (ToolbarBinding3) bindings[2]);
        this.bibleContainerView.setTag(null);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorRoot = coordinatorLayout;
        coordinatorLayout.setTag(null);
        // Makes this binding the container of the toolbar binding, so the toolbar's rebind
        // requests are routed through this one.
        setContainedBinding(this.toolbarDefault);
        setRootTag(view);
        // Sets the flags to 2 and schedules the first binding pass.
        invalidateAll();
    }

    private boolean onChangeToolbarBinding(ToolbarBinding3 toolbarBinding, int fieldId) {
        // Only fieldId 0, a change of the whole child, marks bit 1; any other id is reported as
        // not handled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the toolbar, the only field counted in the constructor.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeToolbarBinding((ToolbarBinding3) object, fieldId);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarDefault.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expression here reads the flags, so they are just cleared before the toolbar runs
            // its own pending bindings.
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.toolbarDefault);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the toolbar counts as pending here too, even when this binding's own
        // flags are 0.
        if (this.toolbarDefault.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment rather than OR: bit 1 is dropped, but 2 is still non-zero, so the
            // binding stays pending.
            this.mDirtyFlags = 2;
        }
        this.toolbarDefault.invalidateAll();
        requestRebind();
    }
}
