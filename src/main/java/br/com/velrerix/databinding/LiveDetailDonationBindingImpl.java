package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import br.com.velrerix.ministerionovosrumos.R;

/**
 * Binding with no variables; bit 0x1 is its only dirty flag and executeBindings writes nothing.
 * A layout with no expressions: where the layout has it, it only exposes the payment fragment
 * container, so every rebind just clears flags.
 */
public class LiveDetailDonationBindingImpl extends DownloadCategoriesLoadingBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      sViewsWithIds.put(R.id.live_detail_donation_payment, 1);
  }
  // views
  private final LinearLayout mboundView0;

  /**
   * Starts all-set so the first check reports pending work until bindings run once.
   */
  private long mDirtyFlags = -1L;

  public LiveDetailDonationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the tree for the root layout and the payment fragment container.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private LiveDetailDonationBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (FragmentContainerView) bindings[1]
        );
    // Clearing the tag stops the view being treated as unbound on a later mapping.
    this.rootLayout.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag, meaning a full rebind; it only makes hasPendingBindings true until
      // the empty rebind runs.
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields, so no change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound here; clearing the flags is enough for hasPendingBindings to report
      // false afterwards.
      mDirtyFlags = 0;
    }
  }
}
