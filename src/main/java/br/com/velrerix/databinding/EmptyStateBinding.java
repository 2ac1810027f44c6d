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
  private static final SparseIntArray VIEW_ID_MAP;
  private long mDirtyFlags = -1L;
  
  // Maps layout view ids to their index in the bindings array
  static
  {
    // Index 0 is the root; ids 1 and 2 match the casts in the private constructor, and mapBindings
    // is sized 3 to hold all three.
    SparseIntArray localSparseIntArray = new SparseIntArray();
    VIEW_ID_MAP = localSparseIntArray;
    localSparseIntArray.put(R.id.img_empty, 1);
    VIEW_ID_MAP.put(R.id.txt_empty, 2);
  }
  
  public EmptyStateBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 3, INCLUDES, VIEW_ID_MAP));
  }
  
  private EmptyStateBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // The array slots must line up with VIEW_ID_MAP: 1 is the image, 2 the text, 0 the root
    // layout, so a remapped id breaks these casts.
    super(paramDataBindingComponent, paramView, 0, (ImageView)paramArrayOfObject[1], (TextView)paramArrayOfObject[2], (LinearLayout)paramArrayOfObject[0]);
    // Clearing the root's tag lets setRootTag mark this view as owned by the binding.
    this.image.setTag(null);
    setRootTag(paramView);
    // Starts dirty so the first executeBindings pass runs.
    invalidateAll();
  }
  
  @Override
  protected void executeBindings()
  {
    // No variables are bound, so executing only clears the dirty flag.
    synchronized (this)
    {
      this.mDirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      long l = this.mDirtyFlags;
      boolean bool;
      if (l != 0L) {
        bool = true;
      } else {
        bool = false;
      }
      return bool;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // A single bit is enough; any non-zero value makes hasPendingBindings report true until
      // executeBindings runs.
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // No observable fields are bound, so changes never trigger a rebind.
    return false;
  }
}
