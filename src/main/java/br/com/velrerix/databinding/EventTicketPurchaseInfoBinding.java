/*
 * Abstract binding for a text input field that opens a date dialog. It exposes the TextInputLayout
 * and its edit text and holds a DateFieldModel, which subclasses store through setModel and
 * getModel returns. The static inflate methods build the binding from its layout.
 */
package br.com.velrerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.event.model.DateFieldModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class EventTicketPurchaseInfoBinding extends ViewDataBinding {
    protected DateFieldModel mModel;
    public final TextInputEditText textInput;
    public final TextInputLayout textInputLayout;

    protected EventTicketPurchaseInfoBinding(Object _bindingComponent, View aRoot, int localFieldCount, TextInputEditText textInput, TextInputLayout textInputLayout) {
        super(_bindingComponent, aRoot, localFieldCount);
        this.textInput = textInput;
        this.textInputLayout = textInputLayout;
    }

    /**
     * This is abstract; each subclass decides how the date model reaches the input views.
     */
    public abstract void setModel(DateFieldModel mModel);

    @Nullable
    public DateFieldModel getModel() {
        return mModel;
    }

    public static EventTicketPurchaseInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Short form that passes DataBindingUtil's default component to the overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EventTicketPurchaseInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        // inflateInternal inflates the date-dialog field layout with root as parent, attaches it
        // only when attachToRoot is true, and returns its binding.
        return inflateInternal(inflater, R.layout.event_ticket_purchase_info_fields_edit_text_with_date_dialog, root, attachToRoot, _bindingComponent);
    }
}
