/*
 * Binding for one text field of an event ticket purchase form: a TextInputLayout and a
 * TextInputEditText, driven by a TextFieldModel. Callers inflate it with the static methods, set
 * the model with setViewModel and read it back with getViewModel.
 */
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
import br.com.velrerix.presentation.event.model.TextFieldModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class EventTicketPurchaseInfoFieldsBinding extends ViewDataBinding {

    @NonNull
    public final TextInputEditText editText;

    @NonNull
    public final TextInputLayout inputLayout;

    @Bindable
    protected TextFieldModel viewModel;

    protected EventTicketPurchaseInfoFieldsBinding(Object bindingComponent, View root, int localFieldCount,
                                        TextInputEditText editText, TextInputLayout inputLayout) {
        super(bindingComponent, root, localFieldCount);
        this.editText = editText;
        this.inputLayout = inputLayout;
    }

    public abstract void setViewModel(@Nullable TextFieldModel viewModel);

    @Nullable
    public TextFieldModel getViewModel() {
        // Returns the model currently in the field, or null if none has been set.
        return viewModel;
    }

    @NonNull
    public static EventTicketPurchaseInfoFieldsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the component-taking overload with the default component, so both paths
        // inflate the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EventTicketPurchaseInfoFieldsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                        @Nullable Object component) {
        // Inflates event_ticket_purchase_info_fields_edit_text; when attachToRoot is false, root
        // only supplies layout params, and the caller must add the returned root view to a parent.
        return ViewDataBinding.inflateInternal(
                inflater,
                R.layout.event_ticket_purchase_info_fields_edit_text,
                root,
                attachToRoot,
                component
        );
    }
}
