/*
 * Binds a home screen with a toolbar, scroll content, banner, news list and fragment containers,
 * plus four included bindings. The loading, error and empty states sit under the coordinator root,
 * and a highlighted preach item sits under the constraint root. Its one variable, a
 * PreachHomeItem, is forwarded to the highlighted item binding, while every other view is only
 * located by id for outside code. invalidateAll and hasPendingBindings fan out to the four
 * children, and executeBindings forwards the item when its bits say so and then runs each child's
 * pending bindings.
 */
package br.com.velrerix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.ministerionovosrumos.R;

public class HomeBinding2 extends HomeProFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Twenty-three slots: 0 and 1 are the two roots, 2 to 5 the included bindings and 6 to 22 the
    // views mapped by id below.
    sIncludes = new ViewDataBinding.IncludedLayouts(23);
    sIncludes.setIncludes(
        0
        , new String[] {"view_load", "view_error", "view_empty"}
        , new int[] {3, 4, 5}
        , new int[] {R.layout.view_load, R.layout.view_error, R.layout.view_empty});
    // The preach item is included under slot 1, the ConstraintLayout, not the coordinator root,
    // and lands in slot 2.
    sIncludes.setIncludes(
        1
        , new String[] {"preach_highlighted_home_item"}
        , new int[] {2}
        , new int[] {R.layout.preach_highlighted_home_item});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 6);
    sViewsWithIds.put(R.id.home_img_profile, 7);
    sViewsWithIds.put(R.id.home_view_notification_badge, 8);
    sViewsWithIds.put(R.id.home_content_image_logo, 9);
    sViewsWithIds.put(R.id.home_container_scroll, 10);
    sViewsWithIds.put(R.id.home_pro_preach_list, 11);
    sViewsWithIds.put(R.id.home_container_btn_live, 12);
    sViewsWithIds.put(R.id.home_img_live_camera, 13);
    sViewsWithIds.put(R.id.home_txt_live_title, 14);
    sViewsWithIds.put(R.id.home_txt_banner_label, 15);
    sViewsWithIds.put(R.id.home_view_banner, 16);
    sViewsWithIds.put(R.id.home_group_banner, 17);
    sViewsWithIds.put(R.id.home_radio_fragment_view, 18);
    sViewsWithIds.put(R.id.home_txt_news_label, 19);
    sViewsWithIds.put(R.id.home_rcv_news, 20);
    sViewsWithIds.put(R.id.home_group_news, 21);
    sViewsWithIds.put(R.id.home_btn_see_more, 22);
  }
  /**
   * Bit layout: 0x1 error, 0x2 loading, 0x4 empty, 0x8 preach item (local ids 0 to 3), 0x10 view
   * model set, 0x20 full invalidation.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;

  public HomeBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  @SuppressWarnings("unchecked")
  private HomeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Four observable slots back local ids 0 to 3 handled in onFieldChange.
    super(bindingComponent, root, 4
        , (com.google.android.material.button.MaterialButton) bindings[22]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (br.com.velrerix.databinding.PreachItemBinding) bindings[2]
        , (androidx.core.widget.NestedScrollView) bindings[10]
        , (android.widget.ImageView) bindings[9]
        , (androidx.constraintlayout.widget.Group) bindings[17]
        , (androidx.constraintlayout.widget.Group) bindings[21]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[7]
        , (androidx.fragment.app.FragmentContainerView) bindings[11]
        , (androidx.fragment.app.FragmentContainerView) bindings[18]
        , (androidx.recyclerview.widget.RecyclerView) bindings[20]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[19]
        , (br.com.velrerix.presentation.base.components.BannerView) bindings[16]
        , (br.com.velrerix.databinding.ImageTextItemBinding) bindings[5]
        , (br.com.velrerix.databinding.ViewErrorBinding) bindings[4]
        , (br.com.velrerix.databinding.ProgressLayoutBinding) bindings[3]
        , (android.view.View) bindings[8]
        , (androidx.appcompat.widget.Toolbar) bindings[6]
        );
    // Contained bindings send their rebind requests through this parent, so all five bindings are
    // driven from one pass.
    setContainedBinding(this.preachHighlight);
    setContainedBinding(this.emptyState);
    setContainedBinding(this.errorState);
    setContainedBinding(this.loadState);
    this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.coordinatorRoot.setTag(null);
    this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.constraintRoot.setTag(null);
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
    // Any child with work keeps this whole binding pending, checked in preach, loading, error,
    // empty order.
    if (preachHighlight.hasPendingBindings()) {
      return true;
    }
    if (loadState.hasPendingBindings()) {
      return true;
    }
    if (errorState.hasPendingBindings()) {
      return true;
    }
    if (emptyState.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only 0x20 is set, which still matches the 0x30 mask, so the first pass forwards the item
      // even when it is null.
      mDirtyFlags = 0x20L;
    }
    this.preachHighlight.invalidateAll();
    this.loadState.invalidateAll();
    this.errorState.invalidateAll();
    this.emptyState.invalidateAll();
    requestRebind();
  }

  @Override
  public void setViewModel(@Nullable br.com.velrerix.presentation.preach.PreachHomeItem viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // 0x10 on its own also matches 0x30, so a new item is forwarded on the next pass.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Child changes set bits 0x1 to 0x8 only for field id 0; none of those fall in 0x30, so they
    // rerun the children without forwarding the item again.
    switch (localFieldId) {
      case 0 :
        return onErrorChanged((br.com.velrerix.databinding.ViewErrorBinding) object, fieldId);
      case 1 :
        return onLoadChanged((br.com.velrerix.databinding.ProgressLayoutBinding) object, fieldId);
      case 2 :
        return onEmptyChanged((br.com.velrerix.databinding.ImageTextItemBinding) object, fieldId);
      case 3 :
        return onPreachChanged((br.com.velrerix.databinding.PreachItemBinding) object, fieldId);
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
  private boolean onPreachChanged(br.com.velrerix.databinding.PreachItemBinding PreachHighlight, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
      }
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
      br.com.velrerix.presentation.preach.PreachHomeItem viewModel = this.viewModel;
    // batch finished
      if ((dirtyFlags & 0x30L) != 0) {
        // Example: after an error-state change only 0x1 is set, 0x1 & 0x30 is 0, so the item is
        // not forwarded, yet all four children still run their own pending bindings below.
        this.preachHighlight.setPreachItem(viewModel);
      }
    // Children run after the forward, so the preach binding applies a new item within this same
    // pass.
    executeBindingsOn(preachHighlight);
    executeBindingsOn(loadState);
    executeBindingsOn(errorState);
    executeBindingsOn(emptyState);
  }
}
