/*
 * Holds the views of a filter category row (two rounded images, arrow and check icons, a title and
 * a subtitle) together with the category model. Inflation goes through inflateInternal with the
 * event_list_filter_category_item layout. Subclasses implement setModel, and getModel returns the
 * protected categoryModel field, which holds only what a subclass has assigned.
 */
package br.com.velrerix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EventListFilterCategoryItemBinding extends androidx.databinding.ViewDataBinding {
    // views
    public final br.com.velrerix.presentation.base.components.RoundCornerImageView firstImage;
    public final br.com.velrerix.presentation.base.components.RoundCornerImageView secondImage;
    public final androidx.appcompat.widget.AppCompatImageView arrowIcon;
    public final androidx.appcompat.widget.AppCompatImageView checkIcon;
    public final com.google.android.material.textview.MaterialTextView titleText;
    public final android.widget.TextView subtitleText;
    // variables
    protected br.com.velrerix.presentation.event.model.EventCategory categoryModel;

    protected EventListFilterCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , br.com.velrerix.presentation.base.components.RoundCornerImageView firstImage
        , br.com.velrerix.presentation.base.components.RoundCornerImageView secondImage
        , androidx.appcompat.widget.AppCompatImageView arrowIcon
        , androidx.appcompat.widget.AppCompatImageView checkIcon
        , com.google.android.material.textview.MaterialTextView titleText
        , android.widget.TextView subtitleText
        ) {
        // The local field count passes through unchanged, and the six views are stored after the
        // super call; being final, they stay fixed for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.arrowIcon = arrowIcon;
        this.checkIcon = checkIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    public abstract void setModel(br.com.velrerix.presentation.event.model.EventCategory categoryModel);

    public br.com.velrerix.presentation.event.model.EventCategory getModel() {
        return categoryModel;
    }
    /**
     * Fills in the default component from DataBindingUtil and delegates to the deprecated
     * overload, so both paths inflate the same layout the same way.
     */
    public static EventListFilterCategoryItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EventListFilterCategoryItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<EventListFilterCategoryItemBinding>inflateInternal(inflater, br.com.velrerix.ministerionovosrumos.R.layout.event_list_filter_category_item, root, attachToRoot, component);
    }
}
