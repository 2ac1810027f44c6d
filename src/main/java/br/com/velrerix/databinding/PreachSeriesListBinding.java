/*
 * Binds the preach series list to a PreachSeriesListViewModel: it observes two Resource LiveData
 * values, a loading LiveData and three ObservableFields, and from them drives the list, the title
 * text, the search box, the empty and error includes and the search text. The search field is
 * two-way: an InverseBindingListener writes typed text into the selected-name field, and that
 * change returns through onFieldChange. executeBindings works in two stages. The low bits of
 * mDirtyFlags say which sources changed, and higher bits that it sets itself record branch results
 * (status error or empty, loading, group selected), which decide which further values are read.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import br.com.velrerix.presentation.binding.BindingAdapters;
import br.com.velrerix.presentation.model.Resource;
import br.com.velrerix.presentation.model.Status;
import br.com.velrerix.presentation.preach.fragments.preach_series_list.PreachSeriesListModel2;
import br.com.velrerix.presentation.preach.fragments.preach_series_list.PreachSeriesListViewModel;

@SuppressWarnings("unchecked")
public class PreachSeriesListBinding extends PreachSeriesListFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two includes under root slot 0 are placed in slots 5 and 6 of the seven-entry array. No
        // view is mapped by id alone, so the id table is null.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"preach_view_error", "preach_view_empty"},
            new int[] {5, 6},
            new int[] {br.com.velrerix.ministerionovosrumos.R.layout.preach_view_error,
                br.com.velrerix.ministerionovosrumos.R.layout.preach_view_empty});
        sViewsWithIds = null;
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // Writes the text typed in the search field back to the view model
    private InverseBindingListener seriesAutoCompleteTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The current text is read as a String. If the view model or its field is missing, the
            // typed value is dropped. Setting the field fires onFieldChange(2), and the next pass
            // writes the same text back to the view.
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(seriesAutoComplete);
            br.com.velrerix.presentation.preach.fragments.preach_series_list.PreachSeriesListViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelSelectedSmallGroupName = viewModel.getSelectedSmallGroupName();
                if (viewModelSelectedSmallGroupName != null) {
                    viewModelSelectedSmallGroupName.set(callbackArg0);
                }
            }
        }
    };

    /**
     * Low bits: 0x1 series status, 0x2 small-group status, 0x4 selected name, 0x8 title, 0x10
     * empty include, 0x20 loading, 0x40 error include, 0x80 group-selected flag, 0x100 view model
     * set, 0x200 full invalidation. It stays -1 until the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public PreachSeriesListBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the seven slots: the root in 0, tagged views in 1 to 4 and the
        // includes in 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PreachSeriesListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the count of observed local ids, 0 to 7, that onFieldChange handles.
        super(bindingComponent, root, 8
            , (br.com.flima.powerfulrecyclerview.PowerfulRecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (br.com.velrerix.databinding.LabelTextBinding) bindings[6]
            , (br.com.velrerix.databinding.ButtonImageTextBinding) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[3]
            );
        // Binding tags are cleared on the mapped views, and both includes are linked so that they
        // are invalidated and rebound with this binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.emptyText.setTag(null);
        setContainedBinding(this.emptyBinding);
        setContainedBinding(this.errorBinding);
        this.searchInputLayout.setTag(null);
        this.seriesAutoComplete.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner){
        super.setLifecycleOwner(lifecycleOwner);
        this.errorBinding.setLifecycleOwner(lifecycleOwner);
        this.emptyBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        errorBinding.invalidateAll();
        emptyBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorBinding.hasPendingBindings()) {
            return true;
        }
        if (emptyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(br.com.velrerix.presentation.preach.fragments.preach_series_list.PreachSeriesListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelData((androidx.lifecycle.LiveData<br.com.velrerix.presentation.model.Resource>) object, fieldId);
            case 1 :
                return onChangeViewModelResult((androidx.lifecycle.LiveData<br.com.velrerix.presentation.model.Resource>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedSmallGroupName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewEmptyBinding((br.com.velrerix.databinding.LabelTextBinding) object, fieldId);
            case 5 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelErrorBinding((br.com.velrerix.databinding.ButtonImageTextBinding) object, fieldId);
            case 7 :
                return onChangeViewModelHasSmallGroupSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelData(androidx.lifecycle.LiveData<br.com.velrerix.presentation.model.Resource> ViewModelData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResult(androidx.lifecycle.LiveData<br.com.velrerix.presentation.model.Resource> ViewModelResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedSmallGroupName(androidx.databinding.ObservableField<java.lang.String> ViewModelSelectedSmallGroupName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewEmptyBinding(br.com.velrerix.databinding.LabelTextBinding ViewEmptyBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorBinding(br.com.velrerix.databinding.ButtonImageTextBinding ViewModelErrorBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasSmallGroupSelected(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasSmallGroupSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock. The local copy then gains branch bits that
        // are never written back to mDirtyFlags.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PreachSeriesListViewModel viewModel = mViewModel;
        boolean isEmptyResponse;
        boolean isError;
        String selectedSmallGroupName;
        String title;
        LiveData<Boolean> viewModelLoading;
        Boolean loadingValue;
        boolean loading;
        boolean hasSmallGroupSelected;
        // Bits above 0x200 mark which conditional values must be re-read below
        if ((dirtyFlags & 0x3afL) != 0) {
            // The small-group status is read first because its result chooses the later paths.
            // 0x323 matches a change of either status, the loading state, the view model or a full
            // invalidation.
            if ((dirtyFlags & 0x323L) != 0) {
                LiveData<Resource> viewModelResult;
                if (viewModel != null) {
                    viewModelResult = viewModel.getSmallGroupsStatusLive();
                } else {
                    viewModelResult = null;
                }
                updateLiveDataRegistration(1, viewModelResult);
                Resource viewModelResultValue;
                if (viewModelResult != null) {
                    viewModelResultValue = viewModelResult.getValue();
                } else {
                    viewModelResultValue = null;
                }
                Status resultStatus;
                if (viewModelResultValue != null) {
                    resultStatus = viewModelResultValue.getStatus();
                } else {
                    resultStatus = null;
                }
                // 0x322 leaves out the series-status bit, so a change to the series status alone
                // leaves isEmptyResponse false. A true result sets 0x800, a false one 0x400.
                if ((dirtyFlags & 0x322L) != 0) {
                    isEmptyResponse = resultStatus == Status.EMPTY_RESPONSE;
                    dirtyFlags |= isEmptyResponse ? 0x800L : 0x400L;
                } else {
                    isEmptyResponse = false;
                }
                // A small-group status of ERROR sets 0x8000, any other status 0x4000. Only the
                // 0x4000 path reads the series status below.
                isError = resultStatus == Status.ERROR;
                if ((dirtyFlags & 0x323L) != 0) {
                    dirtyFlags |= isError ? 0x8000L : 0x4000L;
                }
            } else {
                isError = false;
                isEmptyResponse = false;
            }
            if ((dirtyFlags & 0x304L) != 0) {
                ObservableField<String> viewModelSelectedSmallGroupName;
                if (viewModel != null) {
                    viewModelSelectedSmallGroupName = viewModel.getSelectedSmallGroupName();
                } else {
                    viewModelSelectedSmallGroupName = null;
                }
                // updateRegistration observes the field in slot 2, so a change from the view model
                // or from typing comes back as onFieldChange(2).
                updateRegistration(2, viewModelSelectedSmallGroupName);
                if (viewModelSelectedSmallGroupName != null) {
                    selectedSmallGroupName = viewModelSelectedSmallGroupName.get();
                } else {
                    selectedSmallGroupName = null;
                }
            } else {
                selectedSmallGroupName = null;
            }
            if ((dirtyFlags & 0x308L) != 0) {
                ObservableField<String> viewModelTitle;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                } else {
                    viewModelTitle = null;
                }
                updateRegistration(3, viewModelTitle);
                if (viewModelTitle != null) {
                    title = viewModelTitle.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            if ((dirtyFlags & 0x320L) != 0) {
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoadingState();
                } else {
                    viewModelLoading = null;
                }
                updateLiveDataRegistration(5, viewModelLoading);
                if (viewModelLoading != null) {
                    loadingValue = viewModelLoading.getValue();
                } else {
                    loadingValue = null;
                }
                // safeUnbox maps a null value to false. The result then picks 0x20000 for true or
                // 0x10000 for false.
                loading = ViewDataBinding.safeUnbox(loadingValue);
                dirtyFlags |= loading ? 0x20000L : 0x10000L;
            } else {
                loadingValue = null;
                loading = false;
                viewModelLoading = null;
            }
            if ((dirtyFlags & 0x3a0L) != 0) {
                ObservableField<Boolean> viewModelHasSmallGroupSelected;
                if (viewModel != null) {
                    viewModelHasSmallGroupSelected = viewModel.getHasSmallGroupSelected();
                } else {
                    viewModelHasSmallGroupSelected = null;
                }
                updateRegistration(7, viewModelHasSmallGroupSelected);
                // A null field or a null value counts as not selected. True sets 0x2000, false
                // 0x1000.
                hasSmallGroupSelected = ViewDataBinding.safeUnbox(viewModelHasSmallGroupSelected != null ? viewModelHasSmallGroupSelected.get() : null);
                dirtyFlags |= hasSmallGroupSelected ? 0x2000L : 0x1000L;
            } else {
                hasSmallGroupSelected = false;
            }
        } else {
            isError = false;
            isEmptyResponse = false;
            loadingValue = null;
            loading = false;
            selectedSmallGroupName = null;
            title = null;
            hasSmallGroupSelected = false;
            viewModelLoading = null;
        }
        boolean isSeriesError;
        // The series status is fetched and observed only when the small-group status is not ERROR.
        // Otherwise isSeriesError starts false and slot 0's registration is left as it was.
        if ((dirtyFlags & 0x4000L) != 0) {
            LiveData<Resource> viewModelData;
            if (viewModel != null) {
                viewModelData = viewModel.getPreachSeriesStatusLive();
            } else {
                viewModelData = null;
            }
            updateLiveDataRegistration(0, viewModelData);
            Resource viewModelDataValue;
            if (viewModelData != null) {
                viewModelDataValue = viewModelData.getValue();
            } else {
                viewModelDataValue = null;
            }
            isSeriesError = (viewModelDataValue != null ? viewModelDataValue.getStatus() : null) == Status.ERROR;
        } else {
            isSeriesError = false;
        }
        // 0x2800 is set when a group is selected or the response is empty. Those results depend on
        // the loading state, so it is read again here, because the first block leaves it null and
        // false when 0x320 was not dirty.
        if ((dirtyFlags & 0x2800L) != 0) {
            if (viewModel != null) {
                viewModelLoading = viewModel.getLoadingState();
            }
            updateLiveDataRegistration(5, viewModelLoading);
            if (viewModelLoading != null) {
                loadingValue = viewModelLoading.getValue();
            }
            loading = ViewDataBinding.safeUnbox(loadingValue);
            if ((dirtyFlags & 0x320L) != 0) {
                dirtyFlags |= loading ? 0x20000L : 0x10000L;
            }
        }
        // The ternary binds after &&. The empty include shows only when 0x322 is dirty, the status
        // is EMPTY_RESPONSE and the loading value is true. The search box follows the same rule
        // using the group-selected flag.
        boolean showEmpty = (dirtyFlags & 0x322L) != 0 && isEmptyResponse ? loading : false;
        boolean showSearch = (dirtyFlags & 0x3a0L) != 0 && hasSmallGroupSelected ? loading : false;
        // isSeriesError ends true when either status is ERROR, and it picks 0x80000 or 0x40000.
        // For example, a small-group ERROR sets 0x8000 and skips the series read, and the flag is
        // set here instead.
        if ((dirtyFlags & 0x323L) != 0) {
            if (isError) {
                isSeriesError = true;
            }
            dirtyFlags |= isSeriesError ? 0x80000L : 0x40000L;
        } else {
            isSeriesError = false;
        }
        if ((dirtyFlags & 0x80000L) != 0) {
            if (viewModel != null) {
                viewModelLoading = viewModel.getLoadingState();
            }
            updateLiveDataRegistration(5, viewModelLoading);
            // If the LiveData is missing, the value read earlier is used instead, which unboxes to
            // false when it is null.
            loading = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : loadingValue);
            if ((dirtyFlags & 0x320L) != 0) {
                dirtyFlags |= loading ? 0x20000L : 0x10000L;
            }
        }
        long errorDirtyFlags = dirtyFlags & 0x323L;
        // showError is true only when 0x323 is dirty, either status is ERROR and the loading value
        // is true.
        boolean showError = errorDirtyFlags != 0 && isSeriesError ? loading : false;
        boolean notSearch;
        // Params are consulted only on the 0x20000 branch, that is, when the loading value is
        // true. Null params give false.
        if ((dirtyFlags & 0x20000L) != 0) {
            PreachSeriesListModel2 viewModelParams;
            if (viewModel != null) {
                viewModelParams = viewModel.getParams();
            } else {
                viewModelParams = null;
            }
            if (viewModelParams != null) {
                notSearch = viewModelParams.isNotSearch();
            } else {
                notSearch = false;
            }
        } else {
            notSearch = false;
        }
        long loadingDirtyFlags = dirtyFlags & 0x320L;
        // The title text shows only when the loading value is true and the params report
        // isNotSearch. With loading true and isNotSearch false, the title is hidden while the list
        // stays visible.
        boolean showTitle = loadingDirtyFlags != 0 ? loading ? notSearch : false : false;
        if (loadingDirtyFlags != 0) {
            BindingAdapters.setVisible(this.recyclerView, loading);
            BindingAdapters.setVisible(this.emptyText, showTitle);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindingAdapter.setText(this.emptyText, title);
        }
        if ((dirtyFlags & 0x322L) != 0) {
            BindingAdapters.setVisible(this.emptyBinding.getRoot(), showEmpty);
        }
        // The fixed include texts and the text watcher that carries the inverse listener are
        // applied only on full invalidation.
        if ((dirtyFlags & 0x200) != 0) {
            this.emptyBinding.setText(getRoot().getResources().getString(br.com.velrerix.ministerionovosrumos.R.string.preach_related_list_empty_text));
            this.errorBinding.setText(getRoot().getResources().getString(br.com.velrerix.ministerionovosrumos.R.string.preach_related_list_error_text));
            TextViewBindingAdapter.setTextWatcher(this.seriesAutoComplete, null, null, null, seriesAutoCompleteTextAttrChanged);
        }
        if (errorDirtyFlags != 0) {
            BindingAdapters.setVisible(this.errorBinding.getRoot(), showError);
        }
        // The empty include gets the view model whenever it is replaced or on full invalidation.
        if ((dirtyFlags & 0x300L) != 0) {
            this.emptyBinding.setItem(viewModel);
        }
        if ((dirtyFlags & 0x3a0L) != 0) {
            BindingAdapters.setVisible(this.searchInputLayout, showSearch);
        }
        // This also runs after the inverse listener has written the field, so the text the user
        // typed is pushed back into the view.
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.seriesAutoComplete, selectedSmallGroupName);
        }
        // The includes bind last, after their text and item have been set above.
        executeBindingsOn(errorBinding);
        executeBindingsOn(emptyBinding);
    }
}
