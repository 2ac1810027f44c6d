/*
 * Concrete binding for the dashboard screen that maps an inflated CoordinatorLayout tree into a
 * scroll view, a recycler and four included bindings for toolbar, loading, error and empty states.
 * A bit mask of dirty flags tracks what needs rebinding: a change reported by an include sets one
 * bit through onFieldChange, and invalidateAll sets the initial-bind bit and invalidates each
 * include. executeBindings clears the mask and asks every include to run its own bindings.
 * hasPendingBindings reports work left either here or in any include.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.ministerionovosrumos.R;

public class DashboardFragmentBinding extends PreachSeriesSearchFragmentBinding2
{
  // fields --------------------------------------------------------------------------------------

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps the view ids of the scroll view and the recycler to their slots in the mapped bindings
   * array.
   */
  private static final SparseIntArray sViewsWithIds;
  /**
   * Bits: 0x1 load, 0x2 toolbar, 0x4 empty, 0x8 error, 0x10 initial bind. The field starts at -1
   * (every bit set) until the constructor's invalidateAll replaces it with 0x10.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final CoordinatorLayout mRootView;

  static
  {
    // Seven slots in total: 0 is the root, 1 to 4 are the included layouts, and 5 and 6 are the
    // views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // The includes hang off the root (index 0), with names, binding slots 1 to 4 and layout
    // resources given in matching order.
    sIncludes.setIncludes(0, new String[]{ "toolbar_default", "view_load", "view_error", "view_empty" }, new int[]{ 1, 2, 3, 4 }, new int[]{ R.layout.toolbar_default,
      R.layout.view_load, R.layout.view_error, R.layout.view_empty });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dashboard_nsv_content, 5);
    sViewsWithIds.put(R.id.dashboard_rcv_content, 6);
  }

  public DashboardFragmentBinding(DataBindingComponent bindingComponent, View root)
  {
    // mapBindings walks the root once and returns the 7-slot array that the private constructor
    // reads.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private DashboardFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Slots are cast into the superclass's parameter order. The count of 4 observed local fields
    // matches cases 0 to 3 of onFieldChange, one case per include.
    super(bindingComponent, root, 4, (NestedScrollView)bindings[5], (RecyclerView)bindings[6], (ImageTextItemBinding)bindings[4],
      (ViewErrorBinding)bindings[3], (ProgressLayoutBinding)bindings[2], (ToolbarBinding2)bindings[1]);
    // Registers each include as a contained binding, so its rebind requests go through this
    // parent.
    setContainedBinding(emptyState);
    setContainedBinding(errorState);
    setContainedBinding(loadState);
    mRootView = (CoordinatorLayout)bindings[0];
    // Clears the tag the layout used for mapping, because the root view is now resolved.
    mRootView.setTag(null);
    setContainedBinding(toolbarState);
    setRootTag(root);
    // Sets the initial-bind bit and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings()
  {
    // The flag read is synchronized like every other access to mDirtyFlags. After that the
    // includes are asked in turn, and the first one with pending work ends the check with true.
    synchronized (this)
    {
      if (mDirtyFlags != 0L)
      {
        return true;
      }
    }
    if (toolbarState.hasPendingBindings())
    {
      return true;
    }
    if (loadState.hasPendingBindings())
    {
      return true;
    }
    if (errorState.hasPendingBindings())
    {
      return true;
    }
    if (emptyState.hasPendingBindings())
    {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Assigns rather than ORs: 0x10 alone means a full rebind. Any pending include bits are
      // dropped because each include is invalidated right below.
      mDirtyFlags = 16L;
    }
    toolbarState.invalidateAll();
    loadState.invalidateAll();
    errorState.invalidateAll();
    emptyState.invalidateAll();
    requestRebind();
  }

  // --------------------------------------------------------------------------------------------
  // region helper methods
  // --------------------------------------------------------------------------------------------

  private boolean onChangeToolbarState(ToolbarBinding2 toolbarState, int fieldId)
  {
    // fieldId 0 is a change of the whole included binding. Any other id returns false, so no
    // rebind is requested for it.
    if (fieldId == 0)
    {
      synchronized (this)
      {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewLoadState(ProgressLayoutBinding loadState, int fieldId)
  {
    // A load-state change only raises bit 0x1; the rebind itself is scheduled by the framework
    // when this returns true.
    if (fieldId == 0)
    {
      synchronized (this)
      {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewErrorState(ViewErrorBinding errorState, int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewEmptyState(ImageTextItemBinding emptyState, int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // localFieldId selects the include: 0 load, 1 toolbar, 2 empty, 3 error. The boolean returned
    // tells the framework whether to schedule a rebind, and any other id yields false.
    switch (localFieldId)
    {
      case 0 :
        return onChangeViewLoadState((ProgressLayoutBinding)object, fieldId);
      case 1 :
        return onChangeToolbarState((ToolbarBinding2)object, fieldId);
      case 2 :
        return onChangeViewEmptyState((ImageTextItemBinding)object, fieldId);
      case 3 :
        return onChangeViewErrorState((ViewErrorBinding)object, fieldId);
    }
    return false;
  }

  // endregion

  @Override
  protected void executeBindings()
  {
    synchronized (this)
    {
      // The mask is cleared before delegating, so a change that arrives while the includes bind
      // sets a fresh bit and causes another pass.
      mDirtyFlags = 0L;
    }
    executeBindingsOn(toolbarState);
    executeBindingsOn(loadState);
    executeBindingsOn(errorState);
    executeBindingsOn(emptyState);
  }
}
