/*
 * Drives the preach series search screen from two view models. The list model supplies the search
 * text and load status; the search model supplies whether search is enabled and the applied
 * filters. Each LiveData and each setter owns one low bit of mDirtyFlags. From these bits
 * executeBindings decides which of four load-state views to show, and also the search hint, the
 * filter-dependent views and the fragment container. While it runs it sets higher bits recording
 * which way a status or the enabled flag came out, and later steps test those bits.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.presentation.binding.BindingAdapters;
import br.com.velrerix.domain.model.filter.Filter;
import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.model.Resource;
import br.com.velrerix.presentation.model.Status;
import br.com.velrerix.presentation.preach.fragments.preach_series_list.PreachSeriesListViewModel;
import br.com.velrerix.presentation.preach.pages.search.PreachSeriesSearchViewModel;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

public class PreachSeriesListBindingImpl extends PreachSeriesSearchFragmentBinding {

    /**
     * Thirteen slots: root at 0, bound views 1 to 5, the four includes 6 to 9, and three id-only
     * views 10 to 12.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = new IncludedLayouts(13);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static  {
        // Toolbar goes to slot 6, error section to 7, empty section to 8, and the progress layout
        // to 9, which is kept privately as mboundView01.
        sIncludes.setIncludes(0, new String[]{"toolbar_with_inset_start", "preach_view_error", "preach_view_empty", "view_load"},
            new int[]{6, 7, 8, 9}, new int[]{R.layout.toolbar_with_inset_start, R.layout.preach_view_error, R.layout.preach_view_empty, R.layout.view_load});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.download_search_nested_scroll_view, 10);
        sViewsWithIds.put(R.id.preach_series_list_fragment, 11);
        sViewsWithIds.put(R.id.preach_series_floating_filter, 12);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final ProgressLayoutBinding mboundView01;

    public PreachSeriesListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private PreachSeriesListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 local observable slots, matching the seven cases in onFieldChange.
        super(bindingComponent, root, 7
            , (NestedScrollView) bindings[10]
            , (FloatingActionButton) bindings[12]
            , (FragmentContainerView) bindings[11]
            , (ButtonImageTextBinding) bindings[7]
            , (RecyclerView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (LinearLayoutCompat) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (LabelTextBinding) bindings[8]
            , (FragmentContainerView) bindings[5]
            , (ToolbarBinding3) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ProgressLayoutBinding) bindings[9];
        // The parent type does not expose mboundView01, but it still has to be registered so its
        // passes run with this binding.
        setContainedBinding(this.mboundView01);
        setContainedBinding(this.headerSection);
        this.seriesList.setTag(null);
        this.emptyView.setTag(null);
        this.searchContainer.setTag(null);
        this.searchHint.setTag(null);
        setContainedBinding(this.footerSection);
        this.fragmentContainer.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-invalidation bit; every mask tested in executeBindings
                // includes it, so one invalidation recomputes all outputs.
                mDirtyFlags = 0x200L;
        }
        // All four includes are invalidated as well, otherwise they would keep their last bound
        // state.
        toolbar.invalidateAll();
        headerSection.invalidateAll();
        footerSection.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Included layouts are checked after this binding's own bits because executeBindings runs
        // them too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (headerSection.hasPendingBindings()) {
            return true;
        }
        if (footerSection.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setListViewModel(@Nullable PreachSeriesListViewModel ListViewModel) {
        this.mListViewModel = ListViewModel;
        synchronized(this) {
            // 0x80 marks the list model as changed; it feeds the search text (0x281), load state
            // (0x386) and the error section's item (0x280).
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setSearchViewModel(@Nullable PreachSeriesSearchViewModel SearchViewModel) {
        this.mSearchViewModel = SearchViewModel;
        synchronized(this) {
            // 0x100 marks the search model as changed; it feeds search-enabled (0x385), filters
            // (0x320) and the fragment container (0x304).
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets LiveData bound inside the toolbar, sections and progress
        // layout deliver updates.
        toolbar.setLifecycleOwner(lifecycleOwner);
        headerSection.setLifecycleOwner(lifecycleOwner);
        footerSection.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case sets bit 1 << slot, for example slot 5 (filters) sets 0x20 and slot 6 sets
        // 0x40. Slots 0, 1, 2 and 5 are the LiveData registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeListViewModelSearchText((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeListViewModelLoadState((LiveData<Resource>) object, fieldId);
            case 2 :
                return onChangeSearchViewModelSearchEnabled((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeEmptyView((LabelTextBinding) object, fieldId);
            case 4 :
                return onChangeToolbar((ToolbarBinding3) object, fieldId);
            case 5 :
                return onChangeSearchViewModelFiltersApplied((MutableLiveData<List<Filter<Object>>>) object, fieldId);
            case 6 :
                return onChangeErrorView((ButtonImageTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListViewModelSearchText(MutableLiveData<String> ListViewModelSearchText, int fieldId) {
        // Only field id 0 sets the bit; other ids return false and change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListViewModelLoadState(LiveData<Resource> ListViewModelLoadState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchViewModelSearchEnabled(LiveData<Boolean> SearchViewModelSearchEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyView(LabelTextBinding EmptyView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding3 Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchViewModelFiltersApplied(MutableLiveData<List<Filter<Object>>> SearchViewModelFiltersApplied, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorView(ButtonImageTextBinding ErrorView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so changes arriving during this pass set
        // fresh bits and trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PreachSeriesListViewModel listViewModel = mListViewModel;
        PreachSeriesSearchViewModel searchViewModel = mSearchViewModel;
        LiveData<String> listViewModelSearchText;
        String listViewModelSearchTextValue;
        String searchHintText;
        boolean loadStateIsError;
        boolean loadStateIsSuccess;
        boolean loadStateIsLoading;
        boolean loadStateIsEmpty;
        // The labelled block lets the branch that computed the load status break out past the
        // fallback lines at its end, which otherwise reset all four status flags to false.
        loadStateBlock: {
            // 0x387 is the union of the search-text mask 0x281 and the load-state mask 0x386.
            if ((dirtyFlags & 0x387L) != 0) {
                if ((dirtyFlags & 0x281L) != 0) {
                    if (listViewModel != null) {
                        listViewModelSearchText = listViewModel.getSearchText();
                    } else {
                        listViewModelSearchText = null;
                    }
                    // Registers slot 0 on the current list model's search-text LiveData, so later
                    // text edits come back as bit 0x1.
                    updateLiveDataRegistration(0, listViewModelSearchText);
                    if (listViewModelSearchText != null) {
                        listViewModelSearchTextValue = listViewModelSearchText.getValue();
                    } else {
                        listViewModelSearchTextValue = null;
                    }
                    // The hint is a formatted resource string with the raw search text as its
                    // argument; that text is null when there is no list model or no value.
                    searchHintText = this.searchHint.getResources().getString(R.string.download_search_showing_results_for, listViewModelSearchTextValue);
                } else {
                    listViewModelSearchText = null;
                    listViewModelSearchTextValue = null;
                    searchHintText = null;
                }
                // The status is re-read when the search model or enabled flag changes too (0x100,
                // 0x4), because each state view combines status with searchEnabled.
                long loadStateFlags = dirtyFlags & 0x386L;
                if (loadStateFlags != 0) {
                    LiveData<Resource> listViewModelLoadState;
                    if (listViewModel != null) {
                        listViewModelLoadState = listViewModel.getPreachSeriesStatusLive();
                    } else {
                        listViewModelLoadState = null;
                    }
                    updateLiveDataRegistration(1, listViewModelLoadState);
                    Resource listViewModelLoadStateValue;
                    if (listViewModelLoadState != null) {
                        listViewModelLoadStateValue = listViewModelLoadState.getValue();
                    } else {
                        listViewModelLoadStateValue = null;
                    }
                    Status listViewModelLoadStateStatus;
                    if (listViewModelLoadStateValue != null) {
                        listViewModelLoadStateStatus = listViewModelLoadStateValue.getStatus();
                    } else {
                        listViewModelLoadStateStatus = null;
                    }
                    loadStateIsError = listViewModelLoadStateStatus == Status.ERROR;
                    loadStateIsSuccess = listViewModelLoadStateStatus == Status.SUCCESS;
                    loadStateIsLoading = listViewModelLoadStateStatus == Status.LOADING;
                    loadStateIsEmpty = listViewModelLoadStateStatus == Status.EMPTY_RESPONSE;
                    if (loadStateFlags != 0) {
                        // Derived bits record each outcome: 0x2000 or 0x1000 for error yes or no,
                        // 0x8000 or 0x4000 for loading, 0x20000 or 0x10000 for success, 0x80000 or
                        // 0x40000 for empty. The "yes" bits together form the 0xaa000 mask tested
                        // below.
                        dirtyFlags |= loadStateIsError ? 0x2000L : 0x1000L;
                    }
                    if ((dirtyFlags & 0x386L) != 0) {
                        dirtyFlags |= loadStateIsSuccess ? 0x20000L : 0x10000L;
                    }
                    if ((dirtyFlags & 0x386L) != 0) {
                        dirtyFlags |= loadStateIsLoading ? 0x8000L : 0x4000L;
                    }
                    if ((dirtyFlags & 0x386L) != 0) {
                        dirtyFlags |= loadStateIsEmpty ? 0x80000L : 0x40000L;
                    }
                    break loadStateBlock;
                }
            } else {
                listViewModelSearchText = null;
                listViewModelSearchTextValue = null;
                searchHintText = null;
            }
            // Example: only the search text changed (0x1). 0x386 is clear, so no break happens and
            // all four flags become false; loadStateFlags is zero later too, so the state views
            // keep their current visibility.
            loadStateIsEmpty = false;
            loadStateIsSuccess = false;
            loadStateIsError = false;
            loadStateIsLoading = false;
        }
        LiveData<Boolean> searchViewModelSearchEnabled;
        Boolean searchViewModelSearchEnabledValue;
        boolean searchEnabled;
        boolean fragmentContainerVisible;
        boolean hasFilters;
        // 0x3a5 is the union of the search-enabled mask 0x385 and the filters mask 0x320.
        if ((dirtyFlags & 0x3a5L) != 0) {
            long searchEnabledFlags = dirtyFlags & 0x385L;
            if (searchEnabledFlags != 0) {
                if (searchViewModel != null) {
                    searchViewModelSearchEnabled = searchViewModel.getSearchEnabled();
                } else {
                    searchViewModelSearchEnabled = null;
                }
                updateLiveDataRegistration(2, searchViewModelSearchEnabled);
                if (searchViewModelSearchEnabled != null) {
                    searchViewModelSearchEnabledValue = searchViewModelSearchEnabled.getValue();
                } else {
                    searchViewModelSearchEnabledValue = null;
                }
                // safeUnbox turns a null Boolean into false, so a missing search model or missing
                // value counts as search disabled.
                searchEnabled = ViewDataBinding.safeUnbox(searchViewModelSearchEnabledValue);
                if (searchEnabledFlags != 0) {
                    if (searchEnabled) {
                            // 0x800 and 0x400 record enabled and disabled; 0x800 later gates
                            // reading the search text for the hint.
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // The fragment container is the inverse of search: it is shown while search is
                // disabled and hidden while it is enabled.
                fragmentContainerVisible = (dirtyFlags & 0x304L) != 0 ? ViewDataBinding.safeUnbox(Boolean.valueOf(!searchEnabled)) : false;
            } else {
                searchViewModelSearchEnabled = null;
                fragmentContainerVisible = false;
                searchViewModelSearchEnabledValue = null;
                searchEnabled = false;
            }
            if ((dirtyFlags & 0x320L) != 0) {
                LiveData<List<Filter<Object>>> searchViewModelFiltersApplied;
                if (searchViewModel != null) {
                    searchViewModelFiltersApplied = searchViewModel.getFilterList();
                } else {
                    searchViewModelFiltersApplied = null;
                }
                // Slot 5 follows the current search model's filter list, so edits come back as bit
                // 0x20.
                updateLiveDataRegistration(5, searchViewModelFiltersApplied);
                List<Filter<Object>> searchViewModelFiltersAppliedValue;
                if (searchViewModelFiltersApplied != null) {
                    searchViewModelFiltersAppliedValue = searchViewModelFiltersApplied.getValue();
                } else {
                    searchViewModelFiltersAppliedValue = null;
                }
                // Example: a null or empty list gives size 0 and hasFilters false; one applied
                // filter gives 1 and true.
                hasFilters = (searchViewModelFiltersAppliedValue != null ? searchViewModelFiltersAppliedValue.size() : 0) > 0;
            } else {
                hasFilters = false;
            }
        } else {
            hasFilters = false;
            searchViewModelSearchEnabled = null;
            fragmentContainerVisible = false;
            searchViewModelSearchEnabledValue = null;
            searchEnabled = false;
        }
        // Entered when any status came out true. A status change alone (bit 0x2) misses the 0x3a5
        // branch, which leaves searchEnabled at its false default, so the flag is re-read here.
        // Example: status turns LOADING with search enabled; 0x8000 is set, searchEnabled is read
        // as true and the progress layout shows.
        if ((dirtyFlags & 0xaa000L) != 0) {
            if (searchViewModel != null) {
                searchViewModelSearchEnabled = searchViewModel.getSearchEnabled();
            }
            updateLiveDataRegistration(2, searchViewModelSearchEnabled);
            // With no search model, the value from the earlier branch (or null) is unboxed
            // instead, and null ends as false.
            searchEnabled = ViewDataBinding.safeUnbox(searchViewModelSearchEnabled != null ? searchViewModelSearchEnabled.getValue() : searchViewModelSearchEnabledValue);
            if ((dirtyFlags & 0x385L) != 0) {
                if (searchEnabled) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        long loadStateFlags = dirtyFlags & 0x386L;
        boolean errorVisible;
        boolean loadingVisible;
        boolean successVisible;
        boolean emptyVisible;
        if (loadStateFlags != 0) {
            // Each state view is visible only when its status matches and search is enabled; with
            // search disabled, all four stay hidden whatever the status.
            errorVisible = loadStateIsError ? searchEnabled : false;
            loadingVisible = loadStateIsLoading ? searchEnabled : false;
            successVisible = loadStateIsSuccess ? searchEnabled : false;
            emptyVisible = loadStateIsEmpty ? searchEnabled : false;
        } else {
            emptyVisible = false;
            errorVisible = false;
            successVisible = false;
            loadingVisible = false;
        }
        boolean searchHintVisible;
        boolean hasSearchText;
        // The search text is read only when search came out enabled (bit 0x800), because the hint
        // can only show then.
        if ((dirtyFlags & 0x800L) != 0) {
            if (listViewModel != null) {
                listViewModelSearchText = listViewModel.getSearchText();
            }
            searchHintVisible = false;
            updateLiveDataRegistration(0, listViewModelSearchText);
            if (listViewModelSearchText != null) {
                listViewModelSearchTextValue = listViewModelSearchText.getValue();
            }
            // Example: a null or empty text gives length 0 and hides the hint; "abc" gives 3 and,
            // with search enabled, shows it.
            hasSearchText = (listViewModelSearchTextValue != null ? listViewModelSearchTextValue.length() : 0) > 0;
        } else {
            searchHintVisible = false;
            hasSearchText = false;
        }
        long searchEnabledFlags = dirtyFlags & 0x385L;
        // searchHintVisible stays false unless the enabled flag was evaluated in this pass and is
        // true.
        if (searchEnabledFlags != 0 && searchEnabled) {
            searchHintVisible = hasSearchText;
        }
        if (loadStateFlags != 0) {
            // Loading maps to the progress layout, error to headerSection, success to the search
            // container and empty to footerSection.
            BindingAdapters.setVisible(this.mboundView01.getRoot(), loadingVisible);
            BindingAdapters.setVisible(this.headerSection.getRoot(), errorVisible);
            BindingAdapters.setVisible(this.searchContainer, successVisible);
            BindingAdapters.setVisible(this.footerSection.getRoot(), emptyVisible);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // The error section receives the list model whenever that model changes or on full
            // invalidation.
            this.headerSection.setItem(listViewModel);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Fixed resource texts, so they are set only on full invalidation.
            this.headerSection.setText(getRoot().getResources().getString(R.string.event_error_text));
            this.footerSection.setText(getRoot().getResources().getString(R.string.preach_empty_text));
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // The series list and emptyView take the same flag, so both are shown only while at
            // least one filter is applied.
            BindingAdapters.setVisible(this.seriesList, hasFilters);
            BindingAdapters.setVisible(this.emptyView, hasFilters);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            // Set on search-text, list-model or full-invalidation changes, independently of
            // whether the hint is currently visible.
            TextViewBindingAdapter.setText(this.searchHint, searchHintText);
        }
        if (searchEnabledFlags != 0) {
            BindingAdapters.setVisible(this.searchHint, searchHintVisible);
        }
        // Gated by 0x304, so it runs when the enabled flag, the search model or a full
        // invalidation changes.
        if ((dirtyFlags & 0x304L) != 0) {
            BindingAdapters.setVisible(this.fragmentContainer, fragmentContainerVisible);
        }
        // Included bindings run last so they pick up the items, texts and visibility set above in
        // this pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(headerSection);
        executeBindingsOn(footerSection);
        executeBindingsOn(mboundView01);
    }
    // bit set of bindings that still have to be executed
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
