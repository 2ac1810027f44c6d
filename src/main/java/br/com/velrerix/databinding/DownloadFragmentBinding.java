/*
 * Binds a downloads screen to two view models. The home model's hasMore, hasItems and view state
 * drive the fragment containers and the loading, empty, error and categories views. The list
 * model's categories state and list state drive the category button and the two category sections.
 * Setters and LiveData change callbacks OR bits into mDirtyFlags. executeBindings snapshots and
 * clears those bits, re-reads only the LiveData whose inputs are dirty, re-registers their
 * observers, derives visibility booleans and applies them through BindingAdapters.setVisible, then
 * runs all six included bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * pass through to the same six includes.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import br.com.velrerix.presentation.binding.BindingAdapters;
import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.base.components.CategoryButtonViewDownloads;
import br.com.velrerix.presentation.download.fragments.download_home.DownloadHomeViewModel;
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListViewModel;
import br.com.velrerix.presentation.model.Resource;
import br.com.velrerix.presentation.model.Status;

public class DownloadFragmentBinding extends DownloadHomeFragmentBinding2 {
    /**
     * The root, index 0, hosts six includes; their bindings land in slots 5 to 10 in the order
     * listed.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Only the nested scroll view is found by id, into slot 11.
     */
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout categoriesLayout;
    private final ProgressLayoutBinding viewLoadBinding;
    private final ConstraintLayout rootLayout;
    /**
     * Bit layout: 1 through 1024 match local fields 0 through 10, 2048 and 4096 match the list and
     * home view model setters, and 8192 marks invalidateAll. Bits from 0x4000 up are set only
     * inside executeBindings.
     */
    private long mDirtyFlags = -1;

    static {
        // 12 slots: 0 is the root, 1 to 4 are views with binding expressions, 5 to 10 are the
        // includes and 11 is the scroll view.
        IncludedLayouts includes = new IncludedLayouts(12);
        sIncludes = includes;

        includes.setIncludes(0, new String[]{"toolbar_with_inset_start", "download_categories_error", "download_categories_loading", "download_view_error", "download_view_empty", "view_load"}, new int[]{5, 6, 7, 8, 9, 10}, new int[]{R.layout.toolbar_with_inset_start, R.layout.download_categories_error, R.layout.download_categories_loading, R.layout.download_view_error, R.layout.download_view_empty, R.layout.view_load});

        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.download_home_nested_scroll_view, 11);
    }

    public DownloadFragmentBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private DownloadFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 11 is the count of local fields, whose ids 0 to 10 are dispatched in onFieldChange.
        super(bindingComponent, view, 11, (FragmentContainerView) bindings[3], (FragmentContainerView) bindings[4], (NestedScrollView) bindings[11], (CategoryButtonViewDownloads) bindings[1], (BaseTextCardBinding) bindings[6], (DownloadCategoriesLoadingBinding) bindings[7], (DownloadViewEmptyBinding) bindings[9], (ActionButtonBinding) bindings[8], (ToolbarBinding3) bindings[5]);
        this.homeFragmentContainer.setTag(null);
        this.listFragmentContainer.setTag(null);
        this.categoryButton.setTag(null);
        setContainedBinding(this.downloadSection);
        setContainedBinding(this.downloadListSection);
        setContainedBinding(this.downloadFooter);
        setContainedBinding(this.progressSection);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        ProgressLayoutBinding progressLayoutBinding = (ProgressLayoutBinding) bindings[10];
        this.viewLoadBinding = progressLayoutBinding;
        setContainedBinding(progressLayoutBinding);
        this.categoriesLayout = (LinearLayout) bindings[2];
        this.categoriesLayout.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // LiveData ids are assigned by updateLiveDataRegistration in executeBindings: 0 is hasMore
        // for the list container, 2 the home view state, 3 hasItems, 6 hasMore for the category
        // button, 7 the list state and 9 the categories state. Ids 1, 5, 8 and 10 name included
        // bindings.
        switch (localFieldId) {
            case 0:
                return onChangeHomeErrorFlag((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangeCategoriesErrorBinding((BaseTextCardBinding) object, fieldId);
            case 2:
                return onChangeHomeData((LiveData) object, fieldId);
            case 3:
                return onChangeListErrorFlag((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4:
                return onChangeToolbarBinding((ToolbarBinding3) object, fieldId);
            case 5:
                return onChangeCategoriesLoadingBinding((DownloadCategoriesLoadingBinding) object, fieldId);
            case 6:
                return onChangeLoadingFlag((LiveData) object, fieldId);
            case 7:
                return onChangeListData((LiveData) object, fieldId);
            case 8:
                return onChangeViewErrorBinding((ActionButtonBinding) object, fieldId);
            case 9:
                return onChangeListStatus((LiveData) object, fieldId);
            case 10:
                return onChangeViewEmptyBinding((DownloadViewEmptyBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Local field 0 is registered to homeViewModel.getHasMore(), so bit 1 only re-derives the list
     * container's visibility.
     */
    private boolean onChangeHomeErrorFlag(androidx.lifecycle.MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }


    private boolean onChangeCategoriesErrorBinding(BaseTextCardBinding baseTextCardBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 2 is the home view state, and bit 4 re-derives every view that depends on the
     * home status.
     */
    private boolean onChangeHomeData(LiveData<Resource> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Local field 3 is registered to getHasItems(), and bit 8 drives the home container's
     * visibility.
     */
    private boolean onChangeListErrorFlag(androidx.lifecycle.MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeToolbarBinding(ToolbarBinding3 toolbarBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Local field 6 is the second hasMore registration, read only for the category button; bit 64
     * is part of the success mask.
     */
    private boolean onChangeLoadingFlag(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeCategoriesLoadingBinding(DownloadCategoriesLoadingBinding downloadCategoriesLoadingBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 7 is the list state; bit 128 sits in both the categories mask and the home mask.
     */
    private boolean onChangeListData(LiveData<Resource> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    private boolean onChangeViewErrorBinding(ActionButtonBinding actionButtonBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Local field 9 is the categories state; bit 512 sits in the categories and success masks.
     */
    private boolean onChangeListStatus(LiveData<Resource> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    private boolean onChangeViewEmptyBinding(DownloadViewEmptyBinding downloadViewEmptyBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.downloadSection.setLifecycleOwner(lifecycleOwner);
        this.downloadListSection.setLifecycleOwner(lifecycleOwner);
        this.progressSection.setLifecycleOwner(lifecycleOwner);
        this.downloadFooter.setLifecycleOwner(lifecycleOwner);
        this.viewLoadBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setDownloadListViewModel(DownloadListViewModel viewModel) {
        // Bit 2048 is in every mask that reads from the list model, so replacing the model
        // re-reads all of its LiveData.
        this.downloadListViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        notifyPropertyChanged(6);
        // Only schedules a pass; the views update when executeBindings runs later.
        super.requestRebind();
    }

    @Override
    public void setDownloadHomeViewModel(DownloadHomeViewModel viewModel) {
        // Bit 4096 is in every mask that reads from the home model, and also in the category
        // success mask.
        this.downloadHomeViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4096;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DownloadListViewModel listViewModel = this.downloadListViewModel;
        DownloadHomeViewModel homeViewModel = this.downloadHomeViewModel;
        // Bits from 0x4000 upwards record which way each status check went, so dependent values are evaluated below
        boolean categoriesLoading;
        boolean categoriesError;
        boolean categoriesSuccess;
        // 0x3ac0 is invalidate, either model setter, hasMore for the button (64), the list state
        // (128) or the categories state (512).
        if ((0x3ac0L & dirtyFlags) != 0) {
            LiveData<Resource> categories;
            if (listViewModel != null) {
                categories = listViewModel.getCategoriesState();
            } else {
                categories = null;
            }
            // Points local field 9 at the current LiveData, or at none when there is no model, so
            // a replaced model's old LiveData no longer marks bit 512.
            updateLiveDataRegistration(9, categories);
            Resource categoriesValue;
            if (categories != null) {
                categoriesValue = categories.getValue();
            } else {
                categoriesValue = null;
            }
            Status categoriesStatus;
            if (categoriesValue != null) {
                categoriesStatus = categoriesValue.getStatus();
            } else {
                categoriesStatus = null;
            }
            long categoriesMask = dirtyFlags & 0x2a80L;
            if (categoriesMask != 0) {
                // A null status, from a missing model, LiveData or value, equals no constant, so
                // every status boolean comes out false.
                categoriesLoading = categoriesStatus == Status.LOADING;
                categoriesError = categoriesStatus == Status.ERROR;
                if (categoriesMask != 0) {
                    // 0x8000 means loading and 0x4000 means not loading; 0x8000 later makes the
                    // list state be read.
                    dirtyFlags |= categoriesLoading ? 32768L : 16384L;
                }
                if ((dirtyFlags & 0x2a80L) != 0) {
                    dirtyFlags |= categoriesError ? 2097152L : 1048576L;
                }
            } else {
                categoriesLoading = false;
                categoriesError = false;
            }
            // Besides the categories inputs, 0x3a40 includes the home model (4096) and hasMore
            // (64), because the category button depends on them too.
            long successMask = dirtyFlags & 0x3a40L;
            if (successMask != 0) {
                categoriesSuccess = categoriesStatus == Status.SUCCESS;
                if (successMask != 0) {
                    if (categoriesSuccess) {
                        // 0x20000 gates the hasMore read for the category button below.
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
            } else {
                categoriesSuccess = false;
            }
        } else {
            categoriesSuccess = false;
            categoriesLoading = false;
            categoriesError = false;
        }

        boolean showList;
        boolean homeLoading;
        boolean homeSuccess;
        boolean homeEmpty;
        boolean homeError;
        boolean showHome;
        // 0x388d covers hasMore (1), the home view state (4), hasItems (8), the list state (128)
        // and the setter and invalidate bits.
        if ((0x388dL & dirtyFlags) != 0) {
            if ((dirtyFlags & 0x3001L) != 0) {
                LiveData<Boolean> showListData;
                if (homeViewModel != null) {
                    showListData = homeViewModel.getHasMore();
                } else {
                    showListData = null;
                }
                updateLiveDataRegistration(0, showListData);
                // safeUnbox turns a null Boolean into false, so an empty or missing LiveData hides
                // the list container.
                showList = ViewDataBinding.safeUnbox(showListData != null ? showListData.getValue() : null);
            } else {
                showList = false;
            }
            // The home mask includes the list model and list state bits because the error view
            // below also depends on the list status.
            long homeMask = dirtyFlags & 0x3884L;
            if (homeMask != 0) {
                LiveData<Resource> homeData;
                if (homeViewModel != null) {
                    homeData = homeViewModel.getViewState();
                } else {
                    homeData = null;
                }
                updateLiveDataRegistration(2, homeData);
                Resource homeDataValue;
                if (homeData != null) {
                    homeDataValue = homeData.getValue();
                } else {
                    homeDataValue = null;
                }
                Status homeDataStatus;
                if (homeDataValue != null) {
                    homeDataStatus = homeDataValue.getStatus();
                } else {
                    homeDataStatus = null;
                }
                // Loading, success and empty feed only views updated under 0x3004, so they are
                // skipped when only list bits are dirty.
                if ((dirtyFlags & 0x3004L) != 0) {
                    homeLoading = homeDataStatus == Status.LOADING;
                    homeSuccess = homeDataStatus == Status.SUCCESS;
                    homeEmpty = homeDataStatus == Status.EMPTY_RESPONSE;
                } else {
                    homeEmpty = false;
                    homeLoading = false;
                    homeSuccess = false;
                }
                // homeError is needed whenever the home mask is dirty, because errorVisible
                // depends on it.
                homeError = homeDataStatus == Status.ERROR;
                if (homeMask != 0) {
                    if (homeError) {
                        // 0x40000 (home not in error) later lets the list status be read for
                        // listError.
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
            } else {
                homeError = false;
                homeEmpty = false;
                homeLoading = false;
                homeSuccess = false;
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                LiveData<Boolean> showHomeData;
                if (homeViewModel != null) {
                    showHomeData = homeViewModel.getHasItems();
                } else {
                    showHomeData = null;
                }
                updateLiveDataRegistration(3, showHomeData);
                showHome = ViewDataBinding.safeUnbox(showHomeData != null ? showHomeData.getValue() : null);
            } else {
                showHome = false;
            }
        } else {
            showHome = false;
            showList = false;
            homeError = false;
            homeEmpty = false;
            homeLoading = false;
            homeSuccess = false;
        }

        boolean listError;
        boolean listSuccess;
        // 0x248000 means categories error (0x200000), home not in error (0x40000) or categories
        // loading (0x8000). Example: after invalidateAll with categories LOADING and home SUCCESS,
        // both 0x8000 and 0x40000 are set, so the list state is read.
        if ((dirtyFlags & 0x248000L) != 0) {
            LiveData<Resource> listData;
            if (listViewModel != null) {
                listData = listViewModel.getListState();
            } else {
                listData = null;
            }
            updateLiveDataRegistration(7, listData);
            Resource listDataValue;
            if (listData != null) {
                listDataValue = listData.getValue();
            } else {
                listDataValue = null;
            }
            Status listDataStatus;
            if (listDataValue != null) {
                listDataStatus = listDataValue.getStatus();
            } else {
                listDataStatus = null;
            }
            // listError is true only when the home status is not ERROR and the list status is
            // ERROR.
            listError = (dirtyFlags & 0x40000L) != 0 && listDataStatus == Status.ERROR;
            if ((dirtyFlags & 0x208000L) != 0) {
                listSuccess = listDataStatus == Status.SUCCESS;
            } else {
                listSuccess = false;
            }
        } else {
            listSuccess = false;
            listError = false;
        }

        boolean showCategories;
        // hasMore is read for the button, and field 6 registered, only when the categories status
        // is SUCCESS.
        if ((dirtyFlags & 0x20000L) != 0) {
            LiveData<Boolean> showCategoriesData;
            if (homeViewModel != null) {
                showCategoriesData = homeViewModel.getHasMore();
            } else {
                showCategoriesData = null;
            }
            updateLiveDataRegistration(6, showCategoriesData);
            showCategories = ViewDataBinding.safeUnbox(showCategoriesData != null ? showCategoriesData.getValue() : null);
        } else {
            showCategories = false;
        }
        long categoriesMask = dirtyFlags & 0x2a80L;
        boolean categoriesLoadingVisible;
        boolean categoriesErrorVisible;
        if (categoriesMask != 0) {
            // The loading section shows only for categories LOADING with list SUCCESS, and the
            // error section only for categories ERROR with list SUCCESS. Example: LOADING with
            // list SUCCESS gives true and false.
            categoriesLoadingVisible = categoriesLoading ? listSuccess : false;
            categoriesErrorVisible = categoriesError ? listSuccess : false;
        } else {
            categoriesLoadingVisible = false;
            categoriesErrorVisible = false;
        }
        long categoryButtonMask = 0x3a40L & dirtyFlags;
        // This also forces the button hidden when the categories status is not SUCCESS, whatever
        // hasMore holds.
        if (categoryButtonMask == 0 || !categoriesSuccess) {
            showCategories = false;
        }
        long homeMask = dirtyFlags & 0x3884L;
        // Example: home SUCCESS with list ERROR gives homeError false and listError true, so the
        // error view shows.
        boolean errorVisible = homeMask != 0 ? homeError ? true : listError : false;
        if ((dirtyFlags & 0x3008L) != 0) {
            // Each setVisible is guarded by the mask of its inputs, so views whose inputs are
            // unchanged are left as they are.
            BindingAdapters.setVisible(this.homeFragmentContainer, showHome);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            BindingAdapters.setVisible(this.listFragmentContainer, showList);
        }
        if (categoryButtonMask != 0) {
            BindingAdapters.setVisible(this.categoryButton, showCategories);
        }
        if (categoriesMask != 0) {
            BindingAdapters.setVisible(this.downloadSection.getRoot(), categoriesErrorVisible);
            BindingAdapters.setVisible(this.downloadListSection.getRoot(), categoriesLoadingVisible);
        }
        if ((0x2800L & dirtyFlags) != 0) {
            this.downloadSection.setModel(listViewModel);
        }
        if ((0x2000L & dirtyFlags) != 0) {
            // The resource strings are assigned only on a pass that follows invalidateAll
            // (0x2000).
            this.downloadSection.setText(getRoot().getResources().getString(R.string.download_error_category_text));
            this.downloadFooter.setEmptyText(getRoot().getResources().getString(R.string.download_empty_text_no_downloads_registered));
            this.progressSection.setTitle(getRoot().getResources().getString(R.string.download_error_text));
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            BindingAdapters.setVisible(this.downloadFooter.getRoot(), homeEmpty);
            BindingAdapters.setVisible(this.viewLoadBinding.getRoot(), homeLoading);
            BindingAdapters.setVisible(this.categoriesLayout, homeSuccess);
        }
        if (homeMask != 0) {
            BindingAdapters.setVisible(this.progressSection.getRoot(), errorVisible);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            // progressSection receives the home model as its selectable item when that model is
            // set and after invalidation.
            this.progressSection.setSelectableItem(homeViewModel);
        }
        // The includes run after their text and model were assigned above, so those values appear
        // in this same pass.
        ViewDataBinding.executeBindingsOn(this.toolbar);
        ViewDataBinding.executeBindingsOn(this.downloadSection);
        ViewDataBinding.executeBindingsOn(this.downloadListSection);
        ViewDataBinding.executeBindingsOn(this.progressSection);
        ViewDataBinding.executeBindingsOn(this.downloadFooter);
        ViewDataBinding.executeBindingsOn(this.viewLoadBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        if (this.downloadSection.hasPendingBindings()) {
            return true;
        }
        if (this.downloadListSection.hasPendingBindings()) {
            return true;
        }
        if (this.progressSection.hasPendingBindings()) {
            return true;
        }
        if (this.downloadFooter.hasPendingBindings()) {
            return true;
        }
        if (this.viewLoadBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 8192, which every mask contains, so the next pass recomputes
            // every view; old branch bits are discarded.
            this.mDirtyFlags = 8192;
        }
        this.toolbar.invalidateAll();
        this.downloadSection.invalidateAll();
        this.downloadListSection.invalidateAll();
        this.progressSection.invalidateAll();
        this.downloadFooter.invalidateAll();
        this.viewLoadBinding.invalidateAll();
        requestRebind();
    }
}
