/*
 * Binds a preach detail screen to a PreachDetailViewModel. A status LiveData chooses between an
 * error view, a loading view and the scrolling content, and a model LiveData fills the texts and
 * toggles the header, media containers, tabs, pager and buttons. Two included layouts are child
 * bindings whose invalidation, pending state, lifecycle owner and execution this class forwards.
 * Inputs set bits in mDirtyFlags (0x1 status, 0x2 error-view binding, 0x4 model, 0x8 view model,
 * 0x10 full refresh). executeBindings consumes those bits and updates only the affected views,
 * then runs the children.
 */
package br.com.velrerix.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import br.com.velrerix.generated.callback.ClickListener;
import br.com.velrerix.presentation.binding.BindingAdapters;

public class PreachDetailBinding extends PreachDetailFragmentBinding implements ClickListener.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        // The included layouts sit inside the view in slot 3 and fill slots 17 and 18 of the
        // 28-slot array, matching the layout names in order: the error view, then the loading
        // view.
        sIncludes.setIncludes(
            3,
            new String[] {"download_view_error","view_load"},
            new int[] {17,18},
            new int[] {br.com.velrerix.ministerionovosrumos.R.layout.download_view_error,br.com.velrerix.ministerionovosrumos.R.layout.view_load});
        // These views are located by resource id rather than by tag and go to slots 19 through 27.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(br.com.velrerix.ministerionovosrumos.R.id.preach_detail_app_bar, 19);
        sViewsWithIds.put(br.com.velrerix.ministerionovosrumos.R.id.preach_detail_collapsing_toolbar, 20);
        sViewsWithIds.put(br.com.velrerix.ministerionovosrumos.R.id.preach_detail_cover_content, 21);
        sViewsWithIds.put(br.com.velrerix.ministerionovosrumos.R.id.preach_detail_cover, 22);
        sViewsWithIds.put(br.com.velrerix.ministerionovosrumos.R.id.toolbar, 23);
        sViewsWithIds.put(br.com.velrerix.ministerionovosrumos.R.id.preach_detail_related_download_list, 24);
        sViewsWithIds.put(br.com.velrerix.ministerionovosrumos.R.id.preach_detail_text_fragment, 25);
        sViewsWithIds.put(br.com.velrerix.ministerionovosrumos.R.id.preach_detail_related_list, 26);
        sViewsWithIds.put(br.com.velrerix.ministerionovosrumos.R.id.extended_fab, 27);
    }
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    private final android.view.View relatedContainer;
    private final ProgressLayoutBinding viewLoadBinding;
    private final androidx.core.widget.NestedScrollView scrollView;
    /**
     * callback1 calls onClick with source id 1 and callback2 with source id 2; executeBindings
     * attaches them to the buttons and tabs layouts.
     */
    private final android.view.View.OnClickListener callback1;
    private final android.view.View.OnClickListener callback2;

    public PreachDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private PreachDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable local fields, matching the three cases in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (br.com.velrerix.databinding.ActionButtonBinding) bindings[17]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[27]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.appbar.AppBarLayout) bindings[19]
            , (androidx.fragment.app.FragmentContainerView) bindings[16]
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[20]
            , (br.com.velrerix.presentation.base.components.ScaleImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.fragment.app.FragmentContainerView) bindings[24]
            , (androidx.fragment.app.FragmentContainerView) bindings[26]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.tabs.TabLayout) bindings[13]
            , (androidx.fragment.app.FragmentContainerView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[23]
            , (android.widget.FrameLayout) bindings[4]
            );
        // Registering the included binding as contained lets its rebind requests run through this
        // binding.
        setContainedBinding(this.actionButtonBinding);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Tags were only needed for mapBindings to find the views, so each referenced view has its
        // tag cleared.
        this.coordinatorLayout.setTag(null);
        this.relatedContainer = (android.view.View) bindings[14];
        this.relatedContainer.setTag(null);
        this.viewLoadBinding = (br.com.velrerix.databinding.ProgressLayoutBinding) bindings[18];
        setContainedBinding(this.viewLoadBinding);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[5];
        this.scrollView.setTag(null);
        this.buttonsLayout.setTag(null);
        this.headerFragmentContainer.setTag(null);
        this.playerFragmentContainer.setTag(null);
        this.audioFragmentContainer.setTag(null);
        this.headerLayout.setTag(null);
        this.tabsLayout.setTag(null);
        this.tabLayout.setTag(null);
        this.titleView.setTag(null);
        this.viewPager.setTag(null);
        this.contentLayout.setTag(null);
        this.dateView.setTag(null);
        this.preacherView.setTag(null);
        this.descriptionView.setTag(null);
        this.loadingLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.callback1 = new br.com.velrerix.generated.callback.ClickListener(this, 1);
        this.callback2 = new br.com.velrerix.generated.callback.ClickListener(this, 2);
        // The field initializer left mDirtyFlags all ones; invalidateAll narrows it to 0x10, which
        // passes every mask tested in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 alone is enough because every mask in executeBindings includes
                // that bit.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated too, since their views depend on their own flags and would
        // otherwise keep their old content.
        this.actionButtonBinding.invalidateAll();
        this.viewLoadBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts, because executeBindings runs both children at its
        // end.
        if (this.actionButtonBinding.hasPendingBindings()) {
            return true;
        }
        if (this.viewLoadBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 2 match the updateLiveDataRegistration calls for the status and model
        // LiveData; slot 1 is the error-view binding.
        switch (localFieldId) {
            case 0 :
                return onChangeStatusData((androidx.lifecycle.LiveData<br.com.velrerix.presentation.model.Resource>) object, fieldId);
            case 1 :
                return onChangeDownloadErrorBinding((br.com.velrerix.databinding.ActionButtonBinding) object, fieldId);
            case 2 :
                return onChangeModelData((androidx.lifecycle.LiveData<br.com.velrerix.presentation.preach.pages.preach_detail.PreachDetailModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatusData(androidx.lifecycle.LiveData<br.com.velrerix.presentation.model.Resource> StatusData, int fieldId) {
        // A LiveData reports its changes as field id 0; the set bit routes the next pass through
        // every mask that includes 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDownloadErrorBinding(br.com.velrerix.databinding.ActionButtonBinding DownloadErrorBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelData(androidx.lifecycle.LiveData<br.com.velrerix.presentation.preach.pages.preach_detail.PreachDetailModel> ModelData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed on so that LiveData used by the included bindings is observed under
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.actionButtonBinding.setLifecycleOwner(lifecycleOwner);
        this.viewLoadBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setPreachDetailViewModel(br.com.velrerix.presentation.preach.pages.preach_detail.PreachDetailViewModel PreachDetailViewModel) {
        this.preachDetailViewModel = PreachDetailViewModel;
        synchronized(this) {
            // Bit 0x8 is part of masks 0x19, 0x1c and 0x18, so a new view model refreshes the
            // status views, the model views and the error view's item.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Source 1 is callback1 on the buttons layout and calls share; source 2 is callback2 on
        // the tabs layout and calls addToMyList. Any other id does nothing, and so does a click
        // before a view model is set.
        if (sourceId != 1) {
            if (sourceId == 2) {
                br.com.velrerix.presentation.preach.pages.preach_detail.PreachDetailViewModel viewModel = this.preachDetailViewModel;
                if (viewModel != null) {
                    viewModel.addToMyList();
                }
            }
        } else {
            br.com.velrerix.presentation.preach.pages.preach_detail.PreachDetailViewModel viewModel = this.preachDetailViewModel;
            if (viewModel != null) {
                viewModel.share();
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and zeroed under the setters' lock, so changes that arrive during this
        // pass set new bits and are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        br.com.velrerix.presentation.preach.pages.preach_detail.PreachDetailViewModel PreachDetailViewModel = this.preachDetailViewModel;
        boolean ModelDataModelResourceIsLoading;
        boolean ModelDataModelResourceIsError;
        java.lang.String ModelDataModelGetTitle;
        boolean ModelDataModelHasSeveralTabs;
        boolean ModelDataModelResourceIsSuccess;
        java.lang.String ModelDataModelGetSubtitle;
        boolean ModelDataModelIsLive;
        boolean ModelDataModelIsPublished;
        boolean ModelDataModelShouldShowGoToSeries;
        java.lang.String ModelDataModelGetCategories;
        boolean ModelDataModelIsFragmentsVisible;
        java.lang.String ModelDataModelGetSpeaker;
        boolean ModelDataModelHasSubtitle;

        // 0x1d is the union of the status mask 0x19 and the model mask 0x1c. When none of its bits
        // is set, every derived value falls back to false or null, and the view updates that would
        // use them are skipped as well.
        if ((dirtyFlags & 0x1dL) != 0) {
            // Status depends on the status bit, the view model bit or a full refresh, but not on
            // the model bit.
            if ((dirtyFlags & 0x19L) != 0) {
                androidx.lifecycle.LiveData<br.com.velrerix.presentation.model.Resource> ModelResourceLiveData;
                if (PreachDetailViewModel != null) {
                    ModelResourceLiveData = PreachDetailViewModel.getPreachResource();
                } else {
                    ModelResourceLiveData = null;
                }
                // Registering in slot 0 routes status changes to onFieldChange; with no view
                // model, the null LiveData drops any earlier observer.
                updateLiveDataRegistration(0, ModelResourceLiveData);
                br.com.velrerix.presentation.model.Resource ModelResource;
                if (ModelResourceLiveData != null) {
                    ModelResource = ModelResourceLiveData.getValue();
                } else {
                    ModelResource = null;
                }
                br.com.velrerix.presentation.model.Status ModelResourceGetStatus;
                if (ModelResource != null) {
                    ModelResourceGetStatus = ModelResource.getStatus();
                } else {
                    ModelResourceGetStatus = null;
                }
                // The three comparisons are exclusive. For example, a SUCCESS status gives false,
                // true, false, while a null resource or status gives all false, so the error,
                // loading and content views all hide.
                ModelDataModelResourceIsLoading = (ModelResourceGetStatus) == (br.com.velrerix.presentation.model.Status.LOADING);
                ModelDataModelResourceIsSuccess = (ModelResourceGetStatus) == (br.com.velrerix.presentation.model.Status.SUCCESS);
                ModelDataModelResourceIsError = (ModelResourceGetStatus) == (br.com.velrerix.presentation.model.Status.ERROR);
            } else {
                ModelDataModelResourceIsError = false;
                ModelDataModelResourceIsLoading = false;
                ModelDataModelResourceIsSuccess = false;
            }
            long modelDataDirtyFlags = dirtyFlags & 0x1cL;
            if (modelDataDirtyFlags != 0) {
                androidx.lifecycle.LiveData<br.com.velrerix.presentation.preach.pages.preach_detail.PreachDetailModel> ModelDataGetValue;
                if (PreachDetailViewModel != null) {
                    ModelDataGetValue = PreachDetailViewModel.getPreachDetail();
                } else {
                    ModelDataGetValue = null;
                }
                // Slot 2 ties model changes to onChangeModelData, which sets bit 0x4.
                updateLiveDataRegistration(2, ModelDataGetValue);
                br.com.velrerix.presentation.preach.pages.preach_detail.PreachDetailModel ModelData;
                if (ModelDataGetValue != null) {
                    ModelData = ModelDataGetValue.getValue();
                } else {
                    ModelData = null;
                }
                java.util.List<br.com.velrerix.presentation.preach.pages.preach_detail.PreachDetailPagerAdapterConfiguration> ModelDataGetTabs;
                if (ModelData != null) {
                    ModelDataGetTabs = ModelData.getTabConfigurations();
                    ModelDataModelIsLive = ModelData.isPublished();
                    ModelDataModelIsPublished = ModelData.isPublished();
                    ModelDataModelHasSubtitle = ModelData.hasSubtitle();
                    ModelDataModelShouldShowGoToSeries = ModelData.isCompact();
                    ModelDataModelGetSubtitle = ModelData.getSubtitle();
                    ModelDataModelGetCategories = ModelData.getCategoriesText();
                    ModelDataModelIsFragmentsVisible = ModelData.hasMedia();
                    ModelDataModelGetSpeaker = ModelData.getSpeakerName();
                    ModelDataModelGetTitle = ModelData.getPreach().getTitle();
                } else {
                    ModelDataGetTabs = null;
                    ModelDataModelGetTitle = null;
                    ModelDataModelGetSubtitle = null;
                    ModelDataModelIsLive = false;
                    ModelDataModelIsPublished = false;
                    ModelDataModelHasSubtitle = false;
                    ModelDataModelShouldShowGoToSeries = false;
                    ModelDataModelGetCategories = null;
                    ModelDataModelIsFragmentsVisible = false;
                    ModelDataModelGetSpeaker = null;
                }
                if (modelDataDirtyFlags != 0) {
                    dirtyFlags |= ModelDataModelIsPublished ? 0x40L : 0x20L;
                }
                // the tab bar and pager are shown only when there is more than one tab
                ModelDataModelHasSeveralTabs = (ModelDataGetTabs != null ? ModelDataGetTabs.size() : 0) > 1;
            } else {
                ModelDataModelIsPublished = false;
                ModelDataModelHasSubtitle = false;
                ModelDataModelIsFragmentsVisible = false;
                ModelDataModelHasSeveralTabs = false;
                ModelDataModelGetTitle = null;
                ModelDataModelGetSubtitle = null;
                ModelDataModelGetCategories = null;
                ModelDataModelGetSpeaker = null;
                ModelDataModelIsLive = false;
                ModelDataModelShouldShowGoToSeries = false;
            }
        } else {
            ModelDataModelResourceIsError = false;
            ModelDataModelResourceIsLoading = false;
            ModelDataModelIsPublished = false;
            ModelDataModelHasSubtitle = false;
            ModelDataModelIsFragmentsVisible = false;
            ModelDataModelHasSeveralTabs = false;
            ModelDataModelGetTitle = null;
            ModelDataModelGetSubtitle = null;
            ModelDataModelGetCategories = null;
            ModelDataModelGetSpeaker = null;
            ModelDataModelResourceIsSuccess = false;
            ModelDataModelIsLive = false;
            ModelDataModelShouldShowGoToSeries = false;
        }
        // Recomputed here because the earlier variable is scoped inside the block above; it tests
        // the same bits 0x4, 0x8 and 0x10.
        long modelDataDirtyFlags = dirtyFlags & 0x1cL;
        boolean ModelDataModelIsPublishedOrLive;
        if (modelDataDirtyFlags != 0) {
            // The value is true when the model is published, otherwise it takes the live flag;
            // without model bits it is false, and the header update is skipped anyway.
            ModelDataModelIsPublishedOrLive = ModelDataModelIsPublished ? true : ModelDataModelIsLive;
        } else {
            ModelDataModelIsPublishedOrLive = false;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Runs on status, view model or full refresh: for LOADING only the loading view shows,
            // for SUCCESS only the scroll content, for ERROR only the error view.
            BindingAdapters.setVisible(this.actionButtonBinding.getRoot(), ModelDataModelResourceIsError);
            BindingAdapters.setVisible(this.viewLoadBinding.getRoot(), ModelDataModelResourceIsLoading);
            BindingAdapters.setVisible(this.scrollView, ModelDataModelResourceIsSuccess);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The error view receives the view model as its selectable item whenever the view
            // model changes or on a full refresh.
            this.actionButtonBinding.setSelectableItem(PreachDetailViewModel);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The error title and both click listeners never change, so they are set only on a
            // full refresh.
            this.actionButtonBinding.setTitle(getRoot().getResources().getString(br.com.velrerix.ministerionovosrumos.R.string.event_error_text));
            this.buttonsLayout.setOnClickListener(this.callback1);
            this.tabsLayout.setOnClickListener(this.callback2);
        }
        if (modelDataDirtyFlags != 0) {
            // For example, two tab configurations make ModelDataModelHasSeveralTabs true and show
            // the related container, tab bar and pager together; one tab, or none, hides all
            // three.
            BindingAdapters.setVisible(this.relatedContainer, ModelDataModelHasSeveralTabs);
            BindingAdapters.setVisible(this.buttonsLayout, ModelDataModelIsLive);
            BindingAdapters.setVisible(this.headerFragmentContainer, ModelDataModelIsFragmentsVisible);
            BindingAdapters.setVisible(this.playerFragmentContainer, ModelDataModelIsFragmentsVisible);
            BindingAdapters.setVisible(this.audioFragmentContainer, ModelDataModelIsFragmentsVisible);
            BindingAdapters.setVisible(this.headerLayout, ModelDataModelIsPublishedOrLive);
            BindingAdapters.setVisible(this.tabsLayout, ModelDataModelIsPublished);
            BindingAdapters.setVisible(this.tabLayout, ModelDataModelHasSeveralTabs);
            TextViewBindingAdapter.setText(this.titleView, ModelDataModelGetTitle);
            BindingAdapters.setVisible(this.viewPager, ModelDataModelHasSeveralTabs);
            TextViewBindingAdapter.setText(this.dateView, ModelDataModelGetSubtitle);
            // The subtitle text is set even when it is hidden; its visibility comes separately
            // from hasSubtitle.
            BindingAdapters.setVisible(this.dateView, ModelDataModelHasSubtitle);
            TextViewBindingAdapter.setText(this.preacherView, ModelDataModelGetSpeaker);
            TextViewBindingAdapter.setText(this.descriptionView, ModelDataModelGetCategories);
            BindingAdapters.setVisible(this.loadingLayout, ModelDataModelShouldShowGoToSeries);
        }
        // The children run last, so the item and title handed to the error view above take effect
        // in this same pass.
        executeBindingsOn(this.actionButtonBinding);
        executeBindingsOn(this.viewLoadBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
