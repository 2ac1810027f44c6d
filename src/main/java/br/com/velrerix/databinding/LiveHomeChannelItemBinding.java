package br.com.velrerix.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * This is used for the DataBinding library to handle data binding in the View layer.
 */
public abstract class LiveHomeChannelItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.ImageView thumbnailView;
    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final android.widget.TextView titleView;
    // variables
    protected br.com.velrerix.presentation.live.LiveChannelUI channel;

    protected LiveHomeChannelItemBinding(@Nullable Object bindingComponent, @NonNull android.view.View root, int localFieldCount
        , android.widget.ImageView thumbnailView
        , android.widget.ImageView iconView
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
        , com.google.android.material.card.MaterialCardView cardView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.iconView = iconView;
        this.thumbnailView = thumbnailView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    /**
     * Sets the channel shown by this card. The value may be null.
     */
    public abstract void setChannel(@Nullable br.com.velrerix.presentation.live.LiveChannelUI Channel);

    /**
     * Inflates the layout using the default binding component.
     *
     * @param inflater The LayoutInflater object used to inflate the view hierarchy.
     * @param parent A {@link android.view.ViewGroup ViewGroup} that the view hierarchy will be attached to if {@code attachToParent == true},
                    or just be used as a reference to generate the correct {@code LayoutParams}.
     * @return The inflated binding.
     */
    @NonNull
    public static br.com.velrerix.databinding.LiveHomeChannelItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Delegates to the component overload with DataBindingUtil's default component.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout using the given binding component.
     *
     * @param inflater The LayoutInflater object used to inflate the view hierarchy.
     * @param parent A {@link android.view.ViewGroup ViewGroup} that the view hierarchy will be attached to if {@code attachToParent == true},
                    or just be used as a reference to generate the correct {@code LayoutParams}.
     * @return The inflated binding.
     */
    @NonNull
    @Deprecated
    public static br.com.velrerix.databinding.LiveHomeChannelItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The view is attached to parent only when attachToParent is true, and parent still
        // supplies the LayoutParams.
        return (br.com.velrerix.databinding.LiveHomeChannelItemBinding) ViewDataBinding.inflateInternal(inflater, br.com.velrerix.ministerionovosrumos.R.layout.live_home_channel_item, parent, attachToParent, component);
    }
}
