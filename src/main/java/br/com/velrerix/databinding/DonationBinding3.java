/*
 * Binds a donation screen whose root LinearLayout includes error, empty and loading sub-layouts,
 * plus a scroll container with highlight, bank account and project sections located by view id.
 * The class defines no variable setter; its dirty word only records changes reported by the three
 * included bindings and full invalidation. invalidateAll and hasPendingBindings fan out to the
 * included bindings, and executeBindings clears the flags and then runs each included binding's
 * pending work in turn.
 */
package br.com.velrerix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.ministerionovosrumos.R;

public class DonationBinding3 extends DetailContentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Fifteen slots match the count given to mapBindings: slot 0 is the root, slots 1 to 3 hold
    // the included bindings and slots 4 to 14 the views mapped by id below.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    // Includes hang under slot 0, the root: view_error fills slot 1, view_empty slot 2 and
    // view_load slot 3, which the constructor casts to ViewErrorBinding, ImageTextItemBinding and
    // ProgressLayoutBinding.
    sIncludes.setIncludes(
        0
        , new String[] {"view_error", "view_empty", "view_load"}
        , new int[] {1, 2, 3}
        , new int[] {R.layout.view_error, R.layout.view_empty, R.layout.view_load});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.donation_view_container_main, 4);
    sViewsWithIds.put(R.id.donation_grp_highlight, 5);
    sViewsWithIds.put(R.id.donation_txt_highlight_label, 6);
    sViewsWithIds.put(R.id.donation_rcv_highlight, 7);
    sViewsWithIds.put(R.id.barrier, 8);
    sViewsWithIds.put(R.id.donation_grp_account, 9);
    sViewsWithIds.put(R.id.donation_bank_account_label, 10);
    sViewsWithIds.put(R.id.donation_bank_account_button, 11);
    sViewsWithIds.put(R.id.donation_grp_projects, 12);
    sViewsWithIds.put(R.id.donation_txt_projects_label, 13);
    sViewsWithIds.put(R.id.donation_page_projects_rcv, 14);
  }
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public DonationBinding3(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  @SuppressWarnings("unchecked")
  private DonationBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three observable slots back local ids 0 to 2 in onFieldChange; the casts are positional, so
    // each slot must line up with the parent constructor's parameter order.
    super(bindingComponent, root, 3
        , (androidx.constraintlayout.widget.Barrier) bindings[8]
        , (com.google.android.material.button.MaterialButton) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (androidx.constraintlayout.widget.Group) bindings[9]
        , (androidx.constraintlayout.widget.Group) bindings[5]
        , (androidx.constraintlayout.widget.Group) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[13]
        , (androidx.core.widget.NestedScrollView) bindings[4]
        , (br.com.velrerix.databinding.ImageTextItemBinding) bindings[2]
        , (br.com.velrerix.databinding.ViewErrorBinding) bindings[1]
        , (br.com.velrerix.databinding.ProgressLayoutBinding) bindings[3]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Marking the includes as contained routes their rebind requests through this binding.
    setContainedBinding(this.emptyState);
    setContainedBinding(this.errorState);
    setContainedBinding(this.loadState);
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
    if (errorState.hasPendingBindings()) {
      return true;
    }
    if (emptyState.hasPendingBindings()) {
      return true;
    }
    if (loadState.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x8 is the invalidate bit above the child bits 0x1 (error), 0x2 (loading) and 0x4 (empty);
      // assigning instead of OR-ing also replaces the initial -1.
      mDirtyFlags = 0x8L;
    }
    this.errorState.invalidateAll();
    this.emptyState.invalidateAll();
    this.loadState.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local id 0 is the error binding, 1 the loading binding and 2 the empty binding; each handler
    // sets its bit only for field id 0 and returns false otherwise, so other fields request no
    // rebind.
    switch (localFieldId) {
      case 0 :
        return onErrorChanged((br.com.velrerix.databinding.ViewErrorBinding) object, fieldId);
      case 1 :
        return onLoadChanged((br.com.velrerix.databinding.ProgressLayoutBinding) object, fieldId);
      case 2 :
        return onEmptyChanged((br.com.velrerix.databinding.ImageTextItemBinding) object, fieldId);
    }
    return false;
  }
  private boolean onErrorChanged(br.com.velrerix.databinding.ViewErrorBinding ErrorState, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
      default:
        return false;
    }
  }
  private boolean onLoadChanged(br.com.velrerix.databinding.ProgressLayoutBinding LoadState, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
      default:
        return false;
    }
  }
  private boolean onEmptyChanged(br.com.velrerix.databinding.ImageTextItemBinding EmptyState, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
      }
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    // The flags are cleared without being read because no view here depends on them; the children
    // then settle their own pending bindings in error, empty, loading order.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // batch finished
    executeBindingsOn(errorState);
    executeBindingsOn(emptyState);
    executeBindingsOn(loadState);
  }
}
