/*
 * Abstract binding for a horizontal news card. It exposes the CardView with its image, title and
 * date text views, and declares no bound variable. The static inflate methods build it from the
 * news item layout.
 */
package br.com.velrerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.ministerionovosrumos.R;

public abstract class HomeProHorizontalNewsItemBinding extends ViewDataBinding {
    public final CardView card;
    public final ImageView image;
    public final TextView titleText;
    public final TextView dateText;

    protected HomeProHorizontalNewsItemBinding(Object _bindingComponent, View aRoot, int localFieldCount, CardView card, ImageView image, TextView titleText, TextView dateText) {
        super(_bindingComponent, aRoot, localFieldCount);
        this.card = card;
        this.image = image;
        this.titleText = titleText;
        this.dateText = dateText;
    }

    public static HomeProHorizontalNewsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the overload below with the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeProHorizontalNewsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        // inflateInternal inflates the layout with root as parent and returns its binding. The
        // view is attached only when attachToRoot is true.
        return inflateInternal(inflater, R.layout.home_pro_horizontal_news_item, root, attachToRoot, _bindingComponent);
    }
}
