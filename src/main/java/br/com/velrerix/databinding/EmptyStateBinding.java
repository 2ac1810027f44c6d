/*
 * Concrete binding for a layout with an image, a text and a root LinearLayout, and no variables to
 * bind. The constructor maps views to slots by id, passes them to ImageTextItemBinding, tags the
 * root and marks itself dirty; executeBindings then only clears the dirty flag. mDirtyFlags,
 * guarded by synchronized blocks, is the state the rebind methods share.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.ministerionovosrumos.R;

public class EmptyStateBinding
  extends ImageTextItemBinding
{
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
  /**
   * Maps view ids to slots in the bindings array: img_empty to 1 and txt_empty to 2, while slot 0
   * holds the root.
   */
  private static final SparseIntArray VIEW_ID_MAP;
  /**
   * Starts with every bit set, so hasPendingBindings reports true before the first
   * executeBindings.
   */
  private long mDirtyFlags = -1L;
  
  // Maps layout view ids to their index in the bindings array
  static
  {
    SparseIntArray viewIdMap = new SparseIntArray();
    VIEW_ID_MAP = viewIdMap;
    viewIdMap.put(R.id.img_empty, 1);
    VIEW_ID_MAP.put(R.id.txt_empty, 2);
  }
  
  public EmptyStateBinding(DataBindingComponent bindingComponent, View root)
  {
    // Three slots cover the root plus the two mapped views; INCLUDES is null because the layout
    // has no included layouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_ID_MAP));
  }
  
  private EmptyStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Casts follow the slot map: slot 1 is the ImageView, slot 2 the TextView, slot 0 the root
    // LinearLayout; a zero local field count matches onFieldChange never having fields to watch.
    super(bindingComponent, root, 0, (ImageView)bindings[1], (TextView)bindings[2], (LinearLayout)bindings[0]);
    this.image.setTag(null);
    // Tags the root with this binding so the binding can be found again from the view.
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  protected void executeBindings()
  {
    synchronized (this)
    {
      // Only clears the flag; with no variables there is nothing to push to the views.
      this.mDirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      long dirtyFlags = this.mDirtyFlags;
      boolean pending;
      // Any nonzero value counts as pending, e.g. 1 after invalidateAll and 0 after
      // executeBindings.
      if (dirtyFlags != 0L) {
        pending = true;
      } else {
        pending = false;
      }
      return pending;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 1L;
    }
    // Called outside the lock so scheduling the rebind does not run while holding this object's
    // monitor.
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
}
