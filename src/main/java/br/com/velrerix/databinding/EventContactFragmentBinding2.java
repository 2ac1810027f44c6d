/*
 * Locates the label, description, mask, preference, title and value texts plus the root
 * LinearLayout. It passes the texts to the EventContactFragmentBinding fields and keeps the root
 * privately. Construction collects the views by id, casts each slot, tags the root with this
 * binding and requests a first rebind. The event model is only stored, and executeBindings writes
 * nothing to the views.
 */
package br.com.velrerix.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.velrerix.ministerionovosrumos.R;

public class EventContactFragmentBinding2 extends EventContactFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 6 follow the order in which the super constructor takes its views. Slot 0 is
        // the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.label, 1);
        sViewsWithIds.put(R.id.description, 2);
        sViewsWithIds.put(R.id.mask, 3);
        sViewsWithIds.put(R.id.preference, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.value, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public EventContactFragmentBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Seven slots: the root plus the six ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EventContactFragmentBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        // The root is not among the superclass fields, so it is kept here, where its tag is
        // cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag, listed as null in the mapping below. It means a full
                // refresh rather than a change to one variable.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setEventModel(@Nullable br.com.velrerix.presentation.event.model.EventLinkModel EventModel) {
        // The model is held for later readers but changes nothing on screen. No dirty flag is set
        // and no rebind follows.
        this.mEventModel = EventModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the same lock that invalidateAll uses, so
            // hasPendingBindings returns false once this runs.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
