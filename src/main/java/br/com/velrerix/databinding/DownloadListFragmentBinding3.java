/*
 * Drives a download list screen from a view model. It shows one of the empty, error or loading
 * include layouts according to the list's Resource status, shows a results header and text built
 * from the search query, and hides the results fragment while loading. The view model setter,
 * invalidateAll and the onChange handlers reached through onFieldChange set bits in mDirtyFlags
 * when a registered LiveData or included binding changes. executeBindings takes and clears those
 * bits under the lock, reads the LiveData values, re-registers observers and updates only the
 * views whose inputs changed. The four included bindings share invalidation, pending checks,
 * lifecycle owner and execution with this one.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import br.com.velrerix.presentation.binding.BindingAdapters;
import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListViewModel;
import br.com.velrerix.presentation.model.Resource;
import br.com.velrerix.presentation.model.Status;

public class DownloadListFragmentBinding3 extends DownloadSearchFragmentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final LinearLayout mboundView1;

  private final ProgressLayoutBinding loadingLayout;

  /**
   * Low bits record changed inputs: 0x1 error include, 0x2 list state, 0x4 empty include, 0x8
   * search query, 0x10 toolbar include, 0x20 loading, 0x40 view model, 0x80 full invalidation.
   * Higher bits are set only inside executeBindings, to record which way each computed branch
   * went.
   */
  private long mDirtyFlags = -1L;

  private final ConstraintLayout mboundView0;

  public DownloadListFragmentBinding3(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Marks every input as changed and cascades to the four included bindings, so their own
          // views are redrawn too.
          mDirtyFlags = 0x80L;
    }
    backLayout.invalidateAll();
    errorView.invalidateAll();
    emptyView.invalidateAll();
    loadingLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in any included binding counts as pending here, since executeBindings runs
    // them.
    if (backLayout.hasPendingBindings()) {
        return true;
    }
    if (errorView.hasPendingBindings()) {
        return true;
    }
    if (emptyView.hasPendingBindings()) {
        return true;
    }
    if (loadingLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setViewModel(DownloadListViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // The included bindings may observe LiveData too, so they receive the same owner and their
    // observers follow the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    backLayout.setLifecycleOwner(lifecycleOwner);
    errorView.setLifecycleOwner(lifecycleOwner);
    emptyView.setLifecycleOwner(lifecycleOwner);
    loadingLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot a LiveData or included binding was registered under: 1 list state,
    // 3 search query and 5 loading, as passed to updateLiveDataRegistration; 0, 2 and 4 are
    // included bindings. Each handler reacts only to fieldId 0, and returning true asks for a
    // rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeErrorBinding((ActionButtonBinding) object, fieldId);
      case 1 :
        return onChangeModelData((LiveData<Resource>) object, fieldId);
      case 2 :
        return onChangeEmptyBinding((DownloadViewEmptyBinding) object, fieldId);
      case 3 :
        return onChangeTitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
      case 4 :
        return onChangeToolbarBinding((ToolbarBinding3) object, fieldId);
      case 5 :
        return onChangeLoading((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeToolbarBinding(
      ToolbarBinding3 ToolbarBinding, int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    return false;
  }

  private boolean onChangeErrorBinding(
      ActionButtonBinding ErrorBinding, int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  private boolean onChangeModelData(
      LiveData<Resource> ModelData,
      int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }

  private boolean onChangeEmptyBinding(
      DownloadViewEmptyBinding EmptyBinding, int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
  }

  private boolean onChangeTitle(
      androidx.lifecycle.MutableLiveData<String> Title, int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    return false;
  }

  private boolean onChangeLoading(
      androidx.lifecycle.MutableLiveData<Boolean> Loading, int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DownloadListViewModel viewModel = this.viewModel;
    boolean isEmpty;
    boolean isSuccess;
    String searchQuery;
    boolean loading;
    boolean notLoading;
    boolean isLoadingState;
    boolean isError;
    String resultsTitle;
    Boolean loadingValue;
    LiveData<Boolean> loadingData;
    LiveData<String> searchQueryData;
    // 0xea covers list state, query, loading, view model and full invalidation, the inputs that
    // feed the derived values below.
    if ((dirtyFlags & 0xeaL) != 0) {
      LiveData<Resource> listState = viewModel != null ? viewModel.getListState() : null;
      updateLiveDataRegistration(1, listState);
      Resource resource = listState != null ? listState.getValue() : null;
      Status status = resource != null ? resource.getStatus() : null;
      // Status bits are needed only when list state, loading, view model or invalidation changed.
      // Each outcome is stored as a pair of branch bits; for example, EMPTY_RESPONSE sets 0x2000
      // and any other status sets 0x1000.
      if ((dirtyFlags & 0xe2L) != 0) {
        isEmpty = status == Status.EMPTY_RESPONSE;
        isError = status == Status.ERROR;
        isLoadingState = status == Status.LOADING;
        dirtyFlags |= isEmpty ? 0x2000L : 0x1000L;
        dirtyFlags |= isError ? 0x800L : 0x400L;
        dirtyFlags |= isLoadingState ? 0x200L : 0x100L;
      } else {
        isEmpty = false;
        isError = false;
        isLoadingState = false;
      }
      if ((dirtyFlags & 0xcaL) != 0) {
        // 0x20000 marks SUCCESS, which later decides whether the query length is read.
        isSuccess = status == Status.SUCCESS;
        dirtyFlags |= isSuccess ? 0x20000L : 0x10000L;
      } else {
        isSuccess = false;
      }
      if ((dirtyFlags & 0xc8L) != 0) {
        searchQueryData = viewModel != null ? viewModel.getSearchQuery() : null;
        updateLiveDataRegistration(3, searchQueryData);
        searchQuery = searchQueryData != null ? searchQueryData.getValue() : null;
        // The formatted header takes the query as its argument, even when the query is null.
        resultsTitle = resultsText.getResources().getString(R.string.download_search_showing_results_for, searchQuery);
      } else {
        resultsTitle = null;
        searchQueryData = null;
        searchQuery = null;
      }
      if ((dirtyFlags & 0xe8L) != 0) {
        loadingData = viewModel != null ? viewModel.getLoading() : null;
        updateLiveDataRegistration(5, loadingData);
        loadingValue = loadingData != null ? loadingData.getValue() : null;
        // safeUnbox turns a null LiveData value into false.
        loading = safeUnbox(loadingValue);
        // 0x8000 means loading is true, and it later triggers a second read of the query.
        dirtyFlags |= loading ? 0x8000L : 0x4000L;
        if ((dirtyFlags & 0xe0L) != 0) {
          notLoading = safeUnbox(!loading);
        } else {
          notLoading = false;
        }
      } else {
        notLoading = false;
        loadingData = null;
        loading = false;
        loadingValue = null;
      }
    } else {
      isSuccess = false;
      isEmpty = false;
      loadingValue = null;
      searchQueryData = null;
      resultsTitle = null;
      isError = false;
      isLoadingState = false;
      notLoading = false;
      searchQuery = null;
      loadingData = null;
      loading = false;
    }
    int length;
    boolean hasQuery;
    // The query length is checked only on SUCCESS; for example, a query "" gives length 0, so
    // hasQuery stays false and the results block stays hidden.
    if ((dirtyFlags & 0x20000L) != 0) {
      if (viewModel != null) {
        searchQueryData = viewModel.getSearchQuery();
      }
      updateLiveDataRegistration(3, searchQueryData);
      if (searchQueryData != null) {
        searchQuery = searchQueryData.getValue();
      }
      length = searchQuery != null ? searchQuery.length() : 0;
      hasQuery = length > 0;
    } else {
      length = 0;
      hasQuery = false;
    }
    // The empty, error and loading views need the loading flag as well.
    if ((dirtyFlags & 0x2a00L) != 0) {
      // Without a view model this falls back to the LiveData read earlier, which may be null; then
      // the earlier value, or false, is used.
      LiveData<Boolean> loadingSource = viewModel != null ? viewModel.getLoading() : loadingData;
      updateLiveDataRegistration(5, loadingSource);
      loading = safeUnbox(loadingSource != null ? loadingSource.getValue() : loadingValue);
      // Updates the loading branch bit with the value just re-read.
      if ((dirtyFlags & 0xe8L) != 0) {
        dirtyFlags |= loading ? 0x8000L : 0x4000L;
      }
    }
    boolean showLoad;
    boolean showError;
    boolean showEmpty;
    if ((dirtyFlags & 0xe2L) != 0) {
      // Each state view needs both its status and a true loading value; for example, status ERROR
      // with loading false keeps the error view hidden.
      showLoad = isLoadingState && loading;
      showError = isError && loading;
      showEmpty = isEmpty && loading;
    } else {
      showEmpty = false;
      showLoad = false;
      showError = false;
    }
    // The results container shows only on SUCCESS with a non-empty query.
    boolean showResults = (dirtyFlags & 0xcaL) != 0 && isSuccess && hasQuery;
    if ((dirtyFlags & 0x8000L) != 0) {
      if (viewModel != null) {
        searchQueryData = viewModel.getSearchQuery();
      }
      updateLiveDataRegistration(3, searchQueryData);
      if (searchQueryData != null) {
        searchQuery = searchQueryData.getValue();
      }
      // If the query is still null, the length computed earlier is reused, which is 0 unless the
      // SUCCESS read found a query.
      hasQuery = (searchQuery != null ? searchQuery.length() : length) > 0;
    }
    // The results text shows while loading is true and the query is non-empty.
    boolean showResultsText = (dirtyFlags & 0xe8L) != 0 && loading && hasQuery;
    if ((dirtyFlags & 0xe2L) != 0) {
      BindingAdapters.setVisible(this.emptyView.getRoot(), showEmpty);
      BindingAdapters.setVisible(this.errorView.getRoot(), showError);
      BindingAdapters.setVisible(this.loadingLayout.getRoot(), showLoad);
    }
    // These strings depend on nothing observable, so they are set only on full invalidation.
    if ((dirtyFlags & 0x80L) != 0) {
      emptyView.setEmptyText(getRoot().getResources().getString(R.string.download_empty_text));
      errorView.setTitle(getRoot().getResources().getString(R.string.event_error_text));
    }
    // Passes the view model to the error include as its selectable item whenever the view model is
    // replaced.
    if ((dirtyFlags & 0xc0L) != 0) {
      errorView.setSelectableItem(viewModel);
    }
    if ((dirtyFlags & 0xc8L) != 0) {
      TextViewBindingAdapter.setText(this.resultsText, resultsTitle);
    }
    if ((dirtyFlags & 0xe8L) != 0) {
      BindingAdapters.setVisible(this.resultsText, showResultsText);
    }
    if ((dirtyFlags & 0xcaL) != 0) {
      BindingAdapters.setVisible(this.mboundView1, showResults);
    }
    // The results fragment is hidden while loading and shown otherwise.
    if ((dirtyFlags & 0xe0L) != 0) {
      BindingAdapters.setVisible(this.resultsFragment, notLoading);
    }
    // Runs the included bindings' pending updates in the same pass, after this binding has set
    // their inputs.
    executeBindingsOn(backLayout);
    executeBindingsOn(errorView);
    executeBindingsOn(emptyView);
    executeBindingsOn(loadingLayout);
  }

  private DownloadListFragmentBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Six observable slots, matching the localFieldId cases handled in onFieldChange.
    super(bindingComponent, root, 6
        , (DownloadViewEmptyBinding) bindings[6]
        , (ActionButtonBinding) bindings[5]
        , (FragmentContainerView) bindings[9]
        , (NestedScrollView) bindings[8]
        , (AppCompatTextView) bindings[1]
        , (FragmentContainerView) bindings[3]
        , (ToolbarBinding3) bindings[4]
        );
    // Links each included binding to this one as its container.
    setContainedBinding(this.emptyView);
    setContainedBinding(this.errorView);
    // Clearing the tags removes the markers left on views while they were mapped.
    this.resultsText.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.loadingLayout = (ProgressLayoutBinding) bindings[7];
    setContainedBinding(this.loadingLayout);
    this.mboundView1 = (LinearLayout) bindings[2];
    this.mboundView1.setTag(null);
    this.resultsFragment.setTag(null);
    setContainedBinding(this.backLayout);
    setRootTag(root);
    invalidateAll();
  }
  static {
    // Ten slots: four include layouts attached under the root at slots 4 to 7, and two views found
    // by id at slots 8 and 9. The public constructor passes this same count to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, 
            new String[] {"toolbar_with_inset_start", "download_view_error", "download_view_empty", "view_load"}, 
            new int[] {4, 5, 6, 7}, 
            new int[] {R.layout.toolbar_with_inset_start, 
                            R.layout.download_view_error, 
                            R.layout.download_view_empty, 
                            R.layout.view_load});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.download_search_nested_scroll_view, 8);
    sViewsWithIds.put(R.id.download_search_download_list_fragment, 9);
  }

}
