package br.com.velrerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.event.model.EventScheduleItemModel;

/**
 * Base for a schedule action item bound to an EventScheduleItemModel. It exposes no view fields.
 */
public abstract class EventTimeScheduleActionItemBinding2 extends ViewDataBinding {


    @Bindable
    protected EventScheduleItemModel model;

    /**
     * timeLayout is accepted but not stored, so views reach this binding only through the model
     * binding in the subclass.
     */
    protected EventTimeScheduleActionItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout timeLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);

    }

    public abstract void setModel(@Nullable EventScheduleItemModel model);

    /**
     * Inflates the layout using the default binding component.
     *
     * @param inflater The LayoutInflater used to inflate the binding.
     * @param root The view group that that binding will be added to.
     * @param attachToRoot True to attach the binding to the view group
     *      immediately; false otherwise.
     * @return The eventTimeScheduleActionItemBinding2.
     */
    @NonNull
    public static EventTimeScheduleActionItemBinding2 inflate(@NonNull LayoutInflater inflater,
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
     * @return The eventTimeScheduleActionItemBinding2.
     */
    @NonNull
    @Deprecated
    public static EventTimeScheduleActionItemBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component
    ) {
        // The cast holds only while R.layout.event_time_schedule_action_item maps to this binding
        // type.
        return (EventTimeScheduleActionItemBinding2)inflateInternal(inflater
                , R.layout.event_time_schedule_action_item, root, attachToRoot, component);
    }

}
