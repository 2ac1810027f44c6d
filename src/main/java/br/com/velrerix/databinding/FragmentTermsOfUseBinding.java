/*
 * Binds the terms-of-use screen: a checkbox, an accept button, a text view and a list found by id,
 * plus an included "toolbar_default" layout held as the loadingView child. The click listener is
 * attached to acceptButton when executeBindings sees the 0x4 bit that invalidateAll sets. Each tap
 * then calls acceptTerms on whatever object setViewModel last stored. setViewModel sets bit 0x2
 * and schedules a pass, and changes reported by loadingView set bit 0x1. Every pass ends by
 * running the child's pending bindings.
 */
package br.com.velrerix.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import br.com.velrerix.ministerionovosrumos.R;

public class FragmentTermsOfUseBinding extends TermsOfUseFragmentBinding implements br.com.velrerix.generated.callback.ClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The include is a child of the root in slot 0, and its view fills slot 5, which the
        // constructor casts to ToolbarBinding2.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_default"},
            new int[] {5},
            new int[] {R.layout.toolbar_default});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.accept_check_box, 1);
        sViewsWithIds.put(R.id.accept_button, 2);
        sViewsWithIds.put(R.id.terms_text, 3);
        sViewsWithIds.put(R.id.terms_list, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentTermsOfUseBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 6 slots: the root, the four id-mapped views in slots 1 to 4, and the included toolbar in
        // slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTermsOfUseBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (br.com.velrerix.databinding.ToolbarBinding2) bindings[5]
            );
        setContainedBinding(this.loadingView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new br.com.velrerix.generated.callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; the child is not flagged through bit 0x1 but is
                // invalidated directly below.
                mDirtyFlags = 0x4L;
        }
        loadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable br.com.velrerix.presentation.termsofuse.TermsOfUseFragment ViewModel) {
        // The parameter type is TermsOfUseFragment; onClick calls its acceptTerms.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding are told about property id 22 before the pass is requested.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingView((br.com.velrerix.databinding.ToolbarBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingView(br.com.velrerix.databinding.ToolbarBinding2 LoadingView, int fieldId) {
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
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.acceptButton.setOnClickListener(mCallback1);
        }
        // Runs at the end of every pass, after the listener step, whatever bits were set.
        executeBindingsOn(loadingView);
    }

    @NonNull
    public static FragmentTermsOfUseBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return DataBindingUtil.<FragmentTermsOfUseBinding>inflate(inflater, R.layout.fragment_terms_of_use, null, false);
    }
    // Listener Stub Implementations
    // callback impls
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        br.com.velrerix.presentation.termsofuse.TermsOfUseFragment viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local, so the check and the call see the same object;
        // before setViewModel runs, a tap does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.acceptTerms();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingView
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
