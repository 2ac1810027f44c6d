/*
 * Abstract binding for an error view made of an action button, an image, a label and a linear
 * container. It declares no bindable variables and only exposes the four views.
 */
package br.com.velrerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ViewErrorBinding extends ViewDataBinding {

    /**
     * ViewDataBinding is set up with the component, root and observed-field count, then all four
     * views are stored as public final fields.
     */
    protected ViewErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                MaterialButton actionButton, ImageView imageView, TextView label,
                                LinearLayout linearLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.imageView = imageView;
        this.label = label;
        this.linearLayout = linearLayout;
    }

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView label;

    @NonNull
    public final LinearLayout linearLayout;

}
