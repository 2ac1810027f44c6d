/*
 * Base binding for a label row with a LinearLayout root and a TextView, whose label string is
 * supplied through setLabel. The constructor also receives an AppCompatImageView but keeps no
 * field for it.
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

public abstract class StringValueBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView labelView;

    @Bindable
    protected String mLabel;

    protected StringValueBinding(Object bindingComponent, View root, int localFieldCount,
                                   LinearLayout rootLayout, AppCompatImageView iconView,
                                   TextView labelView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.labelView = labelView;
    }

    public abstract void setLabel(@Nullable String mLabel);
}
