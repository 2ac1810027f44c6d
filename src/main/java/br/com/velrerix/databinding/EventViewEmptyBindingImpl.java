/*
 * Binds a title string to the text view of an empty-state layout. setTitle stores the string, sets
 * bit 0x1 and asks for a rebind, while invalidateAll sets 0x2 instead. executeBindings takes and
 * clears the flags under a lock on this object, then writes the current title to titleView when
 * either bit was set. Only the text view receives a value; the image at slot 2 is found by id and
 * left untouched.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.ministerionovosrumos.R;

/**
 * Empty state binding: a layout, an image and a text that shows the title.
 */
public class EventViewEmptyBindingImpl extends SectionHeaderBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The image has an id but no expression, so mapBindings needs its slot listed here.
    sViewsWithIds.put(R.id.event_view_empty_image_view, 2);
  }

  /**
   * Starts with every bit set, so the binding reports pending work until its first pass.
   */
  private long mDirtyFlags = -1L;

  public EventViewEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the root layout at 0, the title text at 1 and the image at 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private EventViewEmptyBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (LinearLayout) bindings[0]
        );
    // Clears the binding tags that mapBindings used to locate these views.
    this.container.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setTitle(@Nullable String value) {
    // Stored before the flag is set, so the next executeBindings reads this value.
    this.title = value;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // 21 is the generated id for the title property, telling listeners it changed.
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
    // Nothing is observed (local field count 0), so field changes never request a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read after the flags are cleared, so a title set from this point on is still flagged for
    // another pass.
    java.lang.String eventContent = title;
    if ((dirtyFlags & 0x3L) != 0) {
      // A null title goes straight to TextViewBindingAdapter.setText; no fallback text is applied
      // here.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, eventContent);
    }
  }
}
