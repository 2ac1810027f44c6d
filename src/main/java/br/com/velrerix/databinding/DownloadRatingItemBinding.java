/*
 * Concrete binding for a row with a label text and an arrow icon, extending a shared label-item
 * binding. setLabel stores the text and marks bit 1 dirty, and invalidateAll marks bit 2.
 * executeBindings copies the label into labelView when either bit is set. Both setters end with a
 * rebind request, so the text appears on the next binding pass rather than at once.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.velrerix.ministerionovosrumos.R;

public class DownloadRatingItemBinding extends TextLabelItemBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only the arrow needs an id lookup; the root in slot 0 and the label in slot 1 are found
    // through their binding tags.
    sViewsWithIds.put(R.id.download_rating_item_arrow, 2);
  }

  /**
   * Starts at -1, so the binding reports pending work before its first pass.
   */
  private long mDirtyFlags = -1;

  public DownloadRatingItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private DownloadRatingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (AppCompatImageView) bindings[2]
        , (AppCompatTextView) bindings[1]
        );
    this.rootLayout.setTag(null);
    this.labelView.setTag(null);
    setRootTag(root);
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and reset under the lock, so a setLabel arriving during this pass
      // marks the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String label = mLabel;
    // Mask 0x3 covers both bits: after invalidateAll the flags are 2, and 2 & 3 = 2, so the label
    // is applied even if setLabel was never called.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.labelView, label);
    }
  }

  @Override
  public void setLabel(@Nullable String Label) {
    this.mLabel = Label;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }
}
