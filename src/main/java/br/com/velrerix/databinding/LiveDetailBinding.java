/*
 * Abstract binding for a live detail layout that exposes a container and a subtitle view. It holds
 * three variables, a title, a position and a LiveDetailViewModel, and each is set through an
 * abstract setter that subclasses implement.
 */
package br.com.velrerix.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.live.detail.LiveDetailViewModel;

import com.google.android.material.textview.MaterialTextView;

public abstract class LiveDetailBinding extends ViewDataBinding {
    public final LinearLayoutCompat container;
    public final MaterialTextView subtitle;
    protected String mTitle;
    /**
     * This is a boxed Integer, so a position can be absent as null.
     */
    protected Integer mPosition;
    protected LiveDetailViewModel mViewModel;

    protected LiveDetailBinding(Object _bindingComponent, View aRoot, int localFieldCount, LinearLayoutCompat container, MaterialTextView subtitle) {
        super(_bindingComponent, aRoot, localFieldCount);
        this.container = container;
        this.subtitle = subtitle;
    }

    public abstract void setTitle(String aTitle);

    public abstract void setPosition(Integer aPosition);

    public abstract void setViewModel(LiveDetailViewModel aViewModel);
}
