/*
 * Binds the search screen to a SearchViewModel. The hasResults LiveData decides whether the header
 * and the footer are shown or the empty layout is, and the footer button clears the search history
 * through a Refreshable adapter. Two included layouts, the empty-search title and the preach error
 * view used as the footer, are nested bindings whose invalidation, lifecycle owner and execution
 * are forwarded from here. Setters and LiveData changes set dirty bits. executeBindings reads the
 * view model once, re-registers the LiveData observer, updates only the views whose bits are set,
 * and then runs both nested bindings.
 */
package br.com.velrerix.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.lifecycle.LiveData;

import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.binding.BindingAdapters;

public class SearchFragmentBinding2 extends SearchFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: root 0, download_view_empty_search at 1 and preach_view_error at 7 (both
        // included under the root), and the five id-mapped views at 2 to 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"download_view_empty_search", "preach_view_error"},
            new int[] {1, 7},
            new int[] {R.layout.download_view_empty_search, R.layout.preach_view_error});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.search_recycler_view, 4);
        sViewsWithIds.put(R.id.empty_layout, 5);
        sViewsWithIds.put(R.id.empty_text, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public SearchFragmentBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SearchFragmentBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Three local fields: 0 the title binding, 1 the footer binding, 2 the view model's
        // hasResults LiveData; these indexes must match onFieldChange and the
        // updateLiveDataRegistration(2, ...) call.
        super(bindingComponent, root, 3
            , (br.com.velrerix.databinding.StringValueBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (br.com.flima.powerfulrecyclerview.PowerfulRecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (br.com.velrerix.databinding.ButtonImageTextBinding) bindings[7]
            );
        // Both nested bindings get this binding as their container, so rebinds they request are
        // routed through here.
        setContainedBinding(this.titleBinding);
        setContainedBinding(this.footerBinding);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit; with it alone, the masks 0x1c, 0x18 and 0x10
                // in executeBindings all match, so the first pass sets visibility, the footer item
                // and the button text.
                mDirtyFlags = 0x10L;
        }
        titleBinding.invalidateAll();
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable br.com.velrerix.presentation.search.SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 marks a new view model; both 0x1c and 0x18 include it, so visibility and the
            // footer item are recomputed from the new one.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBinding((br.com.velrerix.databinding.StringValueBinding) object, fieldId);
            case 1 :
                return onChangeFooterBinding((br.com.velrerix.databinding.ButtonImageTextBinding) object, fieldId);
            case 2 :
                // Reached when the hasResults LiveData registered under local field 2 changes; the
                // unchecked cast relies on that registration.
                return onChangeViewModelHasResults((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBinding(br.com.velrerix.databinding.StringValueBinding TitleBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterBinding(br.com.velrerix.databinding.ButtonImageTextBinding FooterBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasResults(LiveData<Boolean> ViewModelHasResults, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 falls in 0x1c but not in 0x18, so a hasResults change only updates
                    // visibility and leaves the footer item alone.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        br.com.velrerix.presentation.search.SearchViewModel viewModel = mViewModel;
        LiveData<Boolean> viewModelHasResults = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasResultsGetValue = false;
        RefreshableImpl viewModelClearSearchHistoryRefreshable = null;

        // 0x1c = 0x4 | 0x8 | 0x10: a hasResults change, a new view model, or a full invalidation.
        if ((dirtyFlags & 0x1cL) != 0) {
            if (viewModel != null) {
                // viewModel.hasResults
                viewModelHasResults = viewModel.getHasResults();
            }
            // Re-registers local field 2 on every such pass, so after a view model swap the old
            // LiveData is no longer observed and the new one is; a null view model registers null.
            updateLiveDataRegistration(2, viewModelHasResults);
            // safeUnbox turns a null value into false, so a missing view model, or a LiveData with
            // no value yet, hides the header and footer and shows the empty layout.
            if (viewModelHasResults != null) {
                // androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasResults.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelHasResultsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasResults.getValue());
            }
            // The Refreshable is built only when the view model itself changed or everything was
            // invalidated, and only for a non-null view model; a single RefreshableImpl is reused
            // and repointed each time.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                // viewModel::clearSearchHistory
                viewModelClearSearchHistoryRefreshable = (((mViewModelClearSearchHistoryRefreshable == null) ? (mViewModelClearSearchHistoryRefreshable = new RefreshableImpl()) : mViewModelClearSearchHistoryRefreshable).setValue(viewModel));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            BindingAdapters.setVisible(this.headerLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelHasResultsGetValue);
            // The footer's root is shown together with the header when there are results, and the
            // empty layout is shown otherwise; for example, hasResults false hides the header and
            // footer and shows emptyLayout.
            BindingAdapters.setVisible(this.footerBinding.getRoot(), androidxDatabindingViewDataBindingSafeUnboxViewModelHasResultsGetValue);
            BindingAdapters.setVisible(this.emptyLayout, !androidxDatabindingViewDataBindingSafeUnboxViewModelHasResultsGetValue);
        }
        // With a null view model the Refreshable stays null, so the footer gets a null item and
        // its button click does nothing.
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            this.footerBinding.setItem(viewModelClearSearchHistoryRefreshable);
        }
        // The button label depends on no variable, so it is set only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.footerBinding.preachViewErrorButton.setText(R.string.search_history_clear);
        }
        // The nested bindings run after this binding's updates, so the footer's pass picks up the
        // item just set on it.
        executeBindingsOn(titleBinding);
        executeBindingsOn(footerBinding);
    }
    // Listener Stub Implementations
    private RefreshableImpl mViewModelClearSearchHistoryRefreshable;
    /**
     * Adapts SearchViewModel.clearSearchHistory to the Refreshable the footer takes as its item.
     */
    public static class RefreshableImpl implements br.com.velrerix.presentation.binding.Refreshable {
        private br.com.velrerix.presentation.search.SearchViewModel value;
        public RefreshableImpl setValue(br.com.velrerix.presentation.search.SearchViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the caller stores null rather than an adapter
            // with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void refresh() {
            // Within this binding setValue is only called with a non-null view model, so value is
            // set whenever this adapter has been handed to the footer.
            this.value.clearSearchHistory();
        }
    }
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBinding
        flag 1 (0x2L): footerBinding
        flag 2 (0x4L): viewModel.hasResults
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
