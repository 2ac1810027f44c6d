/*
 * Base binding for an event home screen whose constructor accepts a fragment container but keeps
 * no field for it; it exposes the view model that setViewModel stores.
 */
package br.com.velrerix.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import br.com.velrerix.presentation.event.pages.home.EventHomeViewModel;

public abstract class EventHomeFragmentBinding3 extends ViewDataBinding {

    protected EventHomeFragmentBinding3(Object bindingComponent, View root, int localFieldCount,
                                          FragmentContainerView fragmentContainer) {
        super(bindingComponent, root, localFieldCount);
    }

    protected EventHomeViewModel mViewModel;

    public abstract void setViewModel(@Nullable EventHomeViewModel viewModel);

    @Nullable
    public EventHomeViewModel getViewModel() {
        // Null until mViewModel has been assigned.
        return mViewModel;
    }
}
