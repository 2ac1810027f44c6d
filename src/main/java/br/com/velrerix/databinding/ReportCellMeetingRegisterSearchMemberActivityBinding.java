/*
 * Declares the fields and view-model accessor that a concrete binding for the member search layout
 * fills in. The nested toolbar binding and the PowerfulRecyclerView come in through the
 * constructor and stay fixed for the binding's life. The view model is held in a protected field
 * that subclasses write in setViewModel and that getViewModel reads back.
 */
package br.com.velrerix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the member search of a cell meeting report: the result list under the default
 * toolbar.
 */
public abstract class ReportCellMeetingRegisterSearchMemberActivityBinding extends ViewDataBinding {
  @NonNull
  public final br.com.velrerix.databinding.ToolbarBinding2 toolbarDefault;

  @NonNull
  public final br.com.flima.powerfulrecyclerview.PowerfulRecyclerView reportCellMeetingRegisterSearchMemberRecyclerview;

  /**
   * Marked bindable so it can be referred to as a variable of the layout; getViewModel returns
   * null until a subclass stores one.
   */
  @Bindable
  protected br.com.velrerix.presentation.cell.management.report.register.searchmember.ReportCellMeetingRegisterSearchMemberViewModel mViewModel;

  protected ReportCellMeetingRegisterSearchMemberActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      br.com.velrerix.databinding.ToolbarBinding2 toolbarDefault,
      br.com.flima.powerfulrecyclerview.PowerfulRecyclerView reportCellMeetingRegisterSearchMemberRecyclerview) {
    // _localFieldCount tells the base class how many observed fields the subclass tracks by index.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarDefault = toolbarDefault;
    this.reportCellMeetingRegisterSearchMemberRecyclerview = reportCellMeetingRegisterSearchMemberRecyclerview;
  }

  public abstract void setViewModel(@Nullable br.com.velrerix.presentation.cell.management.report.register.searchmember.ReportCellMeetingRegisterSearchMemberViewModel viewModel);

  @Nullable
  public br.com.velrerix.presentation.cell.management.report.register.searchmember.ReportCellMeetingRegisterSearchMemberViewModel getViewModel() {
    return mViewModel;
  }
}
