/*
 * Abstract data binding for the transaction list fragment. It exposes the list and three included
 * layouts through their binding types, and holds the EventTransactionListViewModel that the
 * subclass binds through setViewModel.
 */
package br.com.velrerix.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.presentation.event.pages.transaction_list.EventTransactionListViewModel;

public abstract class EventTransactionListFragmentBinding extends ViewDataBinding {
  public final LabeledTextBinding toolbarInclude;

  public final ButtonTextBinding errorInclude;

  public final PowerfulRecyclerView transactionList;

  public final ToolbarBinding2 loadInclude;

  protected EventTransactionListViewModel viewModel;

  /**
   * Each argument is assigned once to the matching public final field, in parameter order.
   */
  protected EventTransactionListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LabeledTextBinding toolbarInclude, ButtonTextBinding errorInclude,
      PowerfulRecyclerView transactionList, ToolbarBinding2 loadInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarInclude = toolbarInclude;
    this.errorInclude = errorInclude;
    this.transactionList = transactionList;
    this.loadInclude = loadInclude;
  }

  /**
   * Declared abstract; the protected viewModel field lets the generated subclass keep the bound
   * model.
   */
  public abstract void setViewModel(EventTransactionListViewModel viewModel);

  @Nullable
  public EventTransactionListViewModel getViewModel() {
      // Null until a subclass stores a view model.
      return viewModel;
  }
}
