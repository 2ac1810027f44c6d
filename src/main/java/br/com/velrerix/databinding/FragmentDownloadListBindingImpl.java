/*
 * Hosts a fragment layout whose root LinearLayout includes a download-list layout in slot 1, next
 * to a toolbar found by id in slot 2. It binds no data of its own. executeBindings only clears the
 * flags and runs the included binding, and hasPendingBindings and invalidateAll pass through to
 * it. The included binding is tracked as local field 0, so a change it reports sets bit 0x1 and
 * requests another pass.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.ministerionovosrumos.R;

//@formatter:off
public class FragmentDownloadListBindingImpl extends ToolbarIncludeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Slot 0, the root, includes the download-list layout, whose binding is created into slot
        // 1.
        sIncludes.setIncludes(0, new String[] {"fragment_download_list"}, new int[] {1}, new int[] {R.layout.fragment_download_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public FragmentDownloadListBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentDownloadListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (RecyclerListBindingBase) bindings[1]
            , (Toolbar) bindings[2]
            );
        setContainedBinding(this.toolbarInclude);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding; any other id is ignored.
                return onChangeDownloadList((RecyclerListBindingBase) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDownloadList(RecyclerListBindingBase downloadList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view here depends on the flags, so they are only cleared before the included
            // binding runs.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.toolbarInclude);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the included layout counts as pending for this binding too.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included layout is invalidated as well so that the full rebind reaches its views.
        toolbarInclude.invalidateAll();
        requestRebind();
    }


}
//@formatter:ON
