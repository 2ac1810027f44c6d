/*
 * Binding for the preach_series_highlighted_list_fragment layout, exposing a PowerfulRecyclerView
 * of series plus an included header and footer, each as its own binding object. The
 * PreachSeriesHighlightedListViewModel variable is set through the abstract setViewModel. inflate
 * forwards to the component-taking form with the default binding component and inflates without a
 * parent.
 */
package br.com.velrerix.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.preach.fragments.preach_series_highlighted_list.PreachSeriesHighlightedListViewModel;

public abstract class PreachSeriesHighlightedListFragmentBinding extends ViewDataBinding {
  public final PowerfulRecyclerView seriesList;

  /**
   * Nested binding for the included header layout, so header views are reached through this object
   * rather than through the outer binding.
   */
  public final LabelTextBinding header;

  public final ButtonImageTextBinding footer;

  protected PreachSeriesHighlightedListViewModel viewModel;

  protected PreachSeriesHighlightedListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PowerfulRecyclerView seriesList, AppCompatTextView emptyText,
      LabelTextBinding header, ButtonImageTextBinding footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seriesList = seriesList;
    this.header = header;
    this.footer = footer;
  }

  public abstract void setViewModel(PreachSeriesHighlightedListViewModel viewModel);

  public static PreachSeriesHighlightedListFragmentBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PreachSeriesHighlightedListFragmentBinding inflate(
      LayoutInflater inflater, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.preach_series_highlighted_list_fragment, null, false, component);
  }
}
