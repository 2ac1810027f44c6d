/*
 * Binds a LiveChannelUI to a card. The thumbnail and icon are loaded through
 * LiveHomeBindingAdapters, the description goes to the subtitle, and the icon, live indicator, its
 * overlay and the title are shown only while the channel is live. Setting the channel sets bit 0x1
 * and invalidateAll sets bit 0x2; either one reruns every write, since nothing is observed between
 * passes.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.velrerix.presentation.live.LiveChannelUI;
import br.com.velrerix.presentation.live.home.LiveHomeBindingAdapters;

import com.google.android.material.card.MaterialCardView;

public class LiveChannelItemBinding extends LiveHomeChannelItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Kept in this class rather than in the parent type; only their visibility is ever written.
     */
    private final ImageView liveIndicator;
    private final View liveIndicatorOverlay;
    private long mDirtyFlags = -1L;

    public LiveChannelItemBinding(DataBindingComponent bindingComponent, View view) {
        // Seven slots, all found by tag.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private LiveChannelItemBinding(DataBindingComponent bindingComponent, View view, Object[] values) {
        // Zero observed fields; the root card sits in slot 0.
        super(bindingComponent, view, 0, (ImageView) values[1], (ImageView) values[5], (TextView) values[6], (TextView) values[2], (MaterialCardView) values[0]);

        this.thumbnailView.setTag(null);
        this.iconView.setTag(null);
        this.liveIndicator = (ImageView) values[3];
        this.liveIndicator.setTag(null);
        this.liveIndicatorOverlay = (View) values[4];
        this.liveIndicatorOverlay.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.cardView.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setChannel(@Nullable LiveChannelUI channel) {
        this.channel = channel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        String channelDescription = null;
        LiveChannelUI channel = this.channel;
        long channelDirty = dirtyFlags & 0x3L;
        // 0 equals View.VISIBLE, so the live views stay shown unless the channel turns out not to
        // be live.
        int liveVisibility = 0;

        if (channelDirty != 0L) {
            boolean channelLive;
            if (channel != null) {
                channelLive = channel.isLive();
                channelDescription = channel.getDescription();
            } else {
                // A null channel counts as not live and has no description.
                channelDescription = null;
                channelLive = false;
            }
            if (channelDirty != 0L) {
                // Bits 0x8 and 0x4 record which branch of the live test was taken.
                dirtyFlags |= channelLive ? 0x8L : 0x4L;
            }
            // For example, isLive false gives GONE for the four live views, while the subtitle
            // still receives the description.
            if (!channelLive) {
                liveVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapters receive the channel itself, which may be null.
            LiveHomeBindingAdapters.loadThumbnail(this.thumbnailView, channel);
            // The icon's visibility is set before its image is loaded.
            this.iconView.setVisibility(liveVisibility);
            LiveHomeBindingAdapters.loadIcon(this.iconView, channel);
            this.liveIndicator.setVisibility(liveVisibility);
            this.liveIndicatorOverlay.setVisibility(liveVisibility);
            this.titleView.setVisibility(liveVisibility);
            TextViewBindingAdapter.setText(this.subtitleView, channelDescription);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed; 0x2 alone reruns every write.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
