/*
 * Binds a button-and-label layout: the label shows the text property, and a button click calls
 * refresh() on the current item when one is set. Setters store a value, raise a bit in dirtyFlags
 * and request a rebind. executeBindings consumes the bits and updates only the views they select.
 * Bit 0x1 is item, 0x2 is text and 0x4 is full invalidation.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.velrerix.presentation.binding.Refreshable;

import com.google.android.material.button.MaterialButton;

public class ActionButtonBinding2 extends ButtonTextBinding2 implements br.com.velrerix.generated.callback.ClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = null;
    }

    @Nullable
    private final View.OnClickListener customAction;

    private long dirtyFlags = -1;

    public ActionButtonBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    private ActionButtonBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0,
                (MaterialButton) bindings[2],
                (TextView) bindings[1],
                (LinearLayout) bindings[0]
        );

        this.button.setTag(null);
        this.label.setTag(null);
        this.container.setTag(null);

        setRootTag(root);

        // onClick below ignores the source id, so every click from this listener runs the same
        // refresh.
        this.customAction = new br.com.velrerix.generated.callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than ORing them. Bit 4 alone still rebinds everything,
            // since executeBindings tests masks 4 and 6.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock so that bits raised by a setter during binding
            // survive for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String labelText = text;
        if ((dirtyFlags & 4L) != 0) {

            this.button.setOnClickListener(customAction);
        }
        // After setText("Go") the flags are 2: 2 & 4 is 0, so the listener is kept, and 2 & 6 is
        // 2, so the label is rewritten.
        if ((dirtyFlags & 6L) != 0) {

            TextViewBindingAdapter.setText(this.label, labelText);
        }
    }

    @Override
    public void setItem(@Nullable Refreshable item) {
        this.item = item;
        synchronized (this) {
            // Neither mask in executeBindings tests bit 1, so a new item changes no view; the item
            // is read only when the button is clicked.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setText(@Nullable String text) {
        this.text = text;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, View callbackArg0) {
        Refreshable viewModel;
        boolean viewModelNonNull;
        viewModel = item;
        viewModelNonNull = (viewModel != null);

        if (viewModelNonNull) {
            viewModel.refresh();
        }
    }
}
