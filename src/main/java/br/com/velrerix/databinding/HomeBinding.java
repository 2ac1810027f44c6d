/*
 * Binds a navigation drawer whose content is an included TabbedPagerBinding. This binding has no
 * expressions of its own. It forwards invalidation, pending checks and execution to that include.
 * The include is observed as local field 0, and its changes raise bit 0x1, while invalidateAll
 * uses bit 0x2.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import br.com.velrerix.ministerionovosrumos.R;

import com.google.android.material.navigation.NavigationView;

public class HomeBinding extends DrawerNavigationBinding {

    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // Three slots: the drawer root (slot 0) includes home_content into slot 1, and the
        // navigation view is located by id into slot 2.
        INCLUDES = new IncludedLayouts(3);
        INCLUDES.setIncludes(
                0,
                new String[]{"home_content"},
                new int[]{1},
                new int[]{R.layout.home_content});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.home_navigation_drawer_options, 2);
    }

    private long dirtyFlags = -1;

    public HomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    private HomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // There is 1 observed local field: the included content binding at index 0, handled in
        // onFieldChange.
        super(bindingComponent, root, 1,
                (DrawerLayout) bindings[0],
                (NavigationView) bindings[2],
                (TabbedPagerBinding) bindings[1]
        );

        this.homeNavigationDrawer.setTag(null);
        // Registers the include as contained by this binding, so its rebind requests go through
        // this one.
        setContainedBinding(homeViewContent);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, so anything waiting on this binding
        // also waits for the content.
        if (homeViewContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        homeViewContent.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHomeContent((TabbedPagerBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHomeContent(TabbedPagerBinding homeContent, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read, because no view here depends on them. The
        // included content gets its own executeBindingsOn call on every pass.
        synchronized (this) {
            dirtyFlags = 0;
        }

        ViewDataBinding.executeBindingsOn(homeViewContent);
    }

}
