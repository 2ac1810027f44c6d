/*
 * Abstract binding for a labelled row made of a container and a text label, fed by a bindable text
 * string that a subclass applies through the abstract setText.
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

public abstract class LabelTextBinding extends ViewDataBinding {

    // fields --------------------------------------------------------------------------------------

    @Bindable
    protected String text;

    /**
     * ViewDataBinding records the root and observed-field count, then the container and label are
     * kept as fields.
     */
    protected LabelTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               LinearLayout container, AppCompatImageView icon, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.label = label;
    }

    /**
     * Accepts null, so implementations must handle an absent text.
     */
    public abstract void setText(@Nullable String text);

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView label;

}
