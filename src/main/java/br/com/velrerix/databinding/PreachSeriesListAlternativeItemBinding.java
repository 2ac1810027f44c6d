/*
 * Abstract binding for the alternative row of a preach series list. It exposes the thumbnail, the
 * play and share icons, the title and date texts and two rounded cover images, and holds the
 * PreachSeriesListModel that subclasses receive in setModel. The static inflate methods build it
 * from the alternative item layout.
 */
package br.com.velrerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.base.components.RoundCornerImageView;
import br.com.velrerix.presentation.preach.fragments.preach_series_list.PreachSeriesListModel;

public abstract class PreachSeriesListAlternativeItemBinding extends ViewDataBinding {
    public final AppCompatImageView thumbnail;
    public final AppCompatImageView playIcon;
    public final AppCompatImageView shareIcon;
    public final AppCompatTextView titleText;
    public final RoundCornerImageView coverImage;
    public final AppCompatTextView dateText;
    public final RoundCornerImageView altCoverImage;
    /**
     * This stays null until setModel stores a model.
     */
    protected PreachSeriesListModel mModel;

    protected PreachSeriesListAlternativeItemBinding(Object _bindingComponent, View aRoot, int localFieldCount, LinearLayout root, AppCompatImageView thumbnail, AppCompatImageView playIcon, AppCompatImageView shareIcon, AppCompatTextView titleText, AppCompatTextView captionText, RoundCornerImageView coverImage, AppCompatTextView dateText, RoundCornerImageView altCoverImage) {
        super(_bindingComponent, aRoot, localFieldCount);
        this.thumbnail = thumbnail;
        this.playIcon = playIcon;
        this.shareIcon = shareIcon;
        this.titleText = titleText;
        this.coverImage = coverImage;
        this.dateText = dateText;
        this.altCoverImage = altCoverImage;
    }

    /**
     * This is abstract; each subclass decides how the model's fields reach the views.
     */
    public abstract void setModel(PreachSeriesListModel aModel);

    public static PreachSeriesListAlternativeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the overload below with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PreachSeriesListAlternativeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        // inflateInternal inflates the alternative item layout with root as parent, attaches it
        // only when attachToRoot is true, and returns the binding.
        return inflateInternal(inflater, R.layout.preach_series_list_alternative_item, root, attachToRoot, _bindingComponent);
    }
}
