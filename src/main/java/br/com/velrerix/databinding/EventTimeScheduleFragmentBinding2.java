/*
 * Binding for an event schedule fragment whose only kept view is a RecyclerView; the static
 * inflate methods build it from event_time_schedule_fragment.
 */
package br.com.velrerix.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.ministerionovosrumos.R;

public abstract class EventTimeScheduleFragmentBinding2 extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    protected EventTimeScheduleFragmentBinding2(Object bindingComponent, View root, int localFieldCount,
                                        RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static EventTimeScheduleFragmentBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EventTimeScheduleFragmentBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with a null parent and attachToRoot false, so no parent layout params are
        // applied and the caller must place getRoot() into its own hierarchy.
        return ViewDataBinding.inflateInternal(
                inflater,
                R.layout.event_time_schedule_fragment,
                null,
                false,
                component
        );
    }
}
