/*
 * Binds the home screen layout: a CoordinatorLayout root with a toolbar, a logo, a notification
 * count, a badge, tabs and a ViewPager. Nothing is bound from data, so the class only looks up
 * seven views for the base fields. dirtyFlags records a requested rebind, and executeBindings
 * clears it.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.ministerionovosrumos.R;

public class HomeContentBinding extends TabbedPagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These six views are reached by id alone and fill slots 1 to 6. Slot 0 is the root, so
        // mapBindings is given a size of 7.
        sViewsWithIds.put(R.id.home_content_toolbar, 1);
        sViewsWithIds.put(R.id.home_content_image_logo, 2);
        sViewsWithIds.put(R.id.home_content_text_total_notifications, 3);
        sViewsWithIds.put(R.id.home_content_image_badge_notification, 4);
        sViewsWithIds.put(R.id.home_content_tabs_institutional_pages, 5);
        sViewsWithIds.put(R.id.home_content_pager_content, 6);
    }

    /**
     * Starting at -1 keeps hasPendingBindings true until the constructor's invalidateAll and the
     * first pass.
     */
    private long dirtyFlags = -1;

    public HomeContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private HomeContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 0 means no observable slots; onFieldChange therefore always returns false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (androidx.viewpager.widget.ViewPager) bindings[6]
                , (com.google.android.material.tabs.TabLayout) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        );
        // Clears the tag on the root coordinator before setRootTag attaches this binding to the
        // root.
        this.coordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag; any nonzero value means a pass is pending.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
