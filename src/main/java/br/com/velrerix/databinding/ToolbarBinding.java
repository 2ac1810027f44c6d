/*
 * Abstract binding that exposes the layout's Toolbar as a public field. Subclasses resolve the
 * view and pass it to the constructor.
 */
package br.com.velrerix.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {
    public final Toolbar toolbar;

    protected ToolbarBinding(Object _bindingComponent, View aRoot, int localFieldCount, Toolbar toolbar) {
        super(_bindingComponent, aRoot, localFieldCount);
        this.toolbar = toolbar;
    }
}
