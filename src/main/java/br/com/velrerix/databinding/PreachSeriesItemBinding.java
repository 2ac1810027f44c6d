/*
 * Binds one item of a preach series list from a PreachSeriesListModel: a title, the date text, a
 * thumbnail and a cover image loaded from the image URL, and a share icon shown for highlighted
 * items. setModel sets bit 0x1L and invalidateAll sets 0x2L. executeBindings copies and clears
 * those bits and derives visibility, alpha and tint from whether the image URL is null and whether
 * the model has a description and is highlighted. It then pushes the results through
 * BindingAdapters. Clicks on the root layout call notifyClicked on the current model.
 */
package br.com.velrerix.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.preach.fragments.preach_series_list.PreachSeriesListModel;

public class PreachSeriesItemBinding extends PreachSeriesListAlternativeItemBinding implements br.com.velrerix.generated.callback.ClickListener.ClickHandler {

    // 0x1L: model set, 0x2L: full rebind
    private long dirtyFlags = -1L;

    /**
     * The root layout is slot 0 but is not passed to the base class, so it is kept here to receive
     * the click listener.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    private final View.OnClickListener clickListener;

    public PreachSeriesItemBinding(DataBindingComponent bindingComponent, View root) {
        // Maps ten slots: 0 is the root layout, 1 to 5 are the bound views, and 6 to 9 are located
        // by id through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PreachSeriesItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (br.com.velrerix.presentation.base.components.RoundCornerImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (br.com.velrerix.presentation.base.components.RoundCornerImageView) bindings[8]
        );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.thumbnail.setTag(null);
        this.coverImage.setTag(null);
        this.shareIcon.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        clickListener = new br.com.velrerix.generated.callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every field change is ignored.
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setModel(PreachSeriesListModel Model) {
        this.mModel = Model;
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        final br.com.velrerix.presentation.preach.fragments.preach_series_list.PreachSeriesListModel model = mModel;

        // Clicks that arrive before a model is set are ignored.
        if (model != null) {
            model.notifyClicked();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        br.com.velrerix.presentation.preach.fragments.preach_series_list.PreachSeriesListModel model = mModel;
        // Set for a new model or a full rebind; either one causes all values below to be
        // recomputed.
        long modelDirty = dirtyFlagsLocal & 0x3L;
        // Starts at null because the null-model branch below does not assign it.
        java.lang.String modelDescription = null;
        java.lang.String modelImageUrl;
        boolean modelWithoutDescription;
        float shareIconViewAlpha;
        float coverImageViewAlpha;
        int shareIconBackgroundTintList;
        java.lang.String modelTitle;
        boolean modelHighlighted;

        if (modelDirty != 0) {
                boolean modelHasDescription;
                if(model  != null){
                    modelHasDescription = model.hasDescription();
                    modelImageUrl = model.getImageUrl();
                    modelTitle = model.getTitle();
                    modelHighlighted = model.isHighlighted();
                    modelDescription = model.getDescription();
                } else {
                    // A null model clears the title and images and hides the share icon.
                    modelImageUrl = null;
                    modelTitle = null;
                    modelHasDescription = false;
                    modelHighlighted = false;
                }
                modelWithoutDescription = !modelHasDescription;
                // A null image drives the alpha and tint; the thumbnail visibility uses
                // hasDescription instead.
                boolean modelDescriptionNull = (modelImageUrl) == (null);
                if (modelDirty != 0) {
                    if(modelWithoutDescription){
                        // Bit 0x20L marks the no-description case. It lives only in this local
                        // copy and feeds thumbnailVisible below.
                        dirtyFlagsLocal |= 0x20L;
                    }
                    else{
                        dirtyFlagsLocal |= 0x10L;
                    }
                }
                if((dirtyFlagsLocal & 0x3L) != 0) {
                    if(modelDescriptionNull){
                        dirtyFlagsLocal |= 0x8L | 0x80L | 0x200L;
                    }
                    else{
                        dirtyFlagsLocal |= 0x4L | 0x40L | 0x100L;
                    }
                }
            // Null image: cover alpha 0.5, share alpha 1.0 with the secondary tint;
            // otherwise 1.0 and 0.7 with white.
            coverImageViewAlpha = modelDescriptionNull ?  0.5f  : 1.0f ;
            shareIconViewAlpha = modelDescriptionNull ?  1.0f  : 0.7f ;
            // Both colors are resolved from the root view's context each time the values are
            // recomputed.
            shareIconBackgroundTintList = modelDescriptionNull ? getRoot().getContext().getColor(R.color.secondary) : getRoot().getContext().getColor(R.color.white);
        } else {
            modelImageUrl = null;
            modelTitle = null;
            shareIconBackgroundTintList = 0;
            shareIconViewAlpha = 0.0f;
            coverImageViewAlpha = 0.0f;
            modelWithoutDescription = false;
            modelHighlighted = false;
        }
        long bindDirty = dirtyFlagsLocal & 0x3L;
        // hidden only for highlighted items without a description
        boolean thumbnailVisible = bindDirty != 0 ? !(modelWithoutDescription ? ((dirtyFlagsLocal & 0x20L) != 0) && modelHighlighted : false) : false;

        // The listener reads mModel at click time, so attaching it on a full rebind is enough.
        if ((dirtyFlagsLocal & 0x2L) != 0) {

            this.rootView.setOnClickListener(clickListener);
        }
        // Example: no description and highlighted gives modelWithoutDescription true with 0x20L
        // set, so the thumbnail is hidden; with a description it stays visible whatever the
        // highlight.
        if (bindDirty != 0) {

            br.com.velrerix.presentation.binding.BindingAdapters.setVisible(thumbnail, thumbnailVisible);
            // Both images load from the image URL; the extra numeric arguments differ
            // from the preach row's nulls.
            br.com.velrerix.presentation.binding.BindingAdapters.loadImage(thumbnail, modelImageUrl, Boolean.TRUE, androidx.appcompat.content.res.AppCompatResources.getDrawable(thumbnail.getContext(), R.drawable.ic_picture_placeholder), null, 8, null, 3);
            br.com.velrerix.presentation.binding.BindingAdapters.loadImage(coverImage, modelImageUrl, Boolean.TRUE, androidx.appcompat.content.res.AppCompatResources.getDrawable(coverImage.getContext(), R.drawable.preach_item_bg_no_image_square_placeholder), Boolean.TRUE, 8, Boolean.TRUE, 3);
            // The share icon is shown only for highlighted items.
            br.com.velrerix.presentation.binding.BindingAdapters.setVisible(shareIcon, modelHighlighted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, modelTitle);
            // The date text is filled from getDescription.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(dateText, modelDescription);
            // Alpha needs SDK 11 and the background tint needs SDK 21; below those, the layout's
            // values stay.
            if(getBuildSdkInt() >= 11){
                this.coverImage.setAlpha(coverImageViewAlpha);
                this.shareIcon.setAlpha(shareIconViewAlpha);
            }
            if(getBuildSdkInt() >= 21){
                this.shareIcon.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(shareIconBackgroundTintList));
            }
        }
    }

    private  static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These four ids place views into slots 6 to 9, which go to the base class but are not
        // bound here.
        sViewsWithIds.put(R.id.preach_list_item_bar_container, 6);
        sViewsWithIds.put(R.id.preach_list_item_finished_bar, 7);
        sViewsWithIds.put(R.id.preach_list_item_total_bar, 8);
        sViewsWithIds.put(R.id.preach_list_item_duration, 9);
    }
}
