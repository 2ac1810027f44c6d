/*
 * Concrete binding for a schedule row that shows a formatted date and a place from an
 * EventScheduleItemModel. It holds three tagged views in private fields. setModel records the
 * model, marks bit 1 dirty and requests a rebind. executeBindings later reads the model and writes
 * both texts, using the root view's context to format the date.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;

import br.com.velrerix.presentation.event.model.EventScheduleItemModel;

public class EventTransactionItemBinding5 extends EventTimeScheduleActionItemBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  /**
   * Null, so every view is found by its binding tag and none is looked up by id.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final MaterialTextView mboundView1;

  @NonNull
  private final MaterialTextView mboundView2;

  private long mDirtyFlags = -1;

  /**
   * Three slots: the linear root and the two text views.
   */
  public EventTransactionItemBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private EventTransactionItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (MaterialTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (MaterialTextView) bindings[2];
    this.mboundView2.setTag(null);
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
        // Assigns bit 2, replacing any bit 1; executeBindings tests 0x3, so either bit rewrites
        // both texts.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    EventScheduleItemModel model = mModel;
    java.lang.String modelPlace = null;
    java.lang.String modelGetFormattedDateRootContext = null;
    // Example: after setModel on clean flags the dirty value is 1, and 1 & 3 = 1, so the date and
    // place are refreshed.
    if ((dirtyFlags & 0x3L) != 0) {
      if (model != null) {
        modelPlace = model.getPlace();
        // Formatting the date needs a Context, so the root view's context is used on each pass.
        modelGetFormattedDateRootContext = model.getFormattedDate(getRoot().getContext());
      }
      // A missing model clears both texts.
      TextViewBindingAdapter.setText(this.mboundView1, modelGetFormattedDateRootContext);
      TextViewBindingAdapter.setText(this.mboundView2, modelPlace);
    }
  }

  @Override
  public void setModel(@Nullable EventScheduleItemModel Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }
}
