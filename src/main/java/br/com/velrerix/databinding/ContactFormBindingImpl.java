/*
 * Binds a contact form with navigation buttons, terms and newsletter checkboxes, name, email and
 * phone inputs, a country picker and an included progress layout. The static tables place the form
 * views in slots 1 to 17, the root in slot 0 and the included layout's binding in slot 18. The
 * included binding is registered as local field 0, so its changes, invalidations, lifecycle owner
 * and pending work all pass through this binding. executeBindings only delegates to it, because
 * this layout binds no values of its own.
 */
package br.com.velrerix.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.velrerix.ministerionovosrumos.R;

public class ContactFormBindingImpl extends LiveDetailAcceptJesusFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // The include sits under the view in slot 0, the root; it is identified as view_load, and
        // its binding goes into slot 18, the last of the 19 slots.
        sIncludes.setIncludes(0, 
            new String[] {"view_load"},
            new int[] {18},
            new int[] {R.layout.view_load});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_next, 1);
        sViewsWithIds.put(R.id.btn_previous, 2);
        sViewsWithIds.put(R.id.btn_cancel, 3);
        sViewsWithIds.put(R.id.chk_terms, 4);
        sViewsWithIds.put(R.id.input_name, 5);
        sViewsWithIds.put(R.id.input_email, 6);
        sViewsWithIds.put(R.id.input_phone, 7);
        sViewsWithIds.put(R.id.img_profile, 8);
        sViewsWithIds.put(R.id.country_picker, 9);
        sViewsWithIds.put(R.id.chk_newsletter, 10);
        sViewsWithIds.put(R.id.frame_content, 11);
        sViewsWithIds.put(R.id.layout_name, 12);
        sViewsWithIds.put(R.id.layout_email, 13);
        sViewsWithIds.put(R.id.layout_phone, 14);
        sViewsWithIds.put(R.id.txt_hint, 15);
        sViewsWithIds.put(R.id.txt_note, 16);
        sViewsWithIds.put(R.id.scroll_view, 17);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ContactFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ContactFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The local field count of 1 reserves id 0 for the included binding, which is the id
        // onFieldChange switches on.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.hbb20.CountryCodePicker) bindings[9]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ScrollView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (br.com.velrerix.databinding.ProgressLayoutBinding) bindings[18]
            );
        // Registers the included binding as a child, so a rebind it requests is handed up to this
        // binding.
        setContainedBinding(this.includedProgress);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included layout too, so a full rebind also refreshes it; bit 0x2 alone
        // marks this binding.
        includedProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, so callers waiting on this
        // binding also wait on the progress layout.
        if (includedProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so that LiveData observed by the included layout follows the same
        // lifecycle.
        includedProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedProgress((br.com.velrerix.databinding.ProgressLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedProgress(br.com.velrerix.databinding.ProgressLayoutBinding IncludedProgress, int fieldId) {
        // Field id 0 is the catch-all id sent when the included binding reports any change. It
        // sets bit 0x1 and returns true so a rebind is scheduled; all other ids are ignored.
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
        // Runs the included binding's pending bindings now, inside this pass, instead of waiting
        // for its own frame.
        executeBindingsOn(includedProgress);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedProgress
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
