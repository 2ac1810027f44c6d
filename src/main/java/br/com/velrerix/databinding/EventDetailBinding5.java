/*
 * Binds an EventDetailViewModel to a detail screen. Four views show the key, label, value and
 * image hint of the value held by the view model's site-link LiveData. A site button is shown only
 * when that value's description is not blank. The same LiveData is observed in two slots. Slot 0
 * sets bit 0x1 and drives the text and image views under mask 0xd. Slot 1 sets bit 0x2 and drives
 * the button's visibility under mask 0xe. Clicks on the back and site buttons go through
 * ClickListener instances back to onClick, which calls the view model by source id.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import br.com.velrerix.util.StringUtilsKt;
import br.com.velrerix.generated.callback.ClickListener;
import br.com.velrerix.presentation.binding.BindingAdapters;
import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.base.components.RoundCornerImageView;
import br.com.velrerix.presentation.event.model.EventAttractionModel;
import br.com.velrerix.presentation.event.pages.detail.EventDetailViewModel;

import com.google.android.material.textview.MaterialTextView;

public class EventDetailBinding5 extends EventSpeakerInfoFragmentBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These containers have ids but no expressions. They occupy indices 7 to 9 of the ten mapped
     * slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.event_detail_speaker_info, 7);
        sViewsWithIds.put(R.id.event_speaker_item_content, 8);
        sViewsWithIds.put(R.id.event_speaker_item_social_media, 9);
    }
    // views
    private final CoordinatorLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback2;
    /**
     * Two click listeners are kept. mCallback2 reports source id 2 for the site button and
     * mCallback1 reports source id 1 for the back button, and onClick switches on those ids.
     */
    private final View.OnClickListener mCallback1;

    public EventDetailBinding5(DataBindingComponent bindingComponent, View root) {
        // Ten slots cover the root (0), the six bound views (1 to 6) and the three id-only
        // containers (7 to 9).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private EventDetailBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 2 reserves the two observable slots that both watch the site-link LiveData.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[7]
            , (AppCompatImageView) bindings[1]
            , (LinearLayout) bindings[8]
            , (MaterialTextView) bindings[6]
            , (MaterialTextView) bindings[4]
            , (RoundCornerImageView) bindings[2]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[9]
            , (LinearLayout) bindings[5]
            );
        this.backButton.setTag(null);
        this.labelView.setTag(null);
        this.valueView.setTag(null);
        this.imageView.setTag(null);
        this.keyView.setTag(null);
        this.siteButton.setTag(null);
        // The root CoordinatorLayout is not passed to the super constructor, so it is held in this
        // class.
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 2);
        // The listeners must exist before invalidateAll, because the first full pass attaches them
        // under bit 0x8.
        mCallback1 = new ClickListener(this, 1);
        // Replaces the all-ones starting flags with 0x8 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both 0xd and 0xe, so a full invalidation refreshes every view
                // and re-attaches the listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own bits count, since it includes no child bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(EventDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks, so a new view model refreshes both view groups and
            // re-registers both slots.
            mDirtyFlags |= 0x4L;
        }
        // Notifies property listeners of this binding about the new variable, then schedules the
        // rebind.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, so 0 and 1 map to
        // the two observations of the site-link LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeEventLiveDataSpeakers((LiveData<EventAttractionModel>) object, fieldId);
            case 1 :
                return onChangeEventLiveDataInfo((LiveData<EventAttractionModel>) object, fieldId);
        }
        return false;
    }
    /**
     * An emission seen through slot 0 sets 0x1, which selects the text and image block.
     */
    private boolean onChangeEventLiveDataSpeakers(LiveData<EventAttractionModel> EventLiveDataSpeakers, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * An emission seen through slot 1 sets 0x2, which selects the visibility block. One emission
     * reaches both slots, so both bits usually rise together.
     */
    private boolean onChangeEventLiveDataInfo(LiveData<EventAttractionModel> EventLiveDataInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // sourceId is the number each ClickListener was built with: 1 is the back button, 2 is the
        // site button.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                EventDetailViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // The field is read once into a local. A click that arrives before setViewModel
                // does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Back-button action.
                    viewModel.navigateToIdle();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                EventDetailViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Site-button action.
                    viewModel.openSite();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets bits raised during this pass schedule a new
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelEventLiveDataInfoDataKey = null;
        String viewModelEventLiveDataInfoDataLabel = null;
        String viewModelEventLiveDataInfoDataValue = null;
        String viewModelEventLiveDataInfoDataDescription = null;
        String viewModelEventLiveDataInfoDataHint = null;
        LiveData<EventAttractionModel> viewModelEventLiveDataInfo = null;
        EventDetailViewModel viewModel = this.viewModel;
        EventAttractionModel viewModelEventLiveDataInfoData = null;
        boolean stringUtilsIsNotNullOrBlankViewModelEventLiveDataInfoDataDescription = false;

        // 0xf covers all four bits, so any change enters the read phase.
        if ((dirtyFlags & 0xfL) != 0) {


            // If only 0x2 is set, 0x2 & 0xd = 0 and the texts are skipped, while 0x2 & 0xe = 0x2
            // recomputes visibility.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.siteLink
                        viewModelEventLiveDataInfo = viewModel.getSiteLink();
                    }
                    // Slot 0 is re-registered on every pass through this block, and null drops the
                    // observation when there is no view model.
                    updateLiveDataRegistration(0, viewModelEventLiveDataInfo);


                    if (viewModelEventLiveDataInfo != null) {
                        // read viewModel.siteLink.value
                        viewModelEventLiveDataInfoData = viewModelEventLiveDataInfo.getValue();
                    }


                    // Here getValue is the model's own value string, not the LiveData read above.
                    if (viewModelEventLiveDataInfoData != null) {
                        // read viewModel.siteLink.value.key
                        viewModelEventLiveDataInfoDataKey = viewModelEventLiveDataInfoData.getKey();
                        // read viewModel.siteLink.value.hint
                        viewModelEventLiveDataInfoDataHint = viewModelEventLiveDataInfoData.getHint();
                        // read viewModel.siteLink.value.value
                        viewModelEventLiveDataInfoDataValue = viewModelEventLiveDataInfoData.getValue();
                        // read viewModel.siteLink.value.label
                        viewModelEventLiveDataInfoDataLabel = viewModelEventLiveDataInfoData.getLabel();
                    }
            }
            // When both blocks run, this one fetches the LiveData and its value again and
            // registers it in slot 1.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.siteLink
                        viewModelEventLiveDataInfo = viewModel.getSiteLink();
                    }
                    updateLiveDataRegistration(1, viewModelEventLiveDataInfo);


                    if (viewModelEventLiveDataInfo != null) {
                        // read viewModel.siteLink.value
                        viewModelEventLiveDataInfoData = viewModelEventLiveDataInfo.getValue();
                    }


                    // A null value leaves the description null, so the check below returns false
                    // and the site button is hidden.
                    if (viewModelEventLiveDataInfoData != null) {
                        // read viewModel.siteLink.value.description
                        viewModelEventLiveDataInfoDataDescription = viewModelEventLiveDataInfoData.getDescription();
                    }


                    // read StringUtils.isNotNullOrBlank(viewModel.siteLink.value.description)
                    stringUtilsIsNotNullOrBlankViewModelEventLiveDataInfoDataDescription = StringUtilsKt.isNotNullOrBlank(viewModelEventLiveDataInfoDataDescription);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // Shows the site button only when the description is not null or blank.
            BindingAdapters.setVisible(this.siteButton, stringUtilsIsNotNullOrBlankViewModelEventLiveDataInfoDataDescription);
        }
        // Listeners are attached only on a full invalidation, because they never change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.backButton.setOnClickListener(mCallback1);
            this.siteButton.setOnClickListener(mCallback2);
        }
        // When the value is null, all four fields stay null and the views are cleared.
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.labelView, viewModelEventLiveDataInfoDataLabel);
            TextViewBindingAdapter.setText(this.valueView, viewModelEventLiveDataInfoDataValue);
            // The hint is passed as the image argument, and the remaining six arguments are null.
            BindingAdapters.loadImage(this.imageView, viewModelEventLiveDataInfoDataHint, null, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.keyView, viewModelEventLiveDataInfoDataKey);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.siteLink (registration 0)
        flag 1 (0x2L): viewModel.siteLink (registration 1)
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
