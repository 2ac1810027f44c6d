/*
 * Connects the ask-for-prayer fragment layout to its typed view fields. The constructor walks the
 * inflated view tree once and collects 15 views by id plus the included loading layout into a
 * 17-slot array, then hands them to the superclass fields. The only observed state is the included
 * ProgressLayoutBinding: a change it reports through onFieldChange sets a bit in mDirtyFlags, and
 * executeBindings clears the bits and forwards the pass to that child. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each act on this binding first and then on the included
 * one, so the child follows its parent.
 */
package br.com.velrerix.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.velrerix.ministerionovosrumos.R;

public class LiveDetailAskForPrayerFragmentBinding2 extends LiveDetailAskForPrayerFragmentBinding {

    /**
     * Describes which layouts are included in which parent slot; here one layout is placed inside
     * the root view at slot 0.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 17 must match the count passed to mapBindings: slot 0 is the root, slots 1 to
        // 15 are the id-mapped views and slot 16 is the included layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"view_load"},
            new int[] {16},
            new int[] {R.layout.view_load});
        // Maps each view id to the slot of the bindings array that the constructor reads it from,
        // so the numbers here and the indexes in the constructor must stay in step.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.confirm_button, 1);
        sViewsWithIds.put(R.id.cancel_button, 2);
        sViewsWithIds.put(R.id.anonymous_button, 3);
        sViewsWithIds.put(R.id.help_button, 4);
        sViewsWithIds.put(R.id.message_input, 5);
        sViewsWithIds.put(R.id.close_icon, 6);
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.category_dropdown, 8);
        sViewsWithIds.put(R.id.name_input_layout, 9);
        sViewsWithIds.put(R.id.message_input_layout, 10);
        sViewsWithIds.put(R.id.category_text, 11);
        sViewsWithIds.put(R.id.message_text, 12);
        sViewsWithIds.put(R.id.name_text, 13);
        sViewsWithIds.put(R.id.scroll_view, 14);
        sViewsWithIds.put(R.id.content_layout, 15);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LiveDetailAskForPrayerFragmentBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Builds the bindings array from the already inflated root and passes it to the private
        // constructor, so the view tree is walked only once.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LiveDetailAskForPrayerFragmentBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the number of locally observed objects, which is the included layout at local
        // id 0; each cast must match the view type in the layout or a ClassCastException is thrown
        // here.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.AutoCompleteTextView) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ScrollView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (br.com.velrerix.databinding.ProgressLayoutBinding) bindings[16]
            );
        // Registers the included binding as local field 0, so its changes come back through
        // onFieldChange and mark this binding dirty.
        setContainedBinding(this.includedLayout);
        // Clears the tag used to find the root during mapping; setRootTag then stores this binding
        // on the root so it can be looked up from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x2, the bit that stands for a full rebind with
                // no specific source, before the included layout is invalidated in turn.
                mDirtyFlags = 0x2L;
        }
        includedLayout.invalidateAll();
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first under the lock; the included layout is asked only when
            // this binding has nothing pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable br.com.velrerix.presentation.live.detail.askforprayer.LiveDetailAskForPrayerViewModel ViewModel) {
        // Only stores the view model; no dirty bit is set here.
        this.viewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included layout, so LiveData it observes follows the same
        // lifecycle.
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the included layout registered in the constructor; any other id returns
        // false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedLayout((br.com.velrerix.databinding.ProgressLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedLayout(br.com.velrerix.databinding.ProgressLayoutBinding IncludedLayout, int fieldId) {
        // Only field id 0 marks the include dirty, with bit 0x1; for example, after invalidateAll
        // left 0x2, such a change raises the flags to 0x3.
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
        // Reads and zeroes the flags in one locked step, so a bit set by another thread during the
        // pass lands in the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included layout's pending bindings within the same pass; the local flag copy is
        // not consulted for this.
        executeBindingsOn(includedLayout);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedLayout
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
