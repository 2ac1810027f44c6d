/*
 * Abstract binding base for a labelled text row with a container and a title view, plus a
 * protected mText variable that subclasses assign through setText. No getter is declared, so the
 * text can be read only from a subclass.
 */
package br.com.velrerix.databinding;

import android.view.View;

public abstract class LabeledTextBinding extends androidx.databinding.ViewDataBinding {
    // views
    public final android.widget.LinearLayout container;
    public final android.widget.TextView titleText;
    // variables
    protected java.lang.String mText;

    protected LabeledTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout container
        , androidx.appcompat.widget.AppCompatImageView iconImage
        , android.widget.TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleText = titleText;
    }
    public abstract void setText(java.lang.String text);

}
