/*
 * Binds a series search screen from the preach_series_search_fragment layout: an add button, a
 * series list, an empty text, a search container with its hint, a fragment container, the toolbar
 * and nested header and footer sections. Two view models back the screen, one for the series list
 * and one for the search, each supplied through its own abstract setter after inflation. View
 * references are final and set once by the constructor in argument order.
 */
package br.com.velrerix.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.preach.fragments.preach_series_list.PreachSeriesListViewModel;
import br.com.velrerix.presentation.preach.pages.search.PreachSeriesSearchViewModel;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class PreachSeriesSearchFragmentBinding
  extends ViewDataBinding
{
  public final FloatingActionButton addButton;
  public final AppCompatTextView emptyView;
  public final FragmentContainerView fragmentContainer;
  /**
   * The header is a ButtonImageTextBinding and the footer a LabelTextBinding, the reverse of
   * PreachListFragmentBinding, where the header is the label binding.
   */
  public final ButtonImageTextBinding headerSection;
  /**
   * Left null by the constructor and supplied through setListViewModel; it is independent of
   * mSearchViewModel below.
   */
  protected PreachSeriesListViewModel mListViewModel;
  public final LabelTextBinding footerSection;
  public final RecyclerView seriesList;
  public final AppCompatTextView searchHint;
  public final LinearLayoutCompat searchContainer;
  protected PreachSeriesSearchViewModel mSearchViewModel;
  public final ToolbarBinding3 toolbar;
  
  /**
   * Two FragmentContainerView arguments are told apart by position; the last one, just before the
   * toolbar, is the one stored as fragmentContainer.
   */
  protected PreachSeriesSearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, NestedScrollView unusedNestedScrollView, FloatingActionButton addButton, FragmentContainerView unusedFragmentContainerView1, ButtonImageTextBinding headerSection, RecyclerView seriesList, AppCompatTextView emptyView, LinearLayoutCompat searchContainer, AppCompatTextView searchHint, LabelTextBinding footerSection, FragmentContainerView fragmentContainer, ToolbarBinding3 toolbar)
  {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.headerSection = headerSection;
    this.seriesList = seriesList;
    this.emptyView = emptyView;
    this.searchContainer = searchContainer;
    this.searchHint = searchHint;
    this.footerSection = footerSection;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }
  
  /**
   * Uses the default component and no parent, so the caller attaches the returned root.
   */
  public static PreachSeriesSearchFragmentBinding inflate(LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static PreachSeriesSearchFragmentBinding inflate(LayoutInflater inflater, Object component)
  {
    // The cast relies on this layout id producing a subclass of this binding.
    return (PreachSeriesSearchFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.preach_series_search_fragment, null, false, component);
  }
  
  /**
   * The two setters are independent, so a screen that needs both models must call each one.
   */
  public abstract void setListViewModel(PreachSeriesListViewModel listViewModel);
  
  public abstract void setSearchViewModel(PreachSeriesSearchViewModel searchViewModel);
}
