/*
 * Shows a TermsOfUse object's title and text in two text views. setTermsOfUse stores the object,
 * raises bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings rewrites
 * both texts when either bit is set.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.velrerix.domain.model.termsofuse.TermsOfUse;

public class TermsOfUseBinding extends TermsOfUseItemBinding {

    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = null;
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1;

    public TermsOfUseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the ConstraintLayout root, 1 is titleView and 2 is textView. The
        // parent constructor receives textView first.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    private TermsOfUseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent,
                root,
                0,
                (TextView) bindings[2],
                (TextView) bindings[1]
        );

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        textView.setTag(null);
        titleView.setTag(null);

        setRootTag(root);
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
            // Assigns the bits rather than ORing them. Since mask 3 covers both bits, a dropped
            // 0x1 changes nothing.
            dirtyFlags = 2;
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
        // Taken and cleared under the lock, so a setter that runs during binding marks the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        TermsOfUse model = termsOfUse;
        String textViewText = null;
        String titleViewText = null;


        if ((dirtyFlags & 3L) != 0) {

            // With a null model both strings stay null, so both views are set to null instead of
            // keeping the old terms.
            if (model != null) {
                // read model.text
                textViewText = model.getText();
                // read model.title
                titleViewText = model.getTitle();
            }
        }
        // Uses the same mask as the read. After setTermsOfUse the flags are 1, and 1 & 3 = 1, so
        // both views are rewritten; neither is ever updated alone.
        if ((dirtyFlags & 3L) != 0) {

            TextViewBindingAdapter.setText(textView, textViewText);
            TextViewBindingAdapter.setText(titleView, titleViewText);
        }
    }

    @Override
    public void setTermsOfUse(@Nullable TermsOfUse termsOfUse) {
        // Only bit 0x1 is raised. onFieldChange handles nothing, so the views change only through
        // this setter or invalidateAll.
        this.termsOfUse = termsOfUse;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

}
