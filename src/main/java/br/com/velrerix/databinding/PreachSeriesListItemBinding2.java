/*
 * Binds one preach series row to a PreachSeriesListModel: a title, a categories line, a cover
 * image, a play icon and a share icon, with row clicks passed to the model's notifyClicked.
 * setModel stores the model, sets bit 1 and requests a rebind; invalidateAll sets bit 2.
 * executeBindings copies and clears those bits, reads the model once and derives cover visibility,
 * icon alphas and the share icon tint from whether the series is highlighted and whether an image
 * URL exists.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.velrerix.presentation.binding.BindingAdapters;
import br.com.velrerix.generated.callback.ClickListener;
import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.base.components.RoundCornerImageView;
import br.com.velrerix.presentation.preach.fragments.preach_series_list.PreachSeriesListModel;

public class PreachSeriesListItemBinding2 extends PreachSeriesListItemBinding  implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * All bits set at start, so the first pass both applies the model and attaches the click
     * listener.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener clickListener;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 8 come from these ids and are handed to the superclass; slots 1 to 5 are the
        // tagged views cleared in the constructor.
        sViewsWithIds.put(R.id.preach_list_item_bar_container, 6);
        sViewsWithIds.put(R.id.preach_list_item_finished_bar, 7);
        sViewsWithIds.put(R.id.preach_list_item_total_bar, 8);
    }

    public PreachSeriesListItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PreachSeriesListItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[6], (AppCompatTextView) bindings[5], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[3], (RoundCornerImageView) bindings[7], (AppCompatTextView) bindings[4], (RoundCornerImageView) bindings[8]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.coverImage.setTag(null);
        this.playIcon.setTag(null);
        this.shareIcon.setTag(null);
        this.subTitle.setTag(null);
        setRootTag(root);
        // Clicks on the row arrive in onClick with sourceId 1.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setModel(PreachSeriesListModel newModel) {
        this.preachSeriesListModel = newModel;
        synchronized (this) {
            // Bit 1 alone leaves the already attached row click listener in place.
            this.mDirtyFlags |= 1L;
        }
        // Tells registered property-change listeners that the model changed.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        float shareButtonAlpha;
        String subtitle;
        int tintColor;
        float playButtonAlpha;
        long dirtyFlags;
        String title;
        boolean coverOptional;
        boolean shareIconVisible;
        synchronized (this) {
            // Reading and zeroing the flags together under the lock lets a concurrent setModel set
            // fresh bits that trigger a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // title starts null and is only overwritten from a non-null model, so a missing model
        // clears the title text.
        title = null;
        PreachSeriesListModel model = this.preachSeriesListModel;
        long modelDirtyFlags = dirtyFlags & 3;
        String coverURL = null;
        if (modelDirtyFlags != 0) {
            boolean coverAlwaysVisible;
            if (model != null) {
                coverAlwaysVisible = model.isHighlighted();
                subtitle = model.getCategories();
                shareIconVisible = model.isShareIconVisible();
                coverURL = model.getImageUrl();
                title = model.getTitle();
            } else {
                subtitle = null;
                coverAlwaysVisible = false;
                shareIconVisible = false;
            }
            coverOptional = !coverAlwaysVisible;
            boolean coverUrlIsNull = coverURL == null;
            if (modelDirtyFlags != 0) {
                // Sets bit 32 for a non-highlighted series and 16 for a highlighted one, on the
                // local copy only; coverVisible below tests bit 32.
                if (coverOptional) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (coverUrlIsNull) {
                    dirtyFlags |= 8 | 128;
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 4 | 64;
                    dirtyFlags |= 256;
                }
            }
            // Example: a series with a null imageUrl gets play alpha 0.5, share alpha 1.0 and the
            // secondary tint; with any URL it gets 1.0, 0.7 and white.
            playButtonAlpha = coverUrlIsNull ? 0.5f : 1.0f;
            shareButtonAlpha = coverUrlIsNull ? 1.0f : 0.7f;
            tintColor = coverUrlIsNull ?
                    getRoot().getContext().getColor(R.color.secondary) : getRoot().getContext().getColor(R.color.white);
        } else {
            // Values for definite assignment only: without bit 1 or 2 nothing below is applied.
            subtitle = null;
            tintColor = 0;
            playButtonAlpha = 0.0f;
            shareButtonAlpha = 0.0f;
            coverOptional = false;
            shareIconVisible = false;
        }
        modelDirtyFlags = dirtyFlags & 3;
        // the cover is hidden only when it is optional and the share icon is shown
        boolean coverVisible = modelDirtyFlags != 0 ? !(coverOptional ? (dirtyFlags & 32) != 0 && shareIconVisible : false) : false;
        // Only a full invalidation (bit 2) attaches the listener; a model swap reuses it.
        if ((dirtyFlags & 2) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        if (modelDirtyFlags != 0) {
            TextViewBindingAdapter.setText(titleText, title);
            BindingAdapters.setVisible(coverImage, coverVisible);
            BindingAdapters.loadImage(coverImage, coverURL, Boolean.TRUE, AppCompatResources.getDrawable(coverImage.getContext(), R.drawable.ic_picture_placeholder), null, 4, null, 3);
            BindingAdapters.loadImage(playIcon, coverURL, Boolean.TRUE, AppCompatResources.getDrawable(playIcon.getContext(), R.drawable.preach_item_bg_no_image_square_placeholder), Boolean.TRUE, 4, Boolean.TRUE, 3);
            BindingAdapters.setVisible(shareIcon, shareIconVisible);
            TextViewBindingAdapter.setText(subTitle, subtitle);
            // The guards match the API levels where setAlpha (11) and setBackgroundTintList (21)
            // became available.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                playIcon.setAlpha(playButtonAlpha);
                shareIcon.setAlpha(shareButtonAlpha);
            }
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                shareIcon.setBackgroundTintList(Converters.convertColorToColorStateList(tintColor));
            }
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg0) {
        // Local copy of the model; a click with no model does nothing.
        PreachSeriesListModel model = preachSeriesListModel;
        if (model != null) {
            model.notifyClicked();
        }
    }
}
