/*
 * Concrete binding for the donation credit-card header item. The public constructor scans the
 * inflated tree once with mapBindings, and the private one casts the found views into the base
 * fields. Rebinding runs on mDirtyFlags under the instance lock: invalidateAll sets it and calls
 * requestRebind, hasPendingBindings reports it, and executeBindings resets it without setting any
 * view value.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.ministerionovosrumos.R;

public class DonationCreditCardHeaderItemBindingImpl extends DonationCreditCardHeaderItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Maps view ids to their index in the bindings array
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Index 0 holds the root, so these ids take slots 1 to 3 and mapBindings is asked for 4.
        sViewsWithIds.put(R.id.cardContainer, 1);
        sViewsWithIds.put(R.id.imgAddCard, 2);
        sViewsWithIds.put(R.id.txtError, 3);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * All bits are set at construction; invalidateAll narrows this to 1, and the first
     * executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;

    public DonationCreditCardHeaderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DonationCreditCardHeaderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Drops the root layout's tag before setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);

        this.setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
