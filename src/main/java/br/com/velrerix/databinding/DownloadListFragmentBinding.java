/*
 * Declares the view references and the view-model slot for the download list screen, and inflates
 * its layout. A concrete subclass supplies setViewModel and the binding logic. The one-argument
 * inflate delegates to the two-argument one with the app-wide default binding component.
 */
package br.com.velrerix.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListViewModel;

public abstract class DownloadListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final PowerfulRecyclerView downloadRecyclerView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final DownloadViewEmptyBinding emptyView;

  /**
   * Written only through the subclass's setViewModel, so it stays null until that is called.
   */
  protected DownloadListViewModel viewModel;

  protected DownloadListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PowerfulRecyclerView downloadRecyclerView, AppCompatTextView titleText,
      DownloadViewEmptyBinding emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadRecyclerView = downloadRecyclerView;
    this.titleText = titleText;
    this.emptyView = emptyView;
  }

  /**
   * Abstract so the concrete binding decides which views depend on the model; the annotation
   * allows null.
   */
  public abstract void setViewModel(@Nullable DownloadListViewModel viewModel);

  @NonNull
  public static DownloadListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever component DataBindingUtil currently holds as the default, so that must be set
    // before inflating if adapters depend on it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as a plain Object.
   */
  @Deprecated
  @NonNull
  public static DownloadListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToParent false, so the caller has to add the returned root
    // to a container itself.
    return (DownloadListFragmentBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.download_list_fragment, null, false, bindingComponent);
  }
}
