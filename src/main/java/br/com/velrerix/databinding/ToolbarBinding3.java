/*
 * Abstract data binding base that exposes only the layout's Toolbar, passed in through the
 * constructor, as a public final field.
 */
package br.com.velrerix.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding3 extends ViewDataBinding {

    public final Toolbar toolbar;

    protected ToolbarBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }
}
