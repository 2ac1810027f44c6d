/*
 * Abstract binding for a layout with a start container and an end container, each paired with a
 * label, and bound to an EventFilterState held in mViewModel. Only the bindable field and the view
 * references are declared here, so the binding logic lives in a concrete subclass.
 */
package br.com.velrerix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.event.model.EventFilterState;

public abstract class BaseLinearLayoutBinding extends ViewDataBinding {

    // fields --------------------------------------------------------------------------------------

    @Bindable
    protected EventFilterState mViewModel;

    /**
     * Sets up ViewDataBinding with the component, root and observed-field count first, then stores
     * the two containers and the two labels as public final fields.
     */
    protected BaseLinearLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      LinearLayoutCompat endContainer, LinearLayoutCompat startContainer,
                                      TextView endLabel, TextView startLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.endContainer = endContainer;
        this.startContainer = startContainer;
        this.endLabel = endLabel;
        this.startLabel = startLabel;
    }

    @NonNull
    public final LinearLayoutCompat endContainer;

    @NonNull
    public final LinearLayoutCompat startContainer;

    @NonNull
    public final TextView endLabel;

    @NonNull
    public final TextView startLabel;

}
