/*
 * Holds a stepper item layout: a card root kept in a private field, plus a rounded image and a
 * text view passed to the base class. invalidateAll sets the single pending bit and
 * executeBindings zeroes it; no view values are set.
 */
package br.com.velrerix.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import br.com.velrerix.ministerionovosrumos.R;

public class StepperItemBinding extends RoundImageBindingBase {

    /**
     * dirtyFlags starts at -1L, so the binding is pending before invalidateAll narrows it to 0x1L.
     */
    private long dirtyFlags = -1L;

    private final com.google.android.material.card.MaterialCardView cardView;

    public StepperItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the card root, and 1 and 2 are the image and text, which sViewsWithIds
        // places by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private StepperItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (br.com.velrerix.presentation.base.components.RoundCornerImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
        );
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // From here, hasPendingBindings returns true until executeBindings runs and zeroes
                // the flags.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // the layout has no bound expressions; only the pending state is cleared
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    private  static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stepper_item_image, 1);
        sViewsWithIds.put(R.id.stepper_item_text, 2);
    }
}
