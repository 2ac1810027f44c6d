/*
 * Exposes the cell-meeting cancellation screen's title, confirm button, reason input, reason
 * dropdown, their text input layouts, the coordinator root and an included toolbar binding. It
 * also holds a protected view model that a subclass sets through setViewModel. No inflate helpers
 * exist here, so instances come from whatever creates the concrete subclass.
 */
package br.com.velrerix.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.cell.management.report.cancel.ReportCellMeetingCancelViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ReportCellMeetingCancelFragmentBinding extends ViewDataBinding {
  public final TextView titleText;

  public final MaterialButton confirmButton;

  public final TextInputEditText reasonInput;

  public final TextInputLayout reasonLayout;

  public final AutoCompleteTextView reasonDropdown;

  public final TextInputLayout otherReasonLayout;

  public final CoordinatorLayout coordinatorRoot;

  public final ToolbarBinding2 toolbar;

  /**
   * Stays null until the subclass stores a model in setViewModel.
   */
  protected ReportCellMeetingCancelViewModel mViewModel;

  protected ReportCellMeetingCancelFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, MaterialButton confirmButton,
      TextInputEditText reasonInput, TextInputLayout reasonLayout,
      AutoCompleteTextView reasonDropdown, TextInputLayout otherReasonLayout,
      CoordinatorLayout coordinatorRoot, TextView loadingView, TextView errorView,
      ToolbarBinding2 toolbar) {
    // The superclass records the root view and how many observable slots the subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.confirmButton = confirmButton;
    this.reasonInput = reasonInput;
    this.reasonLayout = reasonLayout;
    this.reasonDropdown = reasonDropdown;
    this.otherReasonLayout = otherReasonLayout;
    this.coordinatorRoot = coordinatorRoot;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(ReportCellMeetingCancelViewModel viewModel);
}
