package br.com.velrerix.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * This is used for the DataBinding library to handle data binding in the View layer.
 */
public abstract class ToolbarFragmentLayoutBinding extends ViewDataBinding {
    // views
    @NonNull
    public final br.com.velrerix.databinding.ToolbarBinding2 toolbarInclude;

    /**
     * The container view is accepted but not stored. Find it by id if it is needed.
     */
    protected ToolbarFragmentLayoutBinding(@Nullable Object bindingComponent, @NonNull android.view.View root, int localFieldCount
        , br.com.velrerix.databinding.ToolbarBinding2 toolbarInclude
        , androidx.fragment.app.FragmentContainerView container
        ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarInclude = toolbarInclude;
    }
}
