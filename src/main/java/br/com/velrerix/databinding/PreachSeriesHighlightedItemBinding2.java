/*
 * Binds a PreachSeriesHighlightedModel to a series card showing a title, categories text, a rating
 * row, an arrow and two image views. setModel sets bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings reads every model value once per pass and applies them together, while the root
 * click listener is attached only on a full rebind. Whether imageUrl is null picks the alphas and
 * the arrow tint, and the highlighted flag together with the description flag decides whether
 * imageView is shown. A click on the card calls notifyItemClick on whatever model is set at that
 * moment.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.binding.BindingAdapters;
import br.com.velrerix.generated.callback.ClickListener;
import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.preach.fragments.preach_series_highlighted_list.PreachSeriesHighlightedModel;

/**
 * Binds a highlighted series card, whose look depends on whether there is an image URL and
 * a description.
 */
public class PreachSeriesHighlightedItemBinding2 extends PreachSeriesHighlightedItemBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views in slots 7 and 8 are found by id; the rest are found through layout tags that the
     * constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.preach_list_item_finished_bar, 7);
        sViewsWithIds.put(R.id.preach_list_item_total_bar, 8);
    }
    /**
     * The root layout, kept here because it carries the card's click listener.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Bit 0x1 means the model was replaced and 0x2 asks for a full rebind. The constructor's
     * invalidateAll replaces the starting value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public PreachSeriesHighlightedItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PreachSeriesHighlightedItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says this binding observes no fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (br.com.velrerix.presentation.base.components.RoundCornerImageView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (br.com.velrerix.presentation.base.components.RoundCornerImageView) bindings[8]
            );
        this.imageView.setTag(null);
        this.coverImageView.setTag(null);
        // bindings[0] is the root; it is not passed to the base constructor, so it is cast and
        // kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.itemLayout.setTag(null);
        this.titleView.setTag(null);
        this.arrowImageView.setTag(null);
        this.dateView.setTag(null);
        setRootTag(root);
        // The only click id, which is why onClick does not look at sourceId.
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so every field change is reported as not affecting this
        // binding.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setModel(PreachSeriesHighlightedModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Only 0x1 is set, so the rebind refreshes all model-driven views but leaves the
            // already attached click listener in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        PreachSeriesHighlightedModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        // A card clicked before a model is set does nothing.
        if (modelJavaLangObjectNull) {




            model.notifyItemClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps changes made during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PreachSeriesHighlightedModel model1 = mModel;
        java.lang.String imageUrl = null;
        boolean modelNoDescription = false;
        float viewButtonAlpha = 0f;
        float imageAlpha = 0f;
        int viewButtonColor = 0;
        java.lang.String modelCategoriesText = null;
        java.lang.String title = null;
        boolean modelHasRating = false;
        boolean modelIsHighlighted = false;

        if ((dirtyFlags & 0x3L) != 0) {
                boolean modelHasDescription = false;

                // A null model leaves every value at its default: strings null and flags false.
                // The rating row and arrow are then hidden, and the cover is dimmed as for a
                // missing image.
                if (model1 != null) {
                    modelHasDescription = model1.hasDescription();
                    modelCategoriesText = model1.getCategoriesText();
                    modelHasRating = model1.hasRating();
                    modelIsHighlighted = model1.isHighlighted();
                    imageUrl = model1.getImageUrl();
                    title = model1.getTitle();
                }

                // With a null model modelHasDescription stays false, so the card binds as having no
                // description.
                modelNoDescription = !modelHasDescription;
                // read model.imageUrl == null
                boolean imageUrlNull = imageUrl == null;

            if((dirtyFlags & 0x3L) != 0) {
                if(modelNoDescription) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(imageUrlNull) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }

                // A null imageUrl gives arrow alpha 1, cover alpha 0.5 and the secondary tint; any
                // URL gives 0.7, 1 and white.
                viewButtonAlpha = imageUrlNull ? 1f : 0.7f;
                imageAlpha = imageUrlNull ? 0.5f : 1f;
                viewButtonColor = imageUrlNull
                        ? getRoot().getContext().getColor(R.color.secondary)
                        : getRoot().getContext().getColor(R.color.white);
        }
        // the cover image is hidden only for a highlighted series without a description
        boolean coverImageVisible = false;
        if ((dirtyFlags & 0x3L) != 0) {
            // 0x20 is always set when modelNoDescription holds, so this is visible unless there is no
            // description and the series is highlighted.
            coverImageVisible = !(modelNoDescription ? ((dirtyFlags & 0x20L) != 0) && modelIsHighlighted : false);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setVisible(this.imageView, coverImageVisible);
            // Both image views load the same URL; they differ in the placeholder drawable and in
            // the extra flags passed to loadImage.
            BindingAdapters.loadImage(this.imageView, imageUrl, java.lang.Boolean.TRUE,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.ic_picture_placeholder),
                    null, 4, null, 3);
            BindingAdapters.loadImage(this.coverImageView, imageUrl, java.lang.Boolean.TRUE,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(this.coverImageView.getContext(), R.drawable.preach_item_bg_no_image_square_placeholder),
                    java.lang.Boolean.TRUE, 4, java.lang.Boolean.TRUE, 3);
            BindingAdapters.setVisible(this.itemLayout, modelHasRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
            BindingAdapters.setVisible(this.arrowImageView, modelIsHighlighted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, modelCategoriesText);
            // setAlpha needs API 11 and setBackgroundTintList needs API 21, hence the two build
            // checks.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {

                this.coverImageView.setAlpha(imageAlpha);
                this.arrowImageView.setAlpha(viewButtonAlpha);
            }
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                // api target 21

                this.arrowImageView.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewButtonColor));
            }
        }
        // Only the full rebind attaches the card listener; onClick picks up a new model at click
        // time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
}
