package br.com.velrerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.ministerionovosrumos.R;

/**
 * Base for a news list item. It has no bound variables, so callers set the exposed views directly.
 */
public abstract class NewsItemBinding extends ViewDataBinding {

    public final CardView cardView;

    public final ImageView imageView;

    public final TextView titleView;

    public final TextView subtitleView;

    /**
     * titleText and subtitleText are stored as titleView and subtitleView; mediaLayout is not
     * stored.
     */
    protected NewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardView, ImageView imageView, TextView titleText, TextView subtitleText, LinearLayout mediaLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
        this.titleView = titleText;
        this.subtitleView = subtitleText;
    }

    /**
     * Inflates the layout using the default binding component.
     *
     * @param inflater The LayoutInflater used to inflate the binding.
     * @param root The view group that that binding will be added to.
     * @param attachToRoot True to attach the binding to the view group
     *      immediately; false otherwise.
     * @return The newsItemBinding.
     */
    @NonNull
    public static NewsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout using the given binding component.
     *
     * @param inflater The LayoutInflater used to inflate the binding.
     * @param root The view group that that binding will be added to.
     * @param attachToRoot True to attach the binding to the view group
     *      immediately; false otherwise.
     * @param component The binding component or null.
     * @return The newsItemBinding.
     */
    @NonNull
    @Deprecated
    public static NewsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component
    ) {
        // The cast holds only while R.layout.news_item yields this binding type.
        return (NewsItemBinding)inflateInternal(inflater
                , R.layout.news_item, root, attachToRoot, component);
    }

}
