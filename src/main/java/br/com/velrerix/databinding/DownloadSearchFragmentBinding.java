package br.com.velrerix.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListViewModel;

/**
 * Base for the download search layout. The subclass binds the DownloadListViewModel.
 */
public abstract class DownloadSearchFragmentBinding extends ViewDataBinding {

    public final DownloadViewEmptyBinding searchLayout;

    public final ActionButtonBinding toolbarLayout;

    public final FragmentContainerView fragmentContainer;

    public final NestedScrollView contentScrollView;

    public final AppCompatTextView confirmButton;

    public final ToolbarBinding3 backLayout;

    protected DownloadListViewModel viewModel;

    /**
     * Takes two FragmentContainerViews; only the later one, fragmentContainer, is kept, and
     * firstFragmentContainer is not stored.
     */
    protected DownloadSearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , DownloadViewEmptyBinding searchLayout, ActionButtonBinding toolbarLayout, FragmentContainerView firstFragmentContainer, NestedScrollView contentScrollView, AppCompatTextView confirmButton, FragmentContainerView fragmentContainer, ToolbarBinding3 backLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchLayout = searchLayout;
        this.toolbarLayout = toolbarLayout;
        this.fragmentContainer = fragmentContainer;
        this.contentScrollView = contentScrollView;
        this.confirmButton = confirmButton;
        this.backLayout = backLayout;
    }

    public abstract void setViewModel(@Nullable DownloadListViewModel viewModel);

    /**
     * Inflates the layout using the default binding component.
     *
     * @param inflater The LayoutInflater used to inflate the binding.
     * @return The downloadSearchFragmentBinding.
     */
    @NonNull
    public static DownloadSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout using the given binding component.
     *
     * @param inflater The LayoutInflater used to inflate the binding.
     * @param component The binding component or null.
     * @return The downloadSearchFragmentBinding.
     */
    @NonNull
    @Deprecated
    public static DownloadSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The cast holds only while R.layout.download_search_fragment yields a binding of this
        // type.
        return (DownloadSearchFragmentBinding)inflateInternal(inflater
                , R.layout.download_search_fragment, null, false, component);
    }

}
