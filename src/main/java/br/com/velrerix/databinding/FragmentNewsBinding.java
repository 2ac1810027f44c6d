/*
 * Binds the news screen and passes binding work on to an included loading layout. The root
 * LinearLayout holds a title, a subtitle, a category button and a list found by id, plus a
 * "view_load" include held as the categoryItem child binding. The child is observed as local field
 * 0: its changes arrive in onFieldChange and set bit 0x1, while invalidateAll sets bit 0x2 and
 * also invalidates the child. Each executeBindings clears the bits and then runs the child's
 * pending bindings, so this binding's pass always drives the child's.
 */
package br.com.velrerix.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.velrerix.ministerionovosrumos.R;

public class FragmentNewsBinding extends CategoryRecyclerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The include sits inside slot 0, the root, and its view fills slot 5 of the bindings
        // array, which the constructor casts to ProgressLayoutBinding.
        sIncludes.setIncludes(0, 
            new String[] {"view_load"},
            new int[] {5},
            new int[] {R.layout.view_load});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.subtitle_view, 2);
        sViewsWithIds.put(R.id.category_button, 3);
        sViewsWithIds.put(R.id.rcvNews, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentNewsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentNewsBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 1 is the count of observed local fields; only the included categoryItem uses one, as id
        // 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (br.com.velrerix.presentation.base.components.CategoryButtonView) bindings[3]
            , (br.com.flima.powerfulrecyclerview.PowerfulRecyclerView) bindings[4]
            , (br.com.velrerix.databinding.ProgressLayoutBinding) bindings[5]
            );
        setContainedBinding(this.categoryItem);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        // Invalidating the child as well makes a full rebind refresh the included layout, not only
        // this binding's own state.
        categoryItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because this binding's pass is what
        // runs it.
        if (categoryItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner, so anything lifecycle-aware it observes follows
        // this screen's lifecycle.
        categoryItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCategoryItem((br.com.velrerix.databinding.ProgressLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCategoryItem(br.com.velrerix.databinding.ProgressLayoutBinding CategoryItem, int fieldId) {
        // Only field id 0 from the child sets bit 0x1 and returns true; any other field id returns
        // false and leaves the flags unchanged.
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
        // Runs on every pass, whatever bits were set, and the child decides from its own flags
        // what to redo.
        executeBindingsOn(categoryItem);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): categoryItem
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
