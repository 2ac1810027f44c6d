/*
 * Binds a download-detail screen to a DownloadDetailViewModel. The view model's status LiveData
 * decides which of the content, empty, error and loading sections is visible, and its detail
 * LiveData fills the title, category, description, rating label and the download button's text.
 * Observed objects report changes through onFieldChange, which sets bits in mDirtyFlags.
 * executeBindings takes and clears those bits under the lock, recomputes only the parts whose bits
 * are set, and then runs the included layouts' bindings. A click on the download button goes
 * through ClickListener to onClick, which starts the download on whatever detail value is current
 * at that moment.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import br.com.velrerix.generated.callback.ClickListener;
import br.com.velrerix.presentation.binding.BindingAdapters;
import br.com.velrerix.presentation.base.components.ScaleImageView;
import br.com.velrerix.presentation.download.pages.download_detail.DownloadDetailModel;
import br.com.velrerix.presentation.download.pages.download_detail.DownloadDetailViewModel;
import br.com.velrerix.presentation.model.Resource;
import br.com.velrerix.presentation.model.Status;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;

public class DownloadDetailBinding2 extends DownloadDetailBinding implements ClickListener.ClickHandler {
    /**
     * The bindings array has 19 slots, 0 to 18; slots 7 to 10 hold bindings of included layouts
     * rather than plain views.
     */
    private static final ViewDataBinding.IncludedLayouts sBindingInfo = new ViewDataBinding.IncludedLayouts(19);
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit meanings: 0x1 error-state binding, 0x2 status LiveData, 0x4 detail LiveData, 0x8
     * empty-state binding, 0x10 button-text LiveData, 0x20 rating-state binding, 0x40 viewModel
     * variable, 0x80 full invalidation. The initial all-ones value is replaced by 0x80 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final CoordinatorLayout mBboundView0;
    private final LinearLayout mBboundView5;
    /**
     * This included binding is held only here, not in the base class, so this class forwards
     * lifecycle owner, pending checks, invalidation and binding execution to it by hand.
     */
    private final ProgressLayoutBinding mLoadingState;
    /**
     * Built once in the constructor, and attached to the button only in a full-invalidation pass.
     */
    private final View.OnClickListener mDownloadClickListener;

    static {
        // Slot 1 (contentLayout) includes the rating item, whose binding lands in slot 7.
        sBindingInfo.setIncludes(1, new String[]{"download_rating_item"}, new int[]{7},
                new int[]{br.com.velrerix.ministerionovosrumos.R.layout.download_rating_item});
        // Slot 5 includes three layouts in slots 8, 9 and 10, matching the constructor's casts to
        // ActionButtonBinding, DownloadViewEmptyBinding and ProgressLayoutBinding.
        sBindingInfo.setIncludes(5, new String[]{"download_view_error", "download_view_empty", "view_load"}, new int[]{8, 9, 10},
                new int[]{br.com.velrerix.ministerionovosrumos.R.layout.download_view_error,
                br.com.velrerix.ministerionovosrumos.R.layout.download_view_empty,
                br.com.velrerix.ministerionovosrumos.R.layout.view_load});
        // Views that have ids but no expressions get slots 11 to 18. The constructor casts by
        // these same indexes, so a slot number changed here must also change there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(br.com.velrerix.ministerionovosrumos.R.id.download_detail_app_bar, 11);
        sViewsWithIds.put(br.com.velrerix.ministerionovosrumos.R.id.download_detail_collapsing_toolbar, 12);
        sViewsWithIds.put(br.com.velrerix.ministerionovosrumos.R.id.download_detail_cover_content, 13);
        sViewsWithIds.put(br.com.velrerix.ministerionovosrumos.R.id.download_detail_cover, 14);
        sViewsWithIds.put(br.com.velrerix.ministerionovosrumos.R.id.toolbar, 15);
        sViewsWithIds.put(br.com.velrerix.ministerionovosrumos.R.id.download_detail_description_label, 16);
        sViewsWithIds.put(br.com.velrerix.ministerionovosrumos.R.id.download_detail_division_view, 17);
        sViewsWithIds.put(br.com.velrerix.ministerionovosrumos.R.id.download_related_fragment, 18);
    }

    public DownloadDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills a 19-slot array, which the private
        // constructor then unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sBindingInfo, sViewsWithIds));
    }

    /**
     * Each onChange helper sets one bit and returns true only for field id 0, meaning the observed
     * object as a whole changed. That tells the base class to schedule a rebind. Any other field
     * id returns false and schedules nothing. Bit 0x20 appears in no mask in executeBindings, so
     * it only forces a pass in which the included bindings run.
     */
    private boolean onChangeRatingState(TextLabelItemBinding ratingState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x8 is also outside every mask, so it only triggers the unconditional executeBindingsOn
     * calls.
     */
    private boolean onChangeEmptyState(DownloadViewEmptyBinding emptyState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x1 is outside every mask, the same as 0x8 and 0x20.
     */
    private boolean onChangeErrorState(ActionButtonBinding errorState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4 is in masks 0xd4 and 0xc4, so both the text fields and the button text are
     * recomputed. The button-text LiveData is also re-registered so it follows the new detail.
     */
    private boolean onChangeDetailLiveData(LiveData<DownloadDetailModel> detailLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x10 is in 0xd4 but not in 0xc4. A button-text change therefore updates only the button,
     * and the four text views keep their values.
     */
    private boolean onChangeProgress(androidx.lifecycle.MutableLiveData<Integer> progress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2 is in mask 0xc2, which recomputes the section visibilities.
     */
    private boolean onChangeStateLiveData(LiveData<Resource> stateLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 1, 2 and 4 are the LiveData registered in executeBindings: status, detail and
        // button text. Slots 0, 3 and 5 are included bindings. An unknown slot returns false. The
        // count of six matches the localFieldCount passed to super.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            if (localFieldId != 5) {
                                return false;
                            }
                            return onChangeRatingState((TextLabelItemBinding) object, fieldId);
                        }
                        return onChangeProgress((androidx.lifecycle.MutableLiveData) object, fieldId);
                    }
                    return onChangeEmptyState((DownloadViewEmptyBinding) object, fieldId);
                }
                return onChangeDetailLiveData((LiveData) object, fieldId);
            }
            return onChangeStateLiveData((LiveData) object, fieldId);
        }
        return onChangeErrorState((ActionButtonBinding) object, fieldId);
    }

    /**
     * Sets the LifecycleOwner used by this layout and by its included layouts.
     * @param lifecycleOwner The LifecycleOwner that data binding should use.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // super covers this binding's own LiveData observers; each included binding keeps its own
        // owner and needs it set separately.
        super.setLifecycleOwner(lifecycleOwner);
        labelSection.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        appBarBinding.setLifecycleOwner(lifecycleOwner);
        mLoadingState.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sets the variable named `viewModel`.
     * @param viewModel The variable value.
     */
    @Override
    public void setViewModel(DownloadDetailViewModel viewModel) {
        // Bit 0x40 appears in every data mask (0xd6, 0xc2, 0xc4, 0xd4, 0xc0), so replacing the
        // view model recomputes everything that depends on it.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding using the variable's generated id.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // viewModel != null
        // viewModel.downloadDetail != null
        // detail != null
        DownloadDetailViewModel viewModelDownloadDetail = viewModel;
        // The view model is read at click time, not at bind time, so a later setViewModel or a new
        // detail value takes effect without re-attaching the listener. A null anywhere along the
        // chain turns the click into a no-op, and sourceId is not consulted.
        if (viewModelDownloadDetail != null) {
            LiveData<DownloadDetailModel> downloadDetail = viewModelDownloadDetail.getDownloadDetail();
            if (downloadDetail != null) {
                DownloadDetailModel detail = downloadDetail.getValue();
                if (detail != null) {
                    detail.startDownload();
                }
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking a snapshot and clearing it under the lock means a change that arrives during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DownloadDetailViewModel viewModel = this.viewModel;
        boolean statusError;
        String category;
        String title;
        Integer progress;
        String rating;
        boolean statusLoading;
        boolean statusSuccess;
        boolean statusEmpty;
        String description;
        // Example: a button-text-only change (0x10) passes 0xd6 and 0xd4 but fails 0xc2, so the
        // status flags default to false. Those defaults are never applied, because the visibility
        // block is gated by the same 0xc2 mask.
        if ((0xd6L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0xc2L) != 0L) {
                LiveData<Resource> state;
                if (viewModel != null) {
                    state = viewModel.getDownloadStatus();
                } else {
                    state = null;
                }
                // Registering slot 1 observes the current status LiveData in place of any earlier
                // one; passing null stops observing that slot.
                updateLiveDataRegistration(1, state);
                Resource resource;
                if (state != null) {
                    resource = state.getValue();
                } else {
                    resource = null;
                }
                Status status;
                if (resource != null) {
                    status = resource.getStatus();
                } else {
                    status = null;
                }
                // A null status, whether from no view model, no LiveData or no value, leaves all
                // four flags false, which hides every section.
                statusLoading = status == Status.LOADING;
                statusEmpty = status == Status.EMPTY_RESPONSE;
                statusError = status == Status.ERROR;
                if (status == Status.SUCCESS) {
                    statusSuccess = true;
                } else {
                    statusSuccess = false;
                }
            } else {
                statusLoading = false;
                statusError = false;
                statusSuccess = false;
                statusEmpty = false;
            }
            if ((dirtyFlags & 0xd4L) != 0L) {
                LiveData<DownloadDetailModel> detailData;
                if (viewModel != null) {
                    detailData = viewModel.getDownloadDetail();
                } else {
                    detailData = null;
                }
                // Slot 2 follows the detail LiveData, so a new detail value reaches
                // onChangeDetailLiveData.
                updateLiveDataRegistration(2, detailData);
                DownloadDetailModel detail;
                if (detailData != null) {
                    detail = detailData.getValue();
                } else {
                    detail = null;
                }
                // The text fields are read only when bit 0x4, 0x40 or 0x80 is set. On other passes
                // they stay null but are not written, since the text block checks the same 0xc4
                // mask.
                if ((dirtyFlags & 0xc4L) != 0L && detail != null) {
                    rating = detail.getRating();
                    category = detail.getCategories();
                    title = detail.getTitle();
                    description = detail.getDescription();
                } else {
                    rating = null;
                    category = null;
                    title = null;
                    description = null;
                }
                LiveData progressData;
                if (detail != null) {
                    // The button text is a LiveData holding an Integer, which is later passed to
                    // BindingAdapters.setTextResource.
                    progressData = detail.getButtonText();
                } else {
                    progressData = null;
                }
                // Re-registered each time the detail is re-read, so slot 4 always observes the
                // current detail's button text, or nothing when detail is null.
                updateLiveDataRegistration(4, progressData);
                if (progressData != null) {
                    progress = (Integer) progressData.getValue();
                } else {
                    progress = null;
                }
            } else {
                description = null;
                rating = null;
                category = null;
                title = null;
                progress = null;
            }
        } else {
            statusEmpty = false;
            statusLoading = false;
            description = null;
            rating = null;
            category = null;
            title = null;
            statusSuccess = false;
            statusError = false;
            progress = null;
        }
        if ((0xc4L & dirtyFlags) != 0L) {
            BindingAdapters.bindText(descriptionText, description);
            labelSection.setLabel(rating);
            TextViewBindingAdapter.setText(titleText, title);
            TextViewBindingAdapter.setText(categoryText, category);
        }
        if ((0xc2L & dirtyFlags) != 0L) {
            // Success shows both the content and the button. Empty shows appBarBinding's root,
            // error shows toolbarBinding's root, and loading shows the progress layout. Since
            // status is a single value, at most one of these states is visible at a time.
            BindingAdapters.setVisible(contentLayout, statusSuccess);
            BindingAdapters.setVisible(appBarBinding.getRoot(), statusEmpty);
            BindingAdapters.setVisible(toolbarBinding.getRoot(), statusError);
            BindingAdapters.setVisible(downloadButton, statusSuccess);
            BindingAdapters.setVisible(mLoadingState.getRoot(), statusLoading);
        }
        // 0x80 is only set by invalidateAll, so these run on the first binding pass
        if ((0x80L & dirtyFlags) != 0L) {
            appBarBinding.setEmptyText(getRoot().getResources().getString(br.com.velrerix.ministerionovosrumos.R.string.download_empty_text));
            toolbarBinding.setTitle(getRoot().getResources().getString(br.com.velrerix.ministerionovosrumos.R.string.event_error_text));
            // Attached only on bit 0x80, which is enough because onClick looks up the view model
            // on every click.
            downloadButton.setOnClickListener(mDownloadClickListener);
        }
        if ((0xc0L & dirtyFlags) != 0L) {
            // The whole view model is handed to the included binding, and refreshed on bit 0x40 or
            // 0x80.
            toolbarBinding.setSelectableItem(viewModel);
        }
        if ((dirtyFlags & 0xd4L) != 0L) {
            // progress is null when there is no detail or no current button-text value.
            BindingAdapters.setTextResource(downloadButton, progress);
        }
        // The included bindings run on every pass, after this binding has set their variables, so
        // they see the new values.
        ViewDataBinding.executeBindingsOn(labelSection);
        ViewDataBinding.executeBindingsOn(toolbarBinding);
        ViewDataBinding.executeBindingsOn(appBarBinding);
        ViewDataBinding.executeBindingsOn(mLoadingState);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work means either bits set here or pending work in any of the four included
        // bindings.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (labelSection.hasPendingBindings()) return true;
        if (toolbarBinding.hasPendingBindings()) return true;
        if (appBarBinding.hasPendingBindings()) return true;
        if (mLoadingState.hasPendingBindings()) return true;
        return false;
    }

    /**
     * Marks every binding as dirty, including the included layouts, and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops earlier bits. That is harmless, because 0x80 is in every mask
            // and recomputes all parts.
            mDirtyFlags = 0x80L;
        }
        labelSection.invalidateAll();
        toolbarBinding.invalidateAll();
        appBarBinding.invalidateAll();
        mLoadingState.invalidateAll();
        requestRebind();
    }

    private DownloadDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 6 matches the six slots handled by onFieldChange. Each cast index comes
        // from the static include and id tables.
        super(bindingComponent, root, 6, (AppBarLayout) bindings[11], (CollapsingToolbarLayout) bindings[12], (ScaleImageView) bindings[14],
                (LinearLayout) bindings[13], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[16], (View) bindings[17], (TextLabelItemBinding) bindings[7],
                (ConstraintLayout) bindings[1], (AppCompatTextView) bindings[2], (DownloadViewEmptyBinding) bindings[9], (ActionButtonBinding) bindings[8], (AppCompatTextView) bindings[3],
                (FragmentContainerView) bindings[18], (MaterialButton) bindings[6], (Toolbar) bindings[15]);
        // Clearing the tags removes the markers data binding used to find these views during
        // mapping.
        descriptionText.setTag(null);
        // Links each included binding to this one as its container.
        setContainedBinding(labelSection);
        contentLayout.setTag(null);
        titleText.setTag(null);
        setContainedBinding(appBarBinding);
        setContainedBinding(toolbarBinding);
        categoryText.setTag(null);
        downloadButton.setTag(null);
        mBboundView0 = (CoordinatorLayout) bindings[0];
        mBboundView0.setTag(null);
        mBboundView5 = (LinearLayout) bindings[5];
        mBboundView5.setTag(null);
        mLoadingState = (ProgressLayoutBinding) bindings[10];
        setContainedBinding(mLoadingState);
        setRootTag(root);
        // The id 1 is the sourceId that onClick receives.
        mDownloadClickListener = new ClickListener(this, 1);
        // Sets 0x80 and requests the first binding pass, which applies the one-time strings and
        // the click listener.
        invalidateAll();
    }

}
