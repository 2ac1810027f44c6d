/*
 * Holds public references to the series filter layout's lists, title, apply button and three
 * included bindings used for the loading, error and empty states. It also holds a protected view
 * model that a subclass binds through setViewModel. The static inflate methods create the layout
 * with either the default or a given binding component.
 */
package br.com.velrerix.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.preach.pages.filter.PreachSeriesFilterViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class PreachSeriesFilterFragmentBinding extends ViewDataBinding {
  public final PowerfulRecyclerView recyclerView;

  public final MaterialTextView titleText;

  public final MaterialButton applyButton;

  public final SectionHeaderBinding loadingView;

  public final ButtonTextBinding2 errorView;

  public final RecyclerView seriesList;

  public final RecyclerView yearList;

  public final RecyclerView speakerList;

  public final ToolbarBinding3 emptyView;

  /**
   * Null until a subclass's setViewModel stores a model.
   */
  protected PreachSeriesFilterViewModel mViewModel;

  protected PreachSeriesFilterFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PowerfulRecyclerView recyclerView, ConstraintLayout rootLayout,
      MaterialTextView titleText, MaterialButton applyButton, SectionHeaderBinding loadingView,
      ButtonTextBinding2 errorView, RecyclerView seriesList, RecyclerView yearList,
      RecyclerView speakerList, ToolbarBinding3 emptyView) {
    // The superclass records the root and the count of observable slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.applyButton = applyButton;
    this.loadingView = loadingView;
    this.errorView = errorView;
    this.seriesList = seriesList;
    this.yearList = yearList;
    this.speakerList = speakerList;
    this.emptyView = emptyView;
  }

  public abstract void setViewModel(PreachSeriesFilterViewModel viewModel);

  public static PreachSeriesFilterFragmentBinding inflate(LayoutInflater inflater) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PreachSeriesFilterFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    // The root is inflated without a parent and is not attached, so the caller must attach it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.preach_series_filter_fragment, null, false, component);
  }
}
