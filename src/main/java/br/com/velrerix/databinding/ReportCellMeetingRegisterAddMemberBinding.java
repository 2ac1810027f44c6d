/*
 * Abstract data binding for the form that adds a member to a cell meeting report. The form has
 * name, email and cellphone inputs with their layouts, a country code picker, a WhatsApp checkbox
 * and a circular photo. It also has the submit button, the content layout and an included toolbar.
 * A ReportCellMeetingRegisterAddMemberViewModel is set through the abstract setViewModel and read
 * back through getViewModel.
 */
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

public abstract class ReportCellMeetingRegisterAddMemberBinding extends ViewDataBinding {
  public final MaterialCheckBox reportCellMeetingHasWhatsappCheckbox;

  public final TextInputLayout cellphoneLayout;

  public final TextInputLayout emailLayout;

  public final TextInputLayout nameLayout;

  public final CircleImageView reportCellMeetingRegisterImgPhoto;

  public final LinearLayoutCompat addMemberContent;

  public final TextInputEditText reportCellMeetingRegisterEdtCellphone;

  public final TextInputEditText emailInput;

  public final TextInputEditText nameInput;

  public final CountryCodePicker reportCellMeetingRegisterCcpCellphone;

  public final MaterialButton submitButton;

  /**
   * The included toolbar layout, reached through its own ToolbarBinding2.
   */
  public final ToolbarBinding2 toolbarDefault;

  /**
   * Protected so the generated subclass can store the bound model; it starts null.
   */
  protected ReportCellMeetingRegisterAddMemberViewModel mViewModel;

  /**
   * Views arrive in the generated slot order, and each view that is kept is assigned once to its
   * public final field, so callers can hold these references for the binding's lifetime.
   */
  protected ReportCellMeetingRegisterAddMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCheckBox reportCellMeetingHasWhatsappCheckbox, LinearLayout headerLayout,
      TextInputLayout cellphoneLayout, LinearLayout phoneContainer, TextInputLayout emailLayout,
      TextInputLayout nameLayout, CircleImageView reportCellMeetingRegisterImgPhoto, LinearLayoutCompat addMemberContent,
      TextInputEditText reportCellMeetingRegisterEdtCellphone, TextInputEditText emailInput, TextInputEditText nameInput,
      CountryCodePicker reportCellMeetingRegisterCcpCellphone, MaterialButton submitButton, ToolbarBinding2 toolbarDefault) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reportCellMeetingHasWhatsappCheckbox = reportCellMeetingHasWhatsappCheckbox;
    this.cellphoneLayout = cellphoneLayout;
    this.emailLayout = emailLayout;
    this.nameLayout = nameLayout;
    this.reportCellMeetingRegisterImgPhoto = reportCellMeetingRegisterImgPhoto;
    this.addMemberContent = addMemberContent;
    this.reportCellMeetingRegisterEdtCellphone = reportCellMeetingRegisterEdtCellphone;
    this.emailInput = emailInput;
    this.nameInput = nameInput;
    this.reportCellMeetingRegisterCcpCellphone = reportCellMeetingRegisterCcpCellphone;
    this.submitButton = submitButton;
    this.toolbarDefault = toolbarDefault;
  }

  /**
   * Declared abstract; the generated subclass decides how the model is stored and rebound.
   */
  public abstract void setViewModel(ReportCellMeetingRegisterAddMemberViewModel mViewModel);

  @Nullable
  public ReportCellMeetingRegisterAddMemberViewModel getViewModel() {
      // Returns whatever mViewModel currently holds, which is null before any assignment.
      return mViewModel;
  }
}
