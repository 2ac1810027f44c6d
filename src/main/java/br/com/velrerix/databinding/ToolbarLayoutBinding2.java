/*
 * Abstract binding that keeps a single AndroidX Toolbar as a public final field, set once by the
 * constructor after the ViewDataBinding base is initialised.
 */
package br.com.velrerix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarLayoutBinding2 extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;

    protected ToolbarLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }
}
