/*
 * Binds the preach home screen to a PreachHomeViewModel: it maps the inflated views and four
 * included layouts, observes three LiveData values of the view model, and shows or hides views
 * from them. Each change reaches onFieldChange, which sets one bit in mDirtyFlags for its source,
 * while invalidateAll and setViewModel set bits that make every value be read again.
 * executeBindings takes and clears those bits under the lock, re-reads and re-registers only the
 * LiveData whose bits are set, and applies visibility through BindingAdapters.setVisible. It then
 * runs the pending bindings of the included layouts.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import br.com.velrerix.presentation.binding.BindingAdapters;
import br.com.velrerix.presentation.model.Resource;
import br.com.velrerix.presentation.model.Status;
import br.com.velrerix.presentation.preach.pages.preach_home.PreachHomeViewModel;

@SuppressWarnings("unchecked")
public class PreachHomeBinding extends PreachHomeFragmentBinding  {

    /**
     * Root slot 0 holds four included layouts whose bindings are placed in slots 7 to 10 of the
     * 14-entry bindings array, in the order of the names listed; the constructor casts them from
     * there.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_with_inset_start", "preach_view_error", "preach_view_empty", "view_load"},
            new int[] {7, 8, 9, 10},
            new int[] {br.com.velrerix.ministerionovosrumos.R.layout.toolbar_with_inset_start,
                br.com.velrerix.ministerionovosrumos.R.layout.preach_view_error,
                br.com.velrerix.ministerionovosrumos.R.layout.preach_view_empty,
                br.com.velrerix.ministerionovosrumos.R.layout.view_load});
        // Views that are found by id alone, not by a binding tag, go into slots 11 to 13 so the
        // constructor can cast them like the others.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(br.com.velrerix.ministerionovosrumos.R.id.preach_home_nested_scroll_view, 11);
        sViewsWithIds.put(br.com.velrerix.ministerionovosrumos.R.id.preach_home_highlighted_fragment, 12);
        sViewsWithIds.put(br.com.velrerix.ministerionovosrumos.R.id.preach_categories_list, 13);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final br.com.velrerix.databinding.ProgressLayoutBinding viewLoadBinding;
    private final android.widget.LinearLayout mboundView4;

    /**
     * Bits of values to refresh: 0x1 category LiveData, 0x2 error include, 0x4 result LiveData,
     * 0x8 empty include, 0x10 tab index, 0x20 toolbar include, 0x40 view model replaced, 0x80 full
     * invalidation. It starts with every bit set, and the constructor's invalidateAll then
     * replaces it with 0x80.
     */
    private long mDirtyFlags = -1L;

    /**
     * Passes the owner on to each of the four included bindings, so that their own LiveData
     * observers follow the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner){
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
        this.errorBinding.setLifecycleOwner(lifecycleOwner);
        this.emptyBinding.setLifecycleOwner(lifecycleOwner);
        this.viewLoadBinding.setLifecycleOwner(lifecycleOwner);
    }
    public PreachHomeBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills a 14-entry array from the include table and
        // the id table above; the private constructor then casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PreachHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed sources that onFieldChange tells apart, local ids 0 to
        // 5.
        super(bindingComponent, root, 6
            , (br.com.velrerix.presentation.base.components.CategoryButtonViewDownloads) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[12]
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (androidx.fragment.app.FragmentContainerView) bindings[6]
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (br.com.velrerix.databinding.LabelTextBinding) bindings[9]
            , (br.com.velrerix.databinding.ButtonImageTextBinding) bindings[8]
            , (br.com.velrerix.databinding.ToolbarBinding3) bindings[7]
            );
        // mapBindings has already placed these views, so their binding tags are cleared;
        // setContainedBinding links each include so that it is rebound together with this binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewLoadBinding = (br.com.velrerix.databinding.ProgressLayoutBinding) bindings[10];
        setContainedBinding(this.viewLoadBinding);
        // Slot 2 is held here because its visibility follows whether the category result is
        // SUCCESS.
        this.mboundView4 = (android.widget.LinearLayout) bindings[2];
        this.mboundView4.setTag(null);
        this.rootLayout.setTag(null);
        this.fragmentContainerOne.setTag(null);
        this.fragmentContainerTwo.setTag(null);
        this.fragmentContainerThree.setTag(null);
        this.fragmentContainerFour.setTag(null);
        setContainedBinding(this.emptyBinding);
        setContainedBinding(this.errorBinding);
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        // The first full pass runs even with no view model. Every status then reads null, so the
        // loading, success, empty, error and category views are hidden. The four fragment
        // containers are shown, because a null tab index unboxes to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        toolbarBinding.invalidateAll();
        errorBinding.invalidateAll();
        emptyBinding.invalidateAll();
        viewLoadBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (errorBinding.hasPendingBindings()) {
            return true;
        }
        if (emptyBinding.hasPendingBindings()) {
            return true;
        }
        if (viewLoadBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(PreachHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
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
                return onChangeViewErrorBinding((br.com.velrerix.databinding.ButtonImageTextBinding) object, fieldId);
            case 2 :
                return onChangeViewModelResult((androidx.lifecycle.MutableLiveData<br.com.velrerix.presentation.model.Resource>) object, fieldId);
            case 3 :
                return onChangeViewEmptyBinding((br.com.velrerix.databinding.LabelTextBinding) object, fieldId);
            case 4 :
                return onChangeViewModelTabIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeToolbarBinding((br.com.velrerix.databinding.ToolbarBinding3) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole value, sets the bit and returns true; other field ids
     * are ignored. The handlers below follow the same rule.
     */
    private boolean onChangeViewModelData(androidx.lifecycle.LiveData<br.com.velrerix.presentation.model.Resource> ViewModelData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewErrorBinding(br.com.velrerix.databinding.ButtonImageTextBinding ViewErrorBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResult(androidx.lifecycle.MutableLiveData<br.com.velrerix.presentation.model.Resource> ViewModelResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewEmptyBinding(br.com.velrerix.databinding.LabelTextBinding ViewEmptyBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTabIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTabIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarBinding(br.com.velrerix.databinding.ToolbarBinding3 ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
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
        PreachHomeViewModel viewModel = mViewModel;
        boolean isResultSuccess;
        boolean isResultError;
        boolean isCategorySuccess;
        boolean isResultEmpty;
        boolean isFirstTab;
        boolean isResultLoading;
        // 0xd5 covers the three LiveData bits plus 0x40 and 0x80. When none of these is set, every
        // derived flag stays false and only the include work below remains.
        if ((dirtyFlags & 0xd5L) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData<Resource> viewModelData;
                if (viewModel != null) {
                    viewModelData = viewModel.getCategoryResult();
                } else {
                    viewModelData = null;
                }
                // Re-registering slot 0 moves the observer to the current LiveData, or drops it
                // when the view model is null, so later values arrive as onFieldChange(0).
                updateLiveDataRegistration(0, viewModelData);
                Resource viewModelDataValue;
                if (viewModelData != null) {
                    viewModelDataValue = viewModelData.getValue();
                } else {
                    viewModelDataValue = null;
                }
                // A null LiveData, a null value or a null status all give false.
                isCategorySuccess = (viewModelDataValue != null ? viewModelDataValue.getStatus() : null) == Status.SUCCESS;
            } else {
                isCategorySuccess = false;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                LiveData viewModelResult;
                if (viewModel != null) {
                    viewModelResult = viewModel.getMutableResult();
                } else {
                    viewModelResult = null;
                }
                updateLiveDataRegistration(2, viewModelResult);
                Resource viewModelResultValue;
                if (viewModelResult != null) {
                    viewModelResultValue = (Resource) viewModelResult.getValue();
                } else {
                    viewModelResultValue = null;
                }
                Status resultStatus;
                if (viewModelResultValue != null) {
                    resultStatus = viewModelResultValue.getStatus();
                } else {
                    resultStatus = null;
                }
                // All four flags compare the same status, so at most one is true. A null status
                // leaves all four false; LOADING, for example, shows only the load view.
                isResultEmpty = resultStatus == Status.EMPTY_RESPONSE;
                isResultSuccess = resultStatus == Status.SUCCESS;
                isResultLoading = resultStatus == Status.LOADING;
                isResultError = resultStatus == Status.ERROR;
            } else {
                isResultError = false;
                isResultLoading = false;
                isResultEmpty = false;
                isResultSuccess = false;
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                LiveData viewModelTabIndex;
                if (viewModel != null) {
                    viewModelTabIndex = viewModel.getTabIndex();
                } else {
                    viewModelTabIndex = null;
                }
                updateLiveDataRegistration(4, viewModelTabIndex);
                // safeUnbox turns a missing Integer into 0, so a null tab index counts as the
                // first tab; any other index hides all four containers.
                isFirstTab = ViewDataBinding.safeUnbox(viewModelTabIndex != null ? (Integer) viewModelTabIndex.getValue() : null) == 0;
            } else {
                isFirstTab = false;
            }
        } else {
            isResultEmpty = false;
            isResultError = false;
            isCategorySuccess = false;
            isFirstTab = false;
            isResultLoading = false;
            isResultSuccess = false;
        }
        // Each group of views is touched only when its own source bit, 0x40 or 0x80 is set, so
        // unrelated changes leave those views as they are.
        if ((dirtyFlags & 0xc4L) != 0) {
            BindingAdapters.setVisible(this.viewLoadBinding.getRoot(), isResultLoading);
            BindingAdapters.setVisible(this.rootLayout, isResultSuccess);
            BindingAdapters.setVisible(this.emptyBinding.getRoot(), isResultEmpty);
            BindingAdapters.setVisible(this.errorBinding.getRoot(), isResultError);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            BindingAdapters.setVisible(this.mboundView4, isCategorySuccess);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            BindingAdapters.setVisible(this.fragmentContainerOne, isFirstTab);
            BindingAdapters.setVisible(this.fragmentContainerTwo, isFirstTab);
            BindingAdapters.setVisible(this.fragmentContainerThree, isFirstTab);
            BindingAdapters.setVisible(this.fragmentContainerFour, isFirstTab);
        }
        // The empty and error texts come from fixed string resources, so they are pushed to the
        // includes only on full invalidation.
        if ((dirtyFlags & 0x80) != 0) {
            this.emptyBinding.setText(getRoot().getResources().getString(br.com.velrerix.ministerionovosrumos.R.string.preach_home_empty));
            this.errorBinding.setText(getRoot().getResources().getString(br.com.velrerix.ministerionovosrumos.R.string.preach_error_text));
        }
        // 0xc0 is set when the view model is replaced or on full invalidation, and the empty
        // include is then handed the current view model.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.emptyBinding.setItem(viewModel);
        }
        // The includes bind after this binding has set their text and item, so they render the
        // values just passed in.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(errorBinding);
        executeBindingsOn(emptyBinding);
        executeBindingsOn(viewLoadBinding);
    }
}
