/*
 * Binds an error view with an icon, a label and an action button. The label shows the title
 * string, and a tap on the button calls refresh on the current Refreshable. Setting either value
 * stores it, sets its dirty bit, notifies property listeners and schedules a pass. executeBindings
 * then writes the label and, on the initial pass only, attaches the click listener. The
 * Refreshable never reaches a view; it is only read when the button is tapped.
 */
package br.com.velrerix.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.velrerix.ministerionovosrumos.R;

/**
 * Implementing ClickListener.Listener lets the listener object made in the constructor call
 * onClick here.
 */
public class EventViewErrorBinding extends ButtonTextBinding implements br.com.velrerix.generated.callback.ClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_button, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.label, 3);
    }
    // views
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public EventViewErrorBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EventViewErrorBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot 0, the root, goes to the parent as linearLayout, so this class keeps no separate
        // root field. The 0 means no observable local fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        // This is the same root view that mapBindings put in slot 0.
        this.linearLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new br.com.velrerix.generated.callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks the initial pass. It attaches the click listener and, being inside
                // mask 0x6, also writes the label once.
                mDirtyFlags = 0x4L;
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
    public void setSelectedItem(@Nullable br.com.velrerix.presentation.binding.Refreshable SelectedItem) {
        this.mSelectedItem = SelectedItem;
        synchronized(this) {
            // Bit 0x1 is in neither mask that executeBindings tests, so a new selected item
            // schedules a pass that changes no view. onClick reads the field at tap time instead.
            mDirtyFlags |= 0x1L;
        }
        // This notifies property listeners on this binding under this id; setTitle uses a
        // different id.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x2 is inside mask 0x6. For example, flags 0x2 give 0x2 & 0x6 = 2, so the label
            // is rewritten, and 0x2 & 0x4 = 0, so the listener is left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;

        // Only the initial pass attaches the listener, and the same mCallback1 is kept afterwards.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.actionButton.setOnClickListener(mCallback1);
        }
        // A null title is passed to setText as is.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, title);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // selectedItem
        br.com.velrerix.presentation.binding.Refreshable selectedItem = mSelectedItem;
        // selectedItem != null
        boolean selectedItemJavaLangObjectNull = false;

        // sourceId is not checked, so any click routed here takes this path.
        selectedItemJavaLangObjectNull = (selectedItem) != (null);
        if (selectedItemJavaLangObjectNull) {

            // With no selected item set, a tap does nothing.
            selectedItem.refresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedItem
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
