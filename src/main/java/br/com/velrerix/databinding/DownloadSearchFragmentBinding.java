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

    public final DownloadViewEmptyBinding emptyView;

    public final ActionButtonBinding errorView;

    public final FragmentContainerView resultsFragment;

    public final NestedScrollView contentScrollView;

    public final AppCompatTextView resultsText;

    public final ToolbarBinding3 backLayout;

    protected DownloadListViewModel viewModel;

    /**
     * Takes two FragmentContainerViews; only the later one, resultsFragment, is kept, and
     * firstFragmentContainer is not stored.
     */
    protected DownloadSearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , DownloadViewEmptyBinding emptyView, ActionButtonBinding errorView, FragmentContainerView firstFragmentContainer, NestedScrollView contentScrollView, AppCompatTextView resultsText, FragmentContainerView resultsFragment, ToolbarBinding3 backLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.errorView = errorView;
        this.resultsFragment = resultsFragment;
        this.contentScrollView = contentScrollView;
        this.resultsText = resultsText;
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
