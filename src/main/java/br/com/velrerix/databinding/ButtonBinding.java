/*
 * Binds a layout whose root view is a MaterialButton, exposed as actionButton, with no variable
 * setter and no observed values, so a binding pass only clears the dirty flags.
 */
package br.com.velrerix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ButtonBinding extends LiveDetailDonationTypeItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  private long mDirtyFlags = -1L;

  public ButtonBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  @SuppressWarnings("unchecked")
  private ButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable slots, which is why onFieldChange ignores every change it could be handed.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[0]
        );
    this.actionButton.setTag(null);
    setRootTag(root);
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
      // Assigning 0x1 replaces the initial -1; no code tests this bit, it only keeps
      // hasPendingBindings true until executeBindings zeroes the word.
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // batch finished
  }
}
