/*
 * Binds the preach series highlighted list fragment layout. The root is a LinearLayout, mapped
 * into five slots: a list, an empty-state text view and two included layouts. The included
 * bindings are exposed as header and footer. They are local fields 0 and 1, with dirty bits 0x1
 * and 0x2; invalidateAll sets 0x4. Every lifecycle and rebind call goes to header first, then
 * footer. setViewModel only stores the reference in the field viewModel.
 */
package br.com.velrerix.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.velrerix.ministerionovosrumos.R;

public class PreachSeriesHighlightedListFragmentBinding2 extends PreachSeriesHighlightedListFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: root, two id-mapped views and two includes.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // preach_view_empty and preach_view_error sit directly under the root and fill slots 3 and
        // 4.
        sIncludes.setIncludes(0, 
            new String[] {"preach_view_empty", "preach_view_error"},
            new int[] {3, 4},
            new int[] {R.layout.preach_view_empty, R.layout.preach_view_error});
        // The list takes slot 1 and the empty text slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.preach_list_recycler_view, 1);
        sViewsWithIds.put(R.id.empty_text, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public PreachSeriesHighlightedListFragmentBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Produces the five-slot array; slot 0 is the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PreachSeriesHighlightedListFragmentBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Two local observed fields, matching onFieldChange's cases 0 and 1.
        super(bindingComponent, root, 2
            , (br.com.flima.powerfulrecyclerview.PowerfulRecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (br.com.velrerix.databinding.LabelTextBinding) bindings[3]
            , (br.com.velrerix.databinding.ButtonImageTextBinding) bindings[4]
            );
        // Both includes are attached as child bindings after super assigns header and footer.
        setContainedBinding(this.header);
        setContainedBinding(this.footer);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; the assignment clears the header and footer bits.
                mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        footer.invalidateAll();
        // Requested once, after both children are invalidated.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for this binding.
        if (header.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable br.com.velrerix.presentation.preach.fragments.preach_series_highlighted_list.PreachSeriesHighlightedListViewModel ViewModel) {
        // Stores the reference only; nothing is marked dirty, so no rebind follows.
        this.viewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        // Both children share this lifecycle owner.
        footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is cast to LabelTextBinding, the type of slot 3.
                return onChangeHeader((br.com.velrerix.databinding.LabelTextBinding) object, fieldId);
            case 1 :
                return onChangeFooter((br.com.velrerix.databinding.ButtonImageTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(br.com.velrerix.databinding.LabelTextBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: a header change after invalidateAll turns 0x4 into 0x5.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooter(br.com.velrerix.databinding.ButtonImageTextBinding Footer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A footer change sets 0x2, so a header change followed by a footer change
                    // gives 0x3.
                    mDirtyFlags |= 0x2L;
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
            // Zeroing under the lock means changes during the children's pass schedule a new one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
        executeBindingsOn(footer);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): footer
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
