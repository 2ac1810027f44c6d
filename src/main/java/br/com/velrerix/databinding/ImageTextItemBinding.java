/*
 * Abstract binding base for an image-and-text item that stores an image view, a title text view
 * and a linear layout as public final fields. It declares no variables, so the views themselves
 * are all there is to use. LiveHomeFragmentBinding holds one as viewEmpty.
 */
package br.com.velrerix.databinding;

import android.view.View;

public abstract class ImageTextItemBinding extends androidx.databinding.ViewDataBinding {
    // views
    public final android.widget.ImageView imageView;
    public final android.widget.TextView titleText;
    public final android.widget.LinearLayout image;

    protected ImageTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , android.widget.TextView titleText
        , android.widget.LinearLayout image
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
        this.image = image;
    }

}
