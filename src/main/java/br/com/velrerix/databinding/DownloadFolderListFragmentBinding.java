package br.com.velrerix.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * This is used for the DataBinding library to handle data binding in the View layer.
 */
public abstract class DownloadFolderListFragmentBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.google.android.material.button.MaterialButton loadMoreButton;
    @NonNull
    public final br.com.flima.powerfulrecyclerview.PowerfulRecyclerView folderRecycler;
    // variables
    protected br.com.velrerix.presentation.download.fragments.folder_list.DownloadFolderListFragment fragment;

    /**
     * textView is taken to match the generated signature but is not stored, so no field exposes
     * it.
     */
    protected DownloadFolderListFragmentBinding(@Nullable Object bindingComponent, @NonNull android.view.View root, int localFieldCount
        , com.google.android.material.button.MaterialButton loadMoreButton
        , br.com.flima.powerfulrecyclerview.PowerfulRecyclerView folderRecycler
        , androidx.appcompat.widget.AppCompatTextView textView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.loadMoreButton = loadMoreButton;
        this.folderRecycler = folderRecycler;
    }

    public abstract void setFragment(@Nullable br.com.velrerix.presentation.download.fragments.folder_list.DownloadFolderListFragment Fragment);
    protected br.com.velrerix.presentation.download.fragments.folder_list.FolderListViewModel presenter;

    public abstract void setPresenter(@Nullable br.com.velrerix.presentation.download.fragments.folder_list.FolderListViewModel Presenter);

    /**
     * Inflates the layout without a parent, using the default binding component.
     *
     * @param inflater The LayoutInflater object used to inflate the view hierarchy.
     * @return The inflated binding.
     */
    @NonNull
    public static br.com.velrerix.databinding.DownloadFolderListFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout without a parent, using the given binding component.
     *
     * @param inflater The LayoutInflater object used to inflate the view hierarchy.
     * @param component The binding component to use.
     * @return The inflated binding.
     */
    @NonNull
    @Deprecated
    public static br.com.velrerix.databinding.DownloadFolderListFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add the root view
        // and supply any LayoutParams.
        return (br.com.velrerix.databinding.DownloadFolderListFragmentBinding) ViewDataBinding.inflateInternal(inflater, br.com.velrerix.ministerionovosrumos.R.layout.download_folder_list_fragment, null, false, component);
    }
}
