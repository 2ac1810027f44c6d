/*
 * Abstract binding base that exposes a nested CategoryRecyclerBinding named includedToolbar, for
 * an included layout, and a linear layout named recyclerContainer. Views inside the include are
 * reached through the nested binding's own fields, not through this class.
 */
package br.com.velrerix.databinding;

import android.view.View;

public abstract class IncludedToolbarLayoutBinding extends androidx.databinding.ViewDataBinding {
    // views
    public final br.com.velrerix.databinding.CategoryRecyclerBinding includedToolbar;
    public final android.widget.LinearLayout recyclerContainer;

    protected IncludedToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , br.com.velrerix.databinding.CategoryRecyclerBinding includedToolbar
        , android.widget.LinearLayout recyclerContainer
        , androidx.appcompat.widget.Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedToolbar = includedToolbar;
        this.recyclerContainer = recyclerContainer;
    }

}
