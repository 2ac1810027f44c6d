package br.com.velrerix.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * This is used for the DataBinding library to handle data binding in the View layer.
 */
public abstract class FragmentContainerBinding3 extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.LinearLayout container;

    /**
     * detail_container and toolbar are accepted but not stored.
     */
    protected FragmentContainerBinding3(@Nullable Object bindingComponent, @NonNull android.view.View root, int localFieldCount
        , android.widget.LinearLayout container
        , androidx.fragment.app.FragmentContainerView detail_container
        , androidx.appcompat.widget.Toolbar toolbar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }
}
