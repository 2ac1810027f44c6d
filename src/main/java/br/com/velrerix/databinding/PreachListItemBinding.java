/*
 * Binds one preach list row to a PreachListModel: title and speaker texts, a cover image, a play
 * icon and a share icon, with a click on the row forwarded to the model. setModel and
 * invalidateAll set dirty bits and schedule a rebind; executeBindings reads the model once,
 * derives visibility, alphas and a tint from whether the item is featured and whether it has an
 * image URL, and applies them. The row's click listener is attached on a full invalidation, and
 * onClick reads the model at click time.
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
import br.com.velrerix.presentation.preach.fragments.preach_list.PreachListModel;

public class PreachListItemBinding extends PreachListAlternativeItemBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the model changed and bit 2 a full invalidation; -1 covers both, so the first
     * bind applies everything.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener clickListener;

    static {
        sIncludes = null;
        // Slots 1 to 5 are tagged views cleared in the constructor; slots 6 to 9 are found by
        // these ids and passed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.preach_list_item_bar_container, 6);
        sViewsWithIds.put(R.id.preach_list_item_finished_bar, 7);
        sViewsWithIds.put(R.id.preach_list_item_total_bar, 8);
        sViewsWithIds.put(R.id.preach_list_item_duration, 9);
    }

    public PreachListItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private PreachListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[6], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[9], (RoundCornerImageView) bindings[7], (AppCompatTextView) bindings[4], (RoundCornerImageView) bindings[8]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverImage.setTag(null);
        this.playIcon.setTag(null);
        this.shareIcon.setTag(null);
        this.subTitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // The id 1 is the sourceId that onClick receives for row clicks.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setModel(PreachListModel newModel) {
        // Only bit 1 is set, so the row's click listener is not reattached when the model changes.
        this.preachListModel = newModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Notifies property-change listeners on this binding before the rebind is scheduled.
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
            // Flags are copied and cleared under the lock, so a change arriving during this pass
            // sets new bits and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String coverURL = null;
        PreachListModel model = this.preachListModel;
        // Nonzero when the model was set or everything was invalidated; otherwise no view below is
        // touched.
        long modelDirtyFlags = dirtyFlags & 3;
        if (modelDirtyFlags != 0) {
            boolean coverAlwaysVisible;
            if (model != null) {
                coverAlwaysVisible = model.isFeatured();
                subtitle = model.getSpeakerName();
                title = model.getTitle();
                shareIconVisible = model.isShareIconVisible();
                coverURL = model.getImageUrl();
            } else {
                subtitle = null;
                title = null;
                coverAlwaysVisible = false;
                shareIconVisible = false;
            }
            coverOptional = !coverAlwaysVisible;
            boolean coverUrlIsNull = coverURL == null;
            if (modelDirtyFlags != 0) {
                // Bit 32 marks a non-featured (optional) cover and 16 a featured one; these bits
                // go into the local copy only, and coverVisible below tests bit 32.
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
            // Example: no image URL gives play alpha 0.5, share alpha 1.0 and the secondary color
            // tint; any URL gives 1.0, 0.7 and white.
            playButtonAlpha = coverUrlIsNull ? 0.5f : 1.0f;
            shareButtonAlpha = coverUrlIsNull ? 1.0f : 0.7f;
            tintColor = coverUrlIsNull ?
                    getRoot().getContext().getColor(R.color.secondary) : getRoot().getContext().getColor(R.color.white);
        } else {
            // These values only give the locals a definite assignment; with neither bit 1 nor 2
            // set, the block that applies them is skipped.
            shareButtonAlpha = 0.0f;
            playButtonAlpha = 0.0f;
            tintColor = 0;
            subtitle = null;
            title = null;
            coverOptional = false;
            shareIconVisible = false;
        }
        modelDirtyFlags = dirtyFlags & 3;
        // the cover is hidden only when it is optional and the share icon is shown
        boolean coverVisible = modelDirtyFlags != 0 ? !(coverOptional ? (dirtyFlags & 32) != 0 && shareIconVisible : false) : false;
        // Runs on the first bind and after invalidateAll, not after setModel alone.
        if ((dirtyFlags & 2) != 0) {
            rootLayout.setOnClickListener(clickListener);
        }
        if (modelDirtyFlags != 0) {
            BindingAdapters.setVisible(coverImage, coverVisible);
            BindingAdapters.loadImage(coverImage, coverURL, Boolean.TRUE, AppCompatResources.getDrawable(coverImage.getContext(), R.drawable.ic_picture_placeholder), null, 8, null, 3);
            BindingAdapters.loadImage(playIcon, coverURL, Boolean.TRUE, AppCompatResources.getDrawable(playIcon.getContext(), R.drawable.preach_item_bg_no_image_square_placeholder), Boolean.TRUE, 8, Boolean.TRUE, 3);
            BindingAdapters.setVisible(shareIcon, shareIconVisible);
            TextViewBindingAdapter.setText(this.subTitle, subtitle);
            TextViewBindingAdapter.setText(this.title, title);
            // setAlpha needs API 11 and setBackgroundTintList needs API 21, hence the build level
            // checks.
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
        // The model is read into a local at click time; with no model set the click is ignored.
        PreachListModel model = preachListModel;
        if (model != null) {
            model.onItemClick();
        }
    }
}
