/*
 * Holds typed references to the views of a detail content layout: a button, three constraint
 * groups, two RecyclerViews, a NestedScrollView and three nested bindings for the empty, error and
 * loading states. A concrete subclass maps the inflated views and passes them to the protected
 * constructor, which stores them in final fields that callers read directly.
 */
package br.com.velrerix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class DetailContentBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final Group firstGroup;

    @NonNull
    public final Group secondGroup;

    @NonNull
    public final Group thirdGroup;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView gridView;

    @NonNull
    public final NestedScrollView nestedScrollView;

    /**
     * Nested binding for the empty-state include; its own views are reached through this object,
     * not through fields of this class.
     */
    @NonNull
    public final ImageTextItemBinding emptyState;

    @NonNull
    public final ViewErrorBinding errorState;

    @NonNull
    public final ProgressLayoutBinding loadState;

    protected DetailContentBinding(Object bindingComponent, View root, int localFieldCount,
                                   Barrier barrier,
                                   MaterialButton actionButton,
                                   TextView subtitleView,
                                   Group firstGroup,
                                   Group secondGroup,
                                   Group thirdGroup,
                                   RecyclerView recyclerView,
                                   RecyclerView gridView,
                                   TextView footerView,
                                   TextView linkView,
                                   NestedScrollView nestedScrollView,
                                   ImageTextItemBinding emptyState,
                                   ViewErrorBinding errorState,
                                   ProgressLayoutBinding loadState
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
        this.thirdGroup = thirdGroup;
        this.recyclerView = recyclerView;
        this.gridView = gridView;
        this.nestedScrollView = nestedScrollView;
        this.emptyState = emptyState;
        this.errorState = errorState;
        this.loadState = loadState;
    }
}
