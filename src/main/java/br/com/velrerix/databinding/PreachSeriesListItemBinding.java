/*
 * Holds the views of a preach series row (title and subtitle text, cover, play and share icons,
 * and banner and thumbnail rounded images) and declares setModel taking a PreachSeriesListModel.
 * Both inflate overloads reach inflateInternal with the preach_series_list_item layout, and the
 * three-argument one supplies DataBindingUtil's default component. The model lives in a protected
 * field with no getter, readable only from a subclass.
 */
package br.com.velrerix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PreachSeriesListItemBinding extends androidx.databinding.ViewDataBinding {
    // views
    public final androidx.appcompat.widget.AppCompatTextView subTitle;
    public final androidx.appcompat.widget.AppCompatImageView coverImage;
    public final androidx.appcompat.widget.AppCompatImageView playIcon;
    public final androidx.appcompat.widget.AppCompatImageView shareIcon;
    public final br.com.velrerix.presentation.base.components.RoundCornerImageView bannerImage;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final br.com.velrerix.presentation.base.components.RoundCornerImageView thumbnailImage;
    // variables
    protected br.com.velrerix.presentation.preach.fragments.preach_series_list.PreachSeriesListModel preachSeriesListModel;

    protected PreachSeriesListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout layout
        , androidx.appcompat.widget.AppCompatTextView subTitle
        , androidx.appcompat.widget.AppCompatImageView coverImage
        , androidx.appcompat.widget.AppCompatImageView playIcon
        , androidx.appcompat.widget.AppCompatImageView shareIcon
        , br.com.velrerix.presentation.base.components.RoundCornerImageView bannerImage
        , androidx.appcompat.widget.AppCompatTextView titleText
        , br.com.velrerix.presentation.base.components.RoundCornerImageView thumbnailImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subTitle = subTitle;
        this.coverImage = coverImage;
        this.playIcon = playIcon;
        this.shareIcon = shareIcon;
        this.bannerImage = bannerImage;
        this.titleText = titleText;
        this.thumbnailImage = thumbnailImage;
    }
    public abstract void setModel(br.com.velrerix.presentation.preach.fragments.preach_series_list.PreachSeriesListModel preachSeriesListModel);
    /**
     * With attachToRoot true the row is added to root immediately; with false, root only supplies
     * layout params and the caller attaches the view.
     */
    public static PreachSeriesListItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PreachSeriesListItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<PreachSeriesListItemBinding>inflateInternal(inflater, br.com.velrerix.ministerionovosrumos.R.layout.preach_series_list_item, root, attachToRoot, component);
    }
}
