/*
 * Binds an error layout, made of a message text and a retry button, to a Refreshable view model.
 * The click listener is attached once, on the first bind, and reads the view model only when the
 * button is pressed, so replacing the view model needs no view update. A click calls refresh() on
 * whichever view model is set at that moment.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.generated.callback.ClickListener;
import br.com.velrerix.presentation.binding.Refreshable;
import br.com.velrerix.ministerionovosrumos.R;

import com.google.android.material.button.MaterialButton;

public class ErrorButtonBinding extends ButtonLayoutBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the message text is found by id. The container at index 0 and the button at index 1
        // are found through their binding tags.
        sViewsWithIds.put(R.id.txt_error, 2);
    }
    private final View.OnClickListener mCallback1;

    public ErrorButtonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ErrorButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[1]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[0]
            );
        this.button.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Source id 1 is passed back to onClick; this layout has only one click
        // source, so that method ignores the id.
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public void setViewModel(Refreshable ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of bindable property id 12 are told that the view model changed. The 0x1 bit
        // set above is not tested in executeBindings.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // Copying the field to a local keeps the null check and the call on the same reference.
        // With no view model set, a click does nothing.
        Refreshable ViewModel = mViewModel;
        if (ViewModel != null) {
            ViewModel.refresh();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x2 comes only from invalidateAll, so a 0x1 from setViewModel on its own leaves the
        // listener as it is.
        if ((dirtyFlags & 0x2L) != 0) {
            this.button.setOnClickListener(mCallback1);
        }
    }

    // bit 0: viewModel, bit 1: initial bind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
