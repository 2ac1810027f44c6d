/*
 * Abstract binding for a row with an action button, a label and a linear container. Its bindable
 * inputs are a Refreshable selected item and a title string, and both setters are abstract, so a
 * concrete subclass decides how each value reaches the views.
 */
package br.com.velrerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.binding.Refreshable;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonTextBinding extends ViewDataBinding {

    // fields --------------------------------------------------------------------------------------

    @Bindable
    protected Refreshable mSelectedItem;

    @Bindable
    protected String mTitle;

    /**
     * The superclass is set up first; after that the button, label and container are kept as
     * public final fields.
     */
    protected ButtonTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                MaterialButton actionButton, AppCompatImageView icon, TextView label,
                                LinearLayout linearLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.label = label;
        this.linearLayout = linearLayout;
    }

    public abstract void setSelectedItem(@Nullable Refreshable selectedItem);

    /**
     * The title may also be null, so implementations must handle an absent title.
     */
    public abstract void setTitle(@Nullable String title);

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final TextView label;

    @NonNull
    public final LinearLayout linearLayout;

}
