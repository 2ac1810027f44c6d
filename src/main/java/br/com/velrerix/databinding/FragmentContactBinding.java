/*
 * Gives the contact screen typed access to its submit button, its two text input fields and its
 * coordinator layout. Instances come from inflate, which builds the contact layout without a
 * parent and wraps its root; the views are then reachable through the public final fields.
 */
package br.com.velrerix.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.ministerionovosrumos.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FragmentContactBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton btnSubmit;
    @NonNull
    public final TextInputEditText inputFirst;
    @NonNull
    public final TextInputEditText inputSecond;
    @NonNull
    public final CoordinatorLayout coordinator;

    /**
     * Each field is assigned once here and never reassigned, since all four are final.
     */
    protected FragmentContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton btnSubmit, TextInputEditText inputFirst, TextInputEditText inputSecond,
        CoordinatorLayout coordinator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.inputFirst = inputFirst;
        this.inputSecond = inputSecond;
        this.coordinator = coordinator;
    }

    @NonNull
    public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the DataBindingUtil default component. No parent is given, so the caller must
        // attach the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentContactBinding>inflateInternal(inflater, R.layout.fragment_contact, null, false, component);
    }
}
