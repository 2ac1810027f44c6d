/*
 * Holds public references to the search layout's header and title, its list, an empty-state layout
 * with its text and two included bindings. It also holds a protected SearchViewModel that a
 * subclass binds through setViewModel. The static inflate methods create the layout without a
 * parent and return the binding for it.
 */
package br.com.velrerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.search.SearchViewModel;

public abstract class SearchFragmentBinding extends ViewDataBinding {
  public final StringValueBinding titleBinding;

  public final LinearLayout headerLayout;

  public final AppCompatTextView titleText;

  public final PowerfulRecyclerView recyclerView;

  public final LinearLayout emptyLayout;

  public final AppCompatTextView emptyText;

  public final ButtonImageTextBinding footerBinding;

  /**
   * Null until a subclass stores a model.
   */
  protected SearchViewModel mViewModel;

  protected SearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StringValueBinding titleBinding, LinearLayout headerLayout, AppCompatTextView titleText,
      PowerfulRecyclerView recyclerView, LinearLayout emptyLayout, AppCompatTextView emptyText,
      ButtonImageTextBinding footerBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBinding = titleBinding;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
    this.footerBinding = footerBinding;
  }

  public abstract void setViewModel(SearchViewModel viewModel);

  public static SearchFragmentBinding inflate(LayoutInflater inflater) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflated detached from any parent, so the caller must add the root view to a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.search_fragment, null, false, component);
  }
}
