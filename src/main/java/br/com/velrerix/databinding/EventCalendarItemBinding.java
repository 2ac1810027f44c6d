package br.com.velrerix.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * This is used for the DataBinding library to handle data binding in the View layer.
 */
public abstract class EventCalendarItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView dateView;
    @NonNull
    public final android.widget.TextView titleView;
    // variables
    protected br.com.velrerix.presentation.event.model.EventBuyerInfoModel mEventItem;

    protected EventCalendarItemBinding(@Nullable Object bindingComponent, @NonNull android.view.View root, int localFieldCount
        , android.widget.TextView dateView
        , android.widget.TextView titleView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.dateView = dateView;
        this.titleView = titleView;
    }

    public abstract void setEventItem(@Nullable br.com.velrerix.presentation.event.model.EventBuyerInfoModel EventItem);

    @Nullable
    public br.com.velrerix.presentation.event.model.EventBuyerInfoModel getEventItem() {
        return mEventItem;
    }

    /**
     * Inflates the layout using the default binding component.
     *
     * @param inflater The LayoutInflater object used to inflate the view hierarchy.
     * @param parent A {@link android.view.ViewGroup ViewGroup} that the view hierarchy will be attached to if {@code attachToParent == true},
                    or just be used as a reference to generate the correct {@code LayoutParams}.
     * @return The inflated binding.
     */
    @NonNull
    public static br.com.velrerix.databinding.EventCalendarItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout using the given binding component.
     *
     * @param inflater The LayoutInflater object used to inflate the view hierarchy.
     * @param parent A {@link android.view.ViewGroup ViewGroup} that the view hierarchy will be attached to if {@code attachToParent == true},
                    or just be used as a reference to generate the correct {@code LayoutParams}.
     * @return The inflated binding.
     */
    @NonNull
    @Deprecated
    public static br.com.velrerix.databinding.EventCalendarItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // When attachToParent is true, the parent receives the view. In either case, the returned
        // binding owns the view hierarchy.
        return (br.com.velrerix.databinding.EventCalendarItemBinding) ViewDataBinding.inflateInternal(inflater, br.com.velrerix.ministerionovosrumos.R.layout.event_calendar_item, parent, attachToParent, component);
    }
}
