package br.com.velrerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.cell.management.report.register.addmember.ReportCellMeetingRegisterAddMemberViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Form for adding a member to a cell meeting report. headerLayout and phoneContainer are passed in
 * but not kept, while the layouts, inputs, country picker and add button are exposed.
 */
public abstract class ReportCellMeetingRegisterAddMemberBinding extends ViewDataBinding {
  public final MaterialCheckBox checkBox;

  public final TextInputLayout nameLayout;

  public final TextInputLayout emailLayout;

  public final TextInputLayout phoneLayout;

  public final CircleImageView photoImage;

  public final LinearLayoutCompat container;

  public final TextInputEditText nameInput;

  public final TextInputEditText emailInput;

  public final TextInputEditText phoneInput;

  public final CountryCodePicker countryCodePicker;

  public final MaterialButton addButton;

  public final ToolbarBinding2 toolbarInclude;

  protected ReportCellMeetingRegisterAddMemberViewModel viewModel;

  /**
   * Argument order matters because the implementation passes views by position; reordering
   * parameters here without changing the caller would hand the wrong view to each field.
   */
  protected ReportCellMeetingRegisterAddMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCheckBox checkBox, LinearLayout headerLayout,
      TextInputLayout nameLayout, LinearLayout phoneContainer, TextInputLayout emailLayout,
      TextInputLayout phoneLayout, CircleImageView photoImage, LinearLayoutCompat container,
      TextInputEditText nameInput, TextInputEditText emailInput, TextInputEditText phoneInput,
      CountryCodePicker countryCodePicker, MaterialButton addButton, ToolbarBinding2 toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.nameLayout = nameLayout;
    this.emailLayout = emailLayout;
    this.phoneLayout = phoneLayout;
    this.photoImage = photoImage;
    this.container = container;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.countryCodePicker = countryCodePicker;
    this.addButton = addButton;
    this.toolbarInclude = toolbarInclude;
  }

  public abstract void setViewModel(ReportCellMeetingRegisterAddMemberViewModel viewModel);
}
