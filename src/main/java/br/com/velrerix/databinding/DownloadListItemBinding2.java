/*
 * Binds one download list row to a DownloadListModel. Three of the model's LiveData values and its
 * plain getters drive the icons, texts, progress bar, rating label and image alpha, and two row
 * taps are sent back to the model. setModel and the change handlers each OR a bit into mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock and
 * refreshes only the views whose bits are set. invalidateAll sets the one bit that every mask in
 * executeBindings includes, and the included rating-label binding is invalidated, given the
 * lifecycle owner and executed alongside this one.
 */
package br.com.velrerix.databinding;

import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import br.com.velrerix.generated.callback.ClickListener;
import br.com.velrerix.presentation.binding.BindingAdapters;
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListModel;

public class DownloadListItemBinding2 extends DownloadListItemBinding implements ClickListener.Listener {

    /**
     * Layout metadata for mapBindings: slot 3, the rating container, includes
     * download_rating_item, whose binding lands in slot 11. R.id.view is found by id and lands in
     * slot 12. The size 13 matches the slot count passed to mapBindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(3, new String[] {"download_rating_item"}, new int[] {11}, new int[] {br.com.velrerix.ministerionovosrumos.R.layout.download_rating_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(br.com.velrerix.ministerionovosrumos.R.id.view, 12);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout container;
    private final android.widget.ProgressBar progressBar;
    private final androidx.constraintlayout.widget.ConstraintLayout ratingContainer;
    /**
     * Each callback carries a source id for onClick: mCallback56 has id 2 and is set on cardView,
     * and mCallback55 has id 1 and is set on container.
     */
    private final android.view.View.OnClickListener mCallback56;
    private final android.view.View.OnClickListener mCallback55;
    /**
     * Pending-work bits: 0x1 for the icon-resource LiveData, 0x2 for the button-text LiveData, 0x4
     * for local field 2, 0x8 for the button-enabled LiveData, 0x10 when the model is replaced and
     * 0x20 for full invalidation. All bits start set, and the constructor's invalidateAll narrows
     * them to 0x20.
     */
    private long mDirtyFlags = -1L;

    public DownloadListItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills a 13-slot array; the private constructor
        // then picks views out of it by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DownloadListItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 gives the base class four local-field slots, matching ids 0 to 3 in onFieldChange.
        // The slot indices below must agree with sIncludes and sViewsWithIds.
        super(bindingComponent, root, 4
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (br.com.velrerix.databinding.TextLabelItemBinding) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[12]
            );
        // Once a view is captured, the tag mapBindings used to locate it is cleared.
        this.cardView.setTag(null);
        this.iconImage.setTag(null);
        this.iconImageSecondary.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.statusImage.setTag(null);
        this.actionImage.setTag(null);
        // Registers the included rating-label binding as a child of this one.
        setContainedBinding(includedLayout);
        this.sizeText.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[10];
        this.progressBar.setTag(null);
        this.ratingContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.ratingContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new ClickListener(this, 2);
        mCallback55 = new ClickListener(this, 1);
        // Schedules a full first pass, so the views get their null-model defaults even before
        // setModel is called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has dirty bits or the included layout does. The lock is
        // the same one used wherever the bits are written.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough, because every mask tested in executeBindings contains it,
                // so all views and both click listeners are rebound.
                mDirtyFlags = 32L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 holds getIconRes, 1
        // holds getButtonTextRes and 3 holds getButtonEnabled. Any other id returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeModelTotal((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeRatingState((br.com.velrerix.databinding.TextLabelItemBinding) object, fieldId);
            case 3 :
                return onChangeModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 holds getIconRes's LiveData. Only fieldId 0 marks the row dirty, and returning true
     * makes the base class request a rebind; bit 0x1 reruns iconImage's resource.
     */
    private boolean onChangeModelTotal(androidx.lifecycle.LiveData<java.lang.Integer> ModelTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds getButtonTextRes's LiveData; bit 0x2 reruns titleText's text resource.
     */
    private boolean onChangeModelCount(androidx.lifecycle.LiveData<java.lang.Integer> ModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRatingState(br.com.velrerix.databinding.TextLabelItemBinding RatingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds getButtonEnabled's LiveData; bit 0x8 reruns the visibility of iconImage and
     * progressBar.
     */
    private boolean onChangeModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding's LiveData observers follow the same
        // lifecycle as this one.
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setModel(DownloadListModel Model) {
        // Bit 0x10 is part of every model-reading mask. All model-derived views are recomputed,
        // and each LiveData slot is re-pointed at the new model's instance.
        this.model = Model;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final void onClick(int mSourceId, View callbackArg_0) {
        switch(mSourceId) {
            case 1: {
                // localize variables for thread safety
                DownloadListModel model = this.model;
                boolean modelNotNull = model != null;
                if (modelNotNull) {
                    model.openDownload();
                }
                break;
            }
            case 2: {
                DownloadListModel model = this.model;
                boolean modelNotNull = model != null;
                if (modelNotNull) {
                    model.startDownload();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step. Changes that arrive while views are
        // being written add fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        DownloadListModel model = this.model;
        java.lang.String modelImageUrl = null;
        java.lang.Integer modelIconResGet;
        int modelFileIconRes;
        boolean buttonEnabledVisibilityInvertedModelTargetValue;
        java.lang.Integer modelButtonTextResGet;
        java.lang.String modelTitle;
        java.lang.String modelCategoriesText;
        java.lang.String modelDefaultCategoryIds;
        boolean buttonEnabledVisibilityModelTargetValue;
        float modelHasPaid1f05f;

        // 0x3b is the union of the masks 0x31, 0x32, 0x30 and 0x38 below. When it is clear, every
        // local keeps its default and no view is written.
        if ((dirtyFlags & 0x3bL) != 0) {
            // Re-registers slot 0 to the current model's getIconRes LiveData, or clears the slot
            // for a null model, then reads its value. A missing LiveData or value stays null,
            // which safeUnbox later turns into 0.
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<java.lang.Integer> modelIconRes;
                if (model != null) {
                    modelIconRes = model.getIconRes();
                } else {
                    modelIconRes = null;
                }
                updateLiveDataRegistration(0, modelIconRes);
                if (modelIconRes != null) {
                    modelIconResGet = modelIconRes.getValue();
                } else {
                    modelIconResGet = null;
                }
            } else {
                modelIconResGet = null;
            }
            // Same pattern for slot 1 and getButtonTextRes. The result may stay null and is passed
            // to setTextResource as is.
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<java.lang.Integer> modelButtonTextRes;
                if (model != null) {
                    modelButtonTextRes = model.getButtonTextRes();
                } else {
                    modelButtonTextRes = null;
                }
                updateLiveDataRegistration(1, modelButtonTextRes);
                if (modelButtonTextRes != null) {
                    modelButtonTextResGet = modelButtonTextRes.getValue();
                } else {
                    modelButtonTextResGet = null;
                }
            } else {
                modelButtonTextResGet = null;
            }
            // The plain getters are not observable, so they are read only when the model was
            // replaced or everything was invalidated.
            long dirtyFlagsModel = dirtyFlags & 0x30L;
            if (dirtyFlagsModel != 0) {
                boolean modelHasPaid2;
                if (model != null) {
                    modelHasPaid2 = model.hasPaid();
                    modelTitle = model.getTitle();
                    modelFileIconRes = model.getFileIconRes();
                    modelImageUrl = model.getImageUrl();
                    modelCategoriesText = model.getCategoriesText();
                    modelDefaultCategoryIds = model.getDefaultCategoryIds();
                } else {
                    modelTitle = null;
                    modelImageUrl = null;
                    modelCategoriesText = null;
                    modelDefaultCategoryIds = null;
                    modelHasPaid2 = false;
                    modelFileIconRes = 0;
                }
                if (dirtyFlagsModel != 0) {
                    dirtyFlags |= modelHasPaid2 ? 0x80L : 0x40L;
                }
                // For example, hasPaid() false gives alpha 0.5 and true gives 1.0. A null model
                // counts as unpaid, so it also gives 0.5.
                modelHasPaid1f05f = modelHasPaid2 ? 1.0f : 0.5f;
            } else {
                modelTitle = null;
                modelImageUrl = null;
                modelCategoriesText = null;
                modelDefaultCategoryIds = null;
                // This 0.0 is never applied, because setAlpha runs under the same 0x30 mask.
                modelHasPaid1f05f = 0.0f;
                modelFileIconRes = 0;
            }
            // safeUnbox maps a null LiveData or a null value to false, so the icon flag becomes
            // false and the progress-bar flag true. For example, getValue() true gives the icon
            // true and the progress bar false.
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData<java.lang.Boolean> modelButtonEnabled;
                if (model != null) {
                    modelButtonEnabled = model.getButtonEnabled();
                } else {
                    modelButtonEnabled = null;
                }
                updateLiveDataRegistration(3, modelButtonEnabled);
                buttonEnabledVisibilityModelTargetValue = safeUnbox(modelButtonEnabled != null ? modelButtonEnabled.getValue() : null);
                buttonEnabledVisibilityInvertedModelTargetValue = safeUnbox(!buttonEnabledVisibilityModelTargetValue);
            } else {
                buttonEnabledVisibilityModelTargetValue = false;
                buttonEnabledVisibilityInvertedModelTargetValue = false;
            }
        } else {
            modelIconResGet = null;
            modelCategoriesText = null;
            modelDefaultCategoryIds = null;
            modelTitle = null;
            modelButtonTextResGet = null;
            modelHasPaid1f05f = 0.0f;
            buttonEnabledVisibilityModelTargetValue = false;
            buttonEnabledVisibilityInvertedModelTargetValue = false;
            modelFileIconRes = 0;
        }

        // Listeners are attached only on full invalidation (0x20), since the callback objects
        // never change.
        if ((dirtyFlags & 0x20L) != 0) {
            this.cardView.setOnClickListener(mCallback56);
            this.container.setOnClickListener(mCallback55);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            BindingAdapters.setVisibleOrInvisible(this.iconImage, buttonEnabledVisibilityModelTargetValue);
            BindingAdapters.setVisible(this.progressBar, buttonEnabledVisibilityInvertedModelTargetValue);
        }
        // safeUnbox turns a missing icon resource into 0 before it reaches the adapter.
        if ((dirtyFlags & 0x31L) != 0) {
            BindingAdapters.setImageResource(this.iconImage, safeUnbox(modelIconResGet));
        }
        if ((dirtyFlags & 0x30L) != 0) {
            BindingAdapters.setImageResource(this.iconImageSecondary, modelFileIconRes);
            TextViewBindingAdapter.setText(this.subtitleText, modelCategoriesText);
            // Both images load the same getImageUrl, each with its own placeholder drawable.
            // statusImage passes null in the two slots where actionImage passes TRUE.
            AppCompatImageView statusImage = this.statusImage;
            java.lang.Boolean booleanTrue = java.lang.Boolean.TRUE;
            BindingAdapters.loadImage(statusImage, modelImageUrl, booleanTrue,
                    AppCompatResources.getDrawable(statusImage.getContext(), br.com.velrerix.ministerionovosrumos.R.drawable.ic_picture_placeholder), null, 4, null, 15);
            AppCompatImageView actionImage = this.actionImage;
            BindingAdapters.loadImage(actionImage, modelImageUrl, booleanTrue,
                    AppCompatResources.getDrawable(actionImage.getContext(), br.com.velrerix.ministerionovosrumos.R.drawable.bg_layout_round_min), booleanTrue, 4, booleanTrue, 15);
            // The included layout receives getDefaultCategoryIds as its label; its own bindings
            // run at the end through executeBindingsOn.
            this.includedLayout.setLabel(modelDefaultCategoryIds);
            // sizeText is filled from getTitle().
            TextViewBindingAdapter.setText(this.sizeText, modelTitle);
            // View.setAlpha needs API level 11, hence the check.
            if (getBuildSdkInt() >= 11) {
                this.actionImage.setAlpha(modelHasPaid1f05f);
            }
        }
        // titleText takes its text resource from getButtonTextRes's current value.
        if ((dirtyFlags & 0x32L) != 0) {
            BindingAdapters.setTextResource(this.titleText, modelButtonTextResGet);
        }
        // Runs the included binding's pending work in this same pass, after its label was set
        // above.
        executeBindingsOn(includedLayout);
    }
}
