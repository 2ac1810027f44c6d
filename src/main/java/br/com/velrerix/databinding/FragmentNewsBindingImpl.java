/*
 * Hosts the news fragment layout: the root LinearLayout includes the news layout as a
 * CategoryRecyclerBinding in slot 1, with a toolbar found by id in slot 2. It binds no values of
 * its own. executeBindings clears the flags and runs the included binding, and hasPendingBindings
 * and invalidateAll pass through to it. The included binding is observed as local field 0, so a
 * change it reports sets bit 0x1 and schedules another pass.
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
public class FragmentNewsBindingImpl extends IncludedToolbarLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The root in slot 0 includes the news layout, bound into slot 1; the toolbar has no tag
        // and is found by id in slot 2.
        sIncludes.setIncludes(0, new String[] {"fragment_news"}, new int[] {1}, new int[] {R.layout.fragment_news});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    private long mDirtyFlags = -1L;

    public FragmentNewsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (CategoryRecyclerBinding) bindings[1]
            , (LinearLayout) bindings[0]
            , (Toolbar) bindings[2]
            );
        setContainedBinding(this.includedToolbar);
        this.recyclerContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding; any other id returns false.
                return onChangeNews((CategoryRecyclerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNews(CategoryRecyclerBinding news, int fieldId) {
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
            mDirtyFlags = 0;
        }
        // The flags are cleared first, so a change the included binding reports during its own
        // pass sets them again and is not lost.
        ViewDataBinding.executeBindingsOn(this.includedToolbar);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included layout is invalidated too, so the full rebind also redoes its bindings.
        includedToolbar.invalidateAll();
        requestRebind();
    }


}
//@formatter:ON
