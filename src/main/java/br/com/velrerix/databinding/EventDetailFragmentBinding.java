/*
 * Gives the event detail screen typed access to its title, description, expandable text, price,
 * cover banner and its content, left, right and footer layouts, plus the EventModel bound to it.
 * setModel is left to a subclass, while getModel returns the stored field. Inflation takes only a
 * LayoutInflater: no parent is passed and nothing is attached, so the caller decides where the
 * returned root view goes.
 */
package br.com.velrerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.base.components.BannerView;
import br.com.velrerix.presentation.base.components.ExpandableTextView;
import br.com.velrerix.presentation.event.model.EventModel;

public abstract class EventDetailFragmentBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.textview.MaterialTextView txtPrice;

    /**
     * Null until a model is stored; getModel hands this field back as is, with no fallback.
     */
    @Bindable
    protected EventModel eventModel;

    @NonNull
    public final TextView txtTitle;
    @NonNull
    public final BannerView eventDetailCoverBannerView;
    @NonNull
    public final TextView txtDescription;
    @NonNull
    public final ExpandableTextView txtExpandable;
    @NonNull
    public final ConstraintLayout layoutContent;
    @NonNull
    public final LinearLayout layoutLeft;
    @NonNull
    public final LinearLayout layoutRight;
    @NonNull
    public final LinearLayout layoutFooter;

    /**
     * The banner parameter is stored as eventDetailCoverBannerView, so code looking for the banner
     * must use that field name.
     */
    protected EventDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatImageView imgSchedule, TextView txtTitle,
        androidx.appcompat.widget.AppCompatImageView imgFooter,
        LinearLayout layoutCompleteAction, androidx.core.widget.NestedScrollView nestedContent,
        BannerView banner, TextView txtDescription, TextView txtTime,
        ExpandableTextView txtExpandable,
        androidx.appcompat.widget.AppCompatImageView imgInfo,
        ConstraintLayout layoutContent, LinearLayout layoutLeft,
        LinearLayout layoutRight, com.google.android.material.textview.MaterialTextView txtPrice,
        LinearLayout layoutFooter, androidx.appcompat.widget.AppCompatImageView imgFooter2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtTitle = txtTitle;
        this.eventDetailCoverBannerView = banner;
        this.txtDescription = txtDescription;
        this.txtExpandable = txtExpandable;
        this.layoutContent = layoutContent;
        this.layoutLeft = layoutLeft;
        this.layoutRight = layoutRight;
        this.txtPrice = txtPrice;
        this.layoutFooter = layoutFooter;
    }

    public abstract void setModel(@Nullable EventModel model);

    @Nullable
    public EventModel getModel() {
        return eventModel;
    }

    @NonNull
    public static EventDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the DataBindingUtil default component, then inflates with a null parent. Root
        // attributes that need a parent's layout params are therefore not applied until the view
        // is added to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static EventDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root with attachToRoot false returns the detached root view wrapped in the
        // binding.
        return ViewDataBinding.<EventDetailFragmentBinding>inflateInternal(inflater, R.layout.event_detail_fragment, null, false, component);
    }
}
