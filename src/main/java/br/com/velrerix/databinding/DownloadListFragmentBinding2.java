/*
 * Concrete binding for the download list screen that maps a ConstraintLayout root into a title
 * text, a PowerfulRecyclerView and an included empty-state binding, then drives them from a
 * DownloadListViewModel. The model's list-state LiveData decides whether the empty view shows,
 * while its params and title resource set the title's text and visibility. setViewModel, LiveData
 * emissions and include changes set dirty bits. executeBindings snapshots and clears those bits,
 * recomputes only the affected values, pushes them to the views and finally lets the include bind.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.presentation.binding.BindingAdapters;
import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListParams;
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListViewModel;
import br.com.velrerix.presentation.model.Resource;
import br.com.velrerix.presentation.model.Status;

public class DownloadListFragmentBinding2 extends DownloadListFragmentBinding
{
  // fields --------------------------------------------------------------------------------------

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps the recycler's view id to slot 3 of the mapped bindings array.
   */
  private static final SparseIntArray sViewsWithIds;
  /**
   * Bits: 0x1 list-state LiveData, 0x2 empty include, 0x4 view model, 0x8 initial bind. The field
   * holds -1 until the constructor's invalidateAll sets it to 0x8.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout mRootView;

  static
  {
    // Four slots: 0 is the root, 1 the title text, 2 the empty include, and 3 the recycler found
    // by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[]{ "download_view_empty" }, new int[]{ 2 }, new int[]{ R.layout.download_view_empty });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.event_list_recycler_view, 3);
  }

  public DownloadListFragmentBinding2(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DownloadListFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Two observed local fields: slot 0 is the list-state LiveData and slot 1 is the empty
    // include, matching the cases in onFieldChange.
    super(bindingComponent, root, 2, (PowerfulRecyclerView)bindings[3], (AppCompatTextView)bindings[1], (DownloadViewEmptyBinding)bindings[2]);
    // Clears the mapping tag on the title view, which this class binds itself.
    titleText.setTag(null);
    mRootView = (ConstraintLayout)bindings[0];
    mRootView.setTag(null);
    setContainedBinding(emptyView);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (mDirtyFlags != 0L)
      {
        return true;
      }
    }
    // Pending work inside the empty include also counts as pending here.
    if (emptyView.hasPendingBindings())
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
      // Sets only 0x8. That bit lies inside both the 0xd and 0xc masks, so the next pass
      // recomputes every value and also sets the empty text.
      mDirtyFlags = 0x8L;
    }
    emptyView.invalidateAll();
    requestRebind();
  }

  // --------------------------------------------------------------------------------------------
  // region helper methods
  // --------------------------------------------------------------------------------------------

  private boolean onChangeEmptyViewState(DownloadViewEmptyBinding emptyView, int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        // An include change only marks bit 0x2. None of the masks below test that bit, so the
        // include is refreshed solely by executeBindingsOn at the end.
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * Called when the observed LiveData emits. Bit 0x1 falls under 0xd but not 0xc, so only the
   * empty-view visibility is recomputed and the title is left alone.
   */
  private boolean onChangeModelData(LiveData<Resource> modelData, int fieldId)
  {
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

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    switch (localFieldId)
    {
      case 0 :
        // Slot 0 holds the LiveData registered through updateLiveDataRegistration(0, ...) in
        // executeBindings.
        return onChangeModelData((LiveData<Resource>)object, fieldId);
      case 1 :
        return onChangeEmptyViewState((DownloadViewEmptyBinding)object, fieldId);
    }
    return false;
  }

  // endregion

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner)
  {
    // The include gets the same owner. Without an owner, LiveData registered during binding is not
    // observed.
    super.setLifecycleOwner(lifecycleOwner);
    emptyView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setViewModel(@Nullable DownloadListViewModel viewModel)
  {
    // Stores the model, sets bit 0x4 and announces property id 22 to listeners. requestRebind then
    // schedules executeBindings.
    this.viewModel = viewModel;
    synchronized (this)
    {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }

  @Override
  protected void executeBindings()
  {
    long dirtyFlags = 0L;
    synchronized (this)
    {
      // The flags are snapshotted and cleared under the lock, so changes arriving mid-pass set new
      // bits for a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    DownloadListParams params = null;
    DownloadListViewModel viewModel = null;
    boolean viewModelIsDownloadListTypeIsPreachRelated = false;
    int viewModelTitleResId = 0;
    boolean boolean_viewModelIsDownloadListTypeIsPreachRelatedViewVISIBLEViewGONE = false;
    LiveData<Resource> viewModelListState = null;
    String textUtilsTitleText = null;
    Resource resource = null;
    Status resourceStatus = null;
    boolean resourceStatusEmptyResponse = false;
    // 0x1: list state, 0x4: view model, 0x8: initial bind
    if ((dirtyFlags & 0xd) != 0L)
    {
      // Read once into a local so every computation in this pass sees the same model.
      viewModel = this.viewModel;
      if ((dirtyFlags & 0xd) != 0L)
      {
        if (viewModel != null)
        {
          viewModelListState = viewModel.getListState();
        }
        // Re-registers slot 0 on each pass that touches the model, so replacing the model moves
        // observation to the new LiveData. A null value leaves nothing observed.
        updateLiveDataRegistration(0, viewModelListState);
        if (viewModelListState != null)
        {
          resource = viewModelListState.getValue();
        }
        if (resource != null)
        {
          resourceStatus = resource.getStatus();
        }
        // With no model, no LiveData value or no resource, the status stays null and the empty
        // view is hidden. For example, a Resource whose status is EMPTY_RESPONSE yields true and
        // shows it.
        resourceStatusEmptyResponse = resourceStatus == Status.EMPTY_RESPONSE;
      }
      // Title values depend only on the model, so they are recomputed for 0x4 or 0x8 but not when
      // only the list state emits.
      if ((dirtyFlags & 0xc) != 0L)
      {
        if (viewModel != null)
        {
          params = viewModel.getDownloadListParams();
          viewModelTitleResId = viewModel.getTitleResId();
        }
        // Null params count as not preach-related.
        viewModelIsDownloadListTypeIsPreachRelated = params != null ? params.isPreachRelatedOnTab() : false;
        // When the view model is null the resource id stays 0, so no string is looked up and the
        // title is left empty.
        textUtilsTitleText = viewModelTitleResId != 0 ? getRoot().getContext().getString(viewModelTitleResId) : null;
        // The title is visible exactly when the list is not preach-related on its tab; for
        // example, null params give true.
        boolean_viewModelIsDownloadListTypeIsPreachRelatedViewVISIBLEViewGONE = !viewModelIsDownloadListTypeIsPreachRelated;
      }
    }
    if ((dirtyFlags & 0xc) != 0L)
    {
      // Only pushed under 0xc, so a list-state emission alone leaves the title text and visibility
      // untouched.
      TextViewBindingAdapter.setText(titleText, textUtilsTitleText);
      BindingAdapters.setVisible(titleText, boolean_viewModelIsDownloadListTypeIsPreachRelatedViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0xd) != 0L)
    {
      // After a list-state emission alone (0x1), this is the only view update in the pass.
      BindingAdapters.setVisible(emptyView.getRoot(), resourceStatusEmptyResponse);
    }
    if ((dirtyFlags & 0x8) != 0L)
    {
      // Set only during the initial-bind pass, because the text comes from a fixed string
      // resource.
      emptyView.setEmptyText(getRoot().getResources().getString(R.string.download_empty_text));
    }
    // Runs the include's own pending bindings after its inputs have been set above.
    executeBindingsOn(emptyView);
  }
}
