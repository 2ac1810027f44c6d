/*
 * Abstract binding for a preach home item. It exposes the title text, three icons and a
 * ConstraintLayout container, and holds the PreachHomeItem that subclasses receive through
 * setPreachItem.
 */
package br.com.velrerix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.preach.PreachHomeItem;

public abstract class PreachItemBinding extends ViewDataBinding {
    public final TextView titleText;
    /**
     * This stays null until setPreachItem stores an item.
     */
    protected PreachHomeItem mPreachItem;
    public final AppCompatImageView firstIcon;
    public final AppCompatImageView secondIcon;
    public final AppCompatImageView thirdIcon;
    public final ConstraintLayout container;

    /**
     * The subclass resolves the views from its binding slots and hands them in here.
     */
    protected PreachItemBinding(Object _bindingComponent, View aRoot, int localFieldCount, TextView subtitleText, TextView titleText, AppCompatImageView firstIcon, AppCompatImageView secondIcon, AppCompatImageView thirdIcon, ConstraintLayout container) {
        super(_bindingComponent, aRoot, localFieldCount);
        this.titleText = titleText;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.container = container;
    }

    public abstract void setPreachItem(PreachHomeItem aPreachItem);
}
