/*
 * Holds the views of an alternative preach list row (cover, play and share icons, two rounded
 * images, a title and a subtitle) and declares setModel taking a PreachListModel for a subclass to
 * implement. Both inflate overloads end in inflateInternal with the preach_list_alternative_item
 * layout, and the shorter one fills in DataBindingUtil's default component. preachListModel is
 * protected and has no getter, so only a subclass reads it.
 */
package br.com.velrerix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PreachListAlternativeItemBinding extends androidx.databinding.ViewDataBinding {
    // views
    public final androidx.appcompat.widget.AppCompatImageView coverImage;
    public final androidx.appcompat.widget.AppCompatImageView playIcon;
    public final androidx.appcompat.widget.AppCompatImageView shareIcon;
    public final androidx.appcompat.widget.AppCompatTextView subTitle;
    public final br.com.velrerix.presentation.base.components.RoundCornerImageView bannerImage;
    public final androidx.appcompat.widget.AppCompatTextView title;
    public final br.com.velrerix.presentation.base.components.RoundCornerImageView roundCornerImageView;
    // variables
    protected br.com.velrerix.presentation.preach.fragments.preach_list.PreachListModel preachListModel;

    protected PreachListAlternativeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout layout
        , androidx.appcompat.widget.AppCompatImageView coverImage
        , androidx.appcompat.widget.AppCompatImageView playIcon
        , androidx.appcompat.widget.AppCompatImageView shareIcon
        , androidx.appcompat.widget.AppCompatTextView subTitle
        , androidx.appcompat.widget.AppCompatTextView dateText
        , br.com.velrerix.presentation.base.components.RoundCornerImageView bannerImage
        , androidx.appcompat.widget.AppCompatTextView title
        , br.com.velrerix.presentation.base.components.RoundCornerImageView roundCornerImageView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.playIcon = playIcon;
        this.shareIcon = shareIcon;
        this.subTitle = subTitle;
        this.bannerImage = bannerImage;
        this.title = title;
        this.roundCornerImageView = roundCornerImageView;
    }
    public abstract void setModel(br.com.velrerix.presentation.preach.fragments.preach_list.PreachListModel preachListModel);
    /**
     * Pass attachToRoot false when inflating inside a RecyclerView adapter, because the recycler
     * adds item views itself; true adds the row to root at once.
     */
    public static PreachListAlternativeItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PreachListAlternativeItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<PreachListAlternativeItemBinding>inflateInternal(inflater, br.com.velrerix.ministerionovosrumos.R.layout.preach_list_alternative_item, root, attachToRoot, component);
    }
}
