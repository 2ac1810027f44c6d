/*
 * Exposes a month item's recycler view and month model, and offers two inflate entry points that
 * both end in inflateInternal with the event_calendar_month_item layout. The three-argument
 * inflate supplies DataBindingUtil's default binding component, while the deprecated overload
 * takes the component from the caller.
 */
package br.com.velrerix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a calendar month item that exposes its recycler view. setModel stores the month
 * model in eventModel.
 */
public abstract class EventCalendarMonthItemBinding extends androidx.databinding.ViewDataBinding {
    // views
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    // variables
    protected br.com.velrerix.presentation.event.model.EventMonthModel eventModel;

    protected EventCalendarMonthItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    public abstract void setModel(br.com.velrerix.presentation.event.model.EventMonthModel eventModel);

    /**
     * Returns whatever a subclass last stored in eventModel, or null if nothing has been stored.
     */
    public br.com.velrerix.presentation.event.model.EventMonthModel getModel() {
        return eventModel;
    }
    /**
     * With attachToRoot false the view gets root's layout params but is not added to root. A
     * RecyclerView adapter needs exactly that, because the recycler attaches item views itself.
     */
    public static EventCalendarMonthItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EventCalendarMonthItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<EventCalendarMonthItemBinding>inflateInternal(inflater, br.com.velrerix.ministerionovosrumos.R.layout.event_calendar_month_item, root, attachToRoot, component);
    }
}
