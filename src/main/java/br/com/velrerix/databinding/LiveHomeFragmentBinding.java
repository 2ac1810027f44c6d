/*
 * Binds a home screen layout made of two recycler views inside a nested scroll view, a text view,
 * and four nested bindings for the empty, error, loading and channel-item parts. Both inflate
 * methods pass a null parent with attachToRoot false, so the returned root is detached and the
 * caller must attach it. The deprecated overload takes an explicit component, and the other uses
 * DataBindingUtil's default.
 */
package br.com.velrerix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LiveHomeFragmentBinding extends androidx.databinding.ViewDataBinding {
    // views
    public final br.com.velrerix.databinding.ImageTextItemBinding viewEmpty;
    public final br.com.velrerix.databinding.ViewErrorBinding viewError;
    public final br.com.velrerix.databinding.ProgressLayoutBinding viewLoad;
    public final br.com.velrerix.databinding.LiveHomeChannelItemBinding channelItem;
    public final androidx.recyclerview.widget.RecyclerView recyclerChannel;
    public final androidx.recyclerview.widget.RecyclerView recyclerLive;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final android.widget.TextView textView;

    protected LiveHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier liveBarrier
        , androidx.recyclerview.widget.RecyclerView recyclerChannel
        , androidx.recyclerview.widget.RecyclerView recyclerLive
        , android.widget.TextView textView
        , androidx.core.widget.NestedScrollView scrollView
        , br.com.velrerix.databinding.ImageTextItemBinding viewEmpty
        , br.com.velrerix.databinding.ViewErrorBinding viewError
        , br.com.velrerix.databinding.ProgressLayoutBinding viewLoad
        , br.com.velrerix.databinding.LiveHomeChannelItemBinding channelItem
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewEmpty = viewEmpty;
        this.viewError = viewError;
        this.viewLoad = viewLoad;
        this.channelItem = channelItem;
        this.recyclerChannel = recyclerChannel;
        this.recyclerLive = recyclerLive;
        this.scrollView = scrollView;
        this.textView = textView;
    }
    /**
     * With no parent, the root's layout attributes are not turned into layout params at inflation
     * time; they are resolved only when the caller adds the root to a container.
     */
    public static LiveHomeFragmentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LiveHomeFragmentBinding inflate(android.view.LayoutInflater inflater, Object component) {
        return ViewDataBinding.<LiveHomeFragmentBinding>inflateInternal(inflater, br.com.velrerix.ministerionovosrumos.R.layout.live_home_fragment, null, false, component);
    }
}
