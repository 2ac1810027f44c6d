/*
 * Abstract base of the download list binding. It holds the three included bindings as public
 * fields, plus the DownloadListViewModel that the subclass reads when it binds.
 */
package br.com.velrerix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListViewModel;

import com.google.android.material.textview.MaterialTextView;

public abstract class DownloadListBindingBase extends ViewDataBinding {
    public final ActionButtonBinding errorInclude;
    public final ToolbarBinding2 toolbarInclude;
    /**
     * When this is null, the subclass skips the list state and hides both the error and empty
     * views.
     */
    protected DownloadListViewModel viewModel;
    public final DownloadViewEmptyBinding emptyInclude;

    protected DownloadListBindingBase(Object _bindingComponent, View aRoot, int localFieldCount, DownloadViewEmptyBinding emptyInclude, ActionButtonBinding errorInclude, PowerfulRecyclerView downloadFolderContentRecyclerView, MaterialTextView downloadFolderContentTitle, ToolbarBinding2 toolbarInclude) {
        super(_bindingComponent, aRoot, localFieldCount);
        this.emptyInclude = emptyInclude;
        this.errorInclude = errorInclude;
        this.toolbarInclude = toolbarInclude;
    }
}
