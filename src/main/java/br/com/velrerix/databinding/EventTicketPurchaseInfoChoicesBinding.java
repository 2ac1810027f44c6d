package br.com.velrerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.base.components.RadioGridGroup;
import br.com.velrerix.presentation.event.model.ChoiceFieldModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base for a choice field in the ticket purchase form, bound to a ChoiceFieldModel. It exposes the
 * radio grid and a text input.
 */
public abstract class EventTicketPurchaseInfoChoicesBinding extends ViewDataBinding {

    public final RadioGridGroup choicesGroup;

    public final TextInputEditText inputEditText;

    public final TextInputLayout inputLayout;

    @Bindable
    protected ChoiceFieldModel model;

    /**
     * The three views are kept as given; no view is dropped.
     */
    protected EventTicketPurchaseInfoChoicesBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RadioGridGroup choicesGroup, TextInputEditText inputEditText, TextInputLayout inputLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.choicesGroup = choicesGroup;
        this.inputEditText = inputEditText;
        this.inputLayout = inputLayout;
    }

    public abstract void setModel(@Nullable ChoiceFieldModel model);

    @Nullable
    public ChoiceFieldModel getModel() {
        return model;
    }

    /**
     * Inflates the layout using the default binding component.
     *
     * @param inflater The LayoutInflater used to inflate the binding.
     * @param root The view group that that binding will be added to.
     * @param attachToRoot True to attach the binding to the view group
     *      immediately; false otherwise.
     * @return The eventTicketPurchaseInfoChoicesBinding.
     */
    @NonNull
    public static EventTicketPurchaseInfoChoicesBinding inflate(@NonNull LayoutInflater inflater,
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
     * @return The eventTicketPurchaseInfoChoicesBinding.
     */
    @NonNull
    @Deprecated
    public static EventTicketPurchaseInfoChoicesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component
    ) {
        // The layout resource name differs from this class name; the cast holds only while that
        // layout yields this binding type.
        return (EventTicketPurchaseInfoChoicesBinding)inflateInternal(inflater
                , R.layout.event_ticket_purchase_info_fields_choices_view, root, attachToRoot, component);
    }

}
