/*
 * Abstract data-binding base for a card layout with a title, a subtitle and a content container.
 * It stores those three views once, in the constructor, and leaves the text and Refreshable model
 * setters to concrete subclasses. The protected fields give those subclasses a place to hold the
 * values.
 */
package br.com.velrerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.binding.Refreshable;

public abstract class BaseTextCardBinding extends ViewDataBinding {

    public final TextView titleView;

    public final TextView subtitleView;

    public final LinearLayout contentLayout;

    protected String text;

    protected Refreshable model;

    protected BaseTextCardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleView, TextView subtitleView, LinearLayout contentLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.contentLayout = contentLayout;
    }
    public abstract void setText(@Nullable String text);

    public abstract void setModel(@Nullable Refreshable model);

}
