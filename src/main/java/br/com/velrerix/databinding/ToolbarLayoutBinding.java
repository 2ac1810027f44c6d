/*
 * Declares a layout made of an included detail content binding and a Toolbar, both set once by a
 * concrete subclass through the constructor.
 */
package br.com.velrerix.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * This is used for the DataBinding library to handle data binding in the View layer.
 */
public abstract class ToolbarLayoutBinding extends ViewDataBinding {
    // views
    @NonNull
    public final br.com.velrerix.databinding.DetailContentBinding toolbarInclude;
    /**
     * The Toolbar sits directly in this layout, not inside the included binding above.
     */
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    protected ToolbarLayoutBinding(@Nullable Object bindingComponent, @NonNull android.view.View root, int localFieldCount
        , br.com.velrerix.databinding.DetailContentBinding toolbarInclude
        , androidx.appcompat.widget.Toolbar toolbar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarInclude = toolbarInclude;
        this.toolbar = toolbar;
    }
}
