/*
 * Binds a layout whose root LinearLayout holds one RecyclerView, found by id in slot 1, with no
 * variable setter and no observed values, so a binding pass only clears the dirty flags.
 */
package br.com.velrerix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.ministerionovosrumos.R;

public class ScheduleListBinding extends EventTimeScheduleFragmentBinding2 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.event_time_schedule_list_recycler_view, 1);
  }
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public ScheduleListBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root in 0 and the recycler view in 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  @SuppressWarnings("unchecked")
  private ScheduleListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable slots; onFieldChange accordingly ignores every change.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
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
      // A single invalidate bit replaces the initial -1, and hasPendingBindings stays true until
      // executeBindings zeroes the word.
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
    // No view depends on the flags, so clearing them is all a pass does and ends the pending
    // state.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // batch finished
  }
}
