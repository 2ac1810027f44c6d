/*
 * Abstract data-binding base for the highlighted-events fragment. It exposes a recycler list, an
 * empty-state layout and two nested bindings for the empty and error views. It inflates
 * R.layout.event_highlighted_fragment with no parent. The view-model setter is left to a concrete
 * subclass, and the getter reads the protected field that subclass maintains.
 */
package br.com.velrerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.event.fragments.event_highlighted.EventHighlightedViewModel;

import com.google.android.material.textview.MaterialTextView;

public abstract class EventHighlightedFragmentBinding extends ViewDataBinding {

    public final PowerfulRecyclerView eventHighlightedListRecyclerView;

    public final LinearLayout emptyLayout;

    public final LabeledTextBinding eventHighlightedViewEmpty;

    public final ButtonTextBinding eventHighlightedViewError;

    protected EventHighlightedViewModel viewModel;

    /**
     * The recyclerView parameter is stored as eventHighlightedListRecyclerView. The emptyTextView
     * parameter is accepted but not kept.
     */
    protected EventHighlightedFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , PowerfulRecyclerView recyclerView, LinearLayout emptyLayout, MaterialTextView emptyTextView, LabeledTextBinding eventHighlightedViewEmpty, ButtonTextBinding eventHighlightedViewError
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eventHighlightedListRecyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
        this.eventHighlightedViewEmpty = eventHighlightedViewEmpty;
        this.eventHighlightedViewError = eventHighlightedViewError;
    }

    public abstract void setViewModel(@Nullable EventHighlightedViewModel viewModel);

    /**
     * Returns whatever the protected field holds. Nothing in this class assigns it, so it is null
     * unless a subclass's setViewModel has set it.
     */
    @Nullable
    public EventHighlightedViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Inflates the layout using the default binding component.
     *
     * @param inflater The LayoutInflater used to inflate the binding.
     * @return The eventHighlightedFragmentBinding.
     */
    @NonNull
    public static EventHighlightedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload, using the process-wide default component from
        // DataBindingUtil (which may be null).
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout using the given binding component.
     *
     * @param inflater The LayoutInflater used to inflate the binding.
     * @param component The binding component or null.
     * @return The eventHighlightedFragmentBinding.
     */
    @NonNull
    @Deprecated
    public static EventHighlightedFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root view is detached
        // and the caller must add getRoot() to a hierarchy itself. The cast holds only if the
        // binding generated for this layout extends this class.
        return (EventHighlightedFragmentBinding)inflateInternal(inflater
                , R.layout.event_highlighted_fragment, null, false, component);
    }

}
