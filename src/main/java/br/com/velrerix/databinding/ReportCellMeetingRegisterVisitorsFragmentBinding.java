/*
 * Abstract binding for the visitors step of a cell meeting report form. It exposes a title, a
 * count text, an add button, the visitors list, and save and cancel buttons.
 * ReportCellMeetingRegisterViewModel is its bindable variable, read back through getViewModel.
 * Inflate creates the layout detached, and the concrete subclass fills in the model through
 * setViewModel.
 */
package br.com.velrerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.cell.management.report.register.ReportCellMeetingRegisterViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class ReportCellMeetingRegisterVisitorsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialButton addButton;

  @NonNull
  public final PowerfulRecyclerView visitorsRecyclerView;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final TextView countText;

  /**
   * Null until setViewModel runs on the concrete binding.
   */
  @Bindable
  protected ReportCellMeetingRegisterViewModel viewModel;

  /**
   * Mind the mapping: the argument named countText becomes the titleText field, and
   * memberCountText becomes countText.
   */
  protected ReportCellMeetingRegisterVisitorsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView countText, MaterialButton addButton,
      LinearLayout bottomLayout, PowerfulRecyclerView visitorsRecyclerView,
      MaterialButton saveButton, LinearLayout topLayout, MaterialButton cancelButton,
      TextView memberCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = countText;
    this.addButton = addButton;
    this.visitorsRecyclerView = visitorsRecyclerView;
    this.saveButton = saveButton;
    this.cancelButton = cancelButton;
    this.countText = memberCountText;
  }

  public abstract void setViewModel(@Nullable ReportCellMeetingRegisterViewModel viewModel);

  @Nullable
  public ReportCellMeetingRegisterViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ReportCellMeetingRegisterVisitorsFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReportCellMeetingRegisterVisitorsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull Object component) {
    // No parent and attachToRoot false, so the root is returned unattached for the caller to
    // place.
    return (ReportCellMeetingRegisterVisitorsFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.report_cell_meeting_register_visitors_fragment, null, false, component);
  }
}
