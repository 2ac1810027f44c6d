package br.com.velrerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.annotation.Nullable;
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

  public final TextInputLayout cellphoneLayout;

  public final TextInputLayout emailLayout;

  public final TextInputLayout nameLayout;

  public final CircleImageView photoView;

  public final LinearLayoutCompat addMemberContent;

  public final TextInputEditText cellphoneInput;

  public final TextInputEditText emailInput;

  public final TextInputEditText nameInput;

  public final CountryCodePicker countryCodePicker;

  public final MaterialButton submitButton;

  public final ToolbarBinding2 toolbarInclude;

  protected ReportCellMeetingRegisterAddMemberViewModel mViewModel;

  /**
   * Argument order matters because the implementation passes views by position; reordering
   * parameters here without changing the caller would hand the wrong view to each field.
   */
  protected ReportCellMeetingRegisterAddMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCheckBox checkBox, LinearLayout headerLayout,
      TextInputLayout cellphoneLayout, LinearLayout phoneContainer, TextInputLayout emailLayout,
      TextInputLayout nameLayout, CircleImageView photoView, LinearLayoutCompat addMemberContent,
      TextInputEditText cellphoneInput, TextInputEditText emailInput, TextInputEditText nameInput,
      CountryCodePicker countryCodePicker, MaterialButton submitButton, ToolbarBinding2 toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.cellphoneLayout = cellphoneLayout;
    this.emailLayout = emailLayout;
    this.nameLayout = nameLayout;
    this.photoView = photoView;
    this.addMemberContent = addMemberContent;
    this.cellphoneInput = cellphoneInput;
    this.emailInput = emailInput;
    this.nameInput = nameInput;
    this.countryCodePicker = countryCodePicker;
    this.submitButton = submitButton;
    this.toolbarInclude = toolbarInclude;
  }

  public abstract void setViewModel(ReportCellMeetingRegisterAddMemberViewModel mViewModel);

  @Nullable
  public ReportCellMeetingRegisterAddMemberViewModel getViewModel() {
      return mViewModel;
  }
}
