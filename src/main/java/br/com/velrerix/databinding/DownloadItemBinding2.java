/*
 * Binds a text card whose title, subtitle and content container each act as a refresh button for a
 * Refreshable model, and whose title shows a string. The setters record which input changed as a
 * bit in mDirtyFlags, notify property observers and request a rebind. executeBindings later takes
 * and clears those bits under the lock and updates only the affected views. Three ClickListener
 * objects, each carrying a source id, call back into onClick, which dispatches on that id to the
 * model's refresh. The private constructor ends with invalidateAll, so the first binding pass
 * attaches the listeners and the text.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.binding.Refreshable;
import br.com.velrerix.generated.callback.ClickListener;

public class DownloadItemBinding2 extends BaseTextCardBinding implements ClickListener.ClickHandler {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private final View.OnClickListener mCallback1;

  private final View.OnClickListener mCallback2;

  private final View.OnClickListener mCallback3;

  /**
   * Bits: 0x1 model, 0x2 text, 0x4 full invalidation; starting at -1 marks everything pending
   * before the first pass.
   */
  private long mDirtyFlags = -1L;

  public DownloadItemBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  @Override
  public void setModel(Refreshable model) {
    this.model = model;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public void setText(String text) {
    this.text = text;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  // Every clickable view forwards its click to the model.
  @Override
  public final void onClick(int sourceId , View callbackArg_0) {
    switch(sourceId) {
      case 2: {
        // Reads the field once into a local, so the null check and the refresh call use the same
        // reference even if setModel runs meanwhile.
        Refreshable model = this.model;
        if (model != null) {
          model.refresh();
        }
        break;
      }
      case 3: {
        Refreshable model = this.model;
        if (model != null) {
          model.refresh();
        }
        break;
      }
      case 1: {
        Refreshable model = this.model;
        if (model != null) {
          model.refresh();
        }
        break;
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String modelText = text;
    // Listeners are attached only on a full invalidation, because the callbacks are fixed at
    // construction and never change.
    if ((dirtyFlags & 0x4L) != 0) {
      this.titleView.setOnClickListener(mCallback1);
      this.subtitleView.setOnClickListener(mCallback2);
      this.contentLayout.setOnClickListener(mCallback3);
    }
    // 0x6 means text or full invalidation; for example, setText sets 0x2, so the title text
    // updates but the listeners are left alone.
    if (((dirtyFlags & 0x6L) != 0)) {
      titleView.setText(modelText);
    }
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
          mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  private DownloadItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (LinearLayout) bindings[0]
        );

    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    this.contentLayout.setTag(null);

    setRootTag(root);
    // The ClickListener ids must match the cases in onClick.
    mCallback1 = new ClickListener(this, 2);
    mCallback2 = new ClickListener(this, 3);
    mCallback3 = new ClickListener(this, 1);
    invalidateAll();
  }
}
