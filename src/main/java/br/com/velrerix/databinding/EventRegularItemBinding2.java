package br.com.velrerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.event.model.EventSummaryModel;

import com.google.android.material.textview.MaterialTextView;

/**
 * Base for one item in the event timeline list, bound to an EventSummaryModel.
 */
public abstract class EventRegularItemBinding2 extends ViewDataBinding {

    public final View divider;

    public final MaterialTextView titleView;

    public final TextView subtitleView;

    public final AppCompatImageView startIcon;

    public final AppCompatImageView endIcon;

    public final View topView;

    public final View middleView;

    public final View bottomView;

    public final MaterialTextView dateView;

    @Bindable
    protected EventSummaryModel model;

    /**
     * Parameters are stored under other names: emailView becomes titleView and eventDateTextView
     * becomes dateView. timelineLayout is not stored.
     */
    protected EventRegularItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , View divider, MaterialTextView emailView, TextView subtitleView, AppCompatImageView startIcon, AppCompatImageView endIcon, View topView, View middleView, View bottomView, LinearLayout timelineLayout, MaterialTextView eventDateTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.titleView = emailView;
        this.subtitleView = subtitleView;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.topView = topView;
        this.middleView = middleView;
        this.bottomView = bottomView;
        this.dateView = eventDateTextView;
    }

    public abstract void setModel(@Nullable EventSummaryModel model);

    /**
     * Inflates the layout using the default binding component.
     *
     * @param inflater The LayoutInflater used to inflate the binding.
     * @param root The view group that that binding will be added to.
     * @param attachToRoot True to attach the binding to the view group
     *      immediately; false otherwise.
     * @return The eventRegularItemBinding2.
     */
    @NonNull
    public static EventRegularItemBinding2 inflate(@NonNull LayoutInflater inflater,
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
     * @return The eventRegularItemBinding2.
     */
    @NonNull
    @Deprecated
    public static EventRegularItemBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component
    ) {
        // Inflates R.layout.event_regular_item; the cast holds only while that layout yields this
        // binding type.
        return (EventRegularItemBinding2)inflateInternal(inflater
                , R.layout.event_regular_item, root, attachToRoot, component);
    }

}
