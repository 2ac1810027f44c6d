/*
 * Abstract binding base that exposes one nested RecyclerListBindingBase named toolbarInclude for
 * an included layout; views inside the include are reached through that nested binding.
 */
package br.com.velrerix.databinding;

import android.view.View;

public abstract class ToolbarIncludeBinding extends androidx.databinding.ViewDataBinding {
    // views
    public final br.com.velrerix.databinding.RecyclerListBindingBase toolbarInclude;

    protected ToolbarIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , br.com.velrerix.databinding.RecyclerListBindingBase toolbarInclude
        , androidx.appcompat.widget.Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarInclude = toolbarInclude;
    }

}
