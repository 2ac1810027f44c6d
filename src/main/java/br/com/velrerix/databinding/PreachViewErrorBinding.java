/*
 * Connects a layout of an image, a label and a button (root LinearLayout at binding slot 0) to two
 * variables: the text string is shown in the label, and a click on the button calls refresh on the
 * Refreshable item. The setters record a dirty bit and request a rebind. executeBindings later
 * takes and clears the bits under the object lock and touches only the views whose bits are set.
 * The click listener is made once in the constructor and attached only on a full invalidation, so
 * swapping the item needs no view update: the click reads the current item.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.binding.Refreshable;

import com.google.android.material.button.MaterialButton;

/**
 * Binds the preach error view: the text goes to the label and the button refreshes the item.
 */
public class PreachViewErrorBinding extends ButtonImageTextBinding implements br.com.velrerix.generated.callback.ClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root, which
        // is why mapBindings is asked for 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.preach_view_error_image, 1);
        sViewsWithIds.put(R.id.preach_view_error_text, 2);
        sViewsWithIds.put(R.id.preach_view_error_button, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public PreachViewErrorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PreachViewErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[2]
            , (MaterialButton) bindings[3]
            );
        // The root is also kept here so its tag can be cleared before setRootTag attaches this
        // binding to the root view.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new br.com.velrerix.generated.callback.ClickListener(this, 1);
        // Runs after the mDirtyFlags initializer, replacing its all-ones value with just 0x4, so
        // the first executeBindings both attaches the listener and sets the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void setItem(@Nullable Refreshable Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x1 makes hasPendingBindings true, but executeBindings updates no view for it
            // alone; the item is only read when the button is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setText(@Nullable String Text) {
        this.text = Text;
        synchronized(this) {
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
        java.lang.String text = this.text;

        // 0x4 is set only by invalidateAll, so the listener is attached once per full
        // invalidation, not on every text or item change.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.preachViewErrorButton.setOnClickListener(mCallback1);
        }
        // 0x6 covers a text change (0x2) and a full invalidation (0x4); after setText alone the
        // flags are 0x2, and only the label updates.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.preachViewErrorText, text);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        Refreshable item = this.item;
        // item != null
        boolean itemJavaLangObjectNull = false;

        // The item was copied to a local first, so a setItem(null) racing the click cannot null it
        // between this check and the call; a click with no item does nothing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {

            item.refresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): text
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
