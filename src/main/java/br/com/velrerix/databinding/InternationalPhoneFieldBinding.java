/*
 * Binding for an international phone input that pairs a CountryCodePicker with a Material text
 * input layout and edit text. Its PhoneFieldModel variable, named ticketInfo, is set through an
 * abstract setter and read back by a nullable getter. inflate forwards to the component-taking
 * overload with the default binding component.
 */
package br.com.velrerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.event.model.PhoneFieldModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

public abstract class InternationalPhoneFieldBinding extends ViewDataBinding {
  public final TextInputEditText phoneEditText;

  public final TextInputLayout phoneLayout;

  public final CountryCodePicker countryCodePicker;

  protected PhoneFieldModel ticketInfo;

  protected InternationalPhoneFieldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText phoneEditText, TextInputLayout phoneLayout,
      CountryCodePicker countryCodePicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneEditText = phoneEditText;
    this.phoneLayout = phoneLayout;
    this.countryCodePicker = countryCodePicker;
  }

  public abstract void setTicketInfo(PhoneFieldModel ticketInfo);

  /**
   * Marked Nullable because the field stays null until a subclass's setTicketInfo stores a model,
   * so callers must check it before use.
   */
  @Nullable
  public PhoneFieldModel getTicketInfo() {
      return ticketInfo;
  }

  public static InternationalPhoneFieldBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InternationalPhoneFieldBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root and attachToRoot pass straight through, so the caller chooses whether the field joins
    // its parent at once.
    return ViewDataBinding.inflateInternal(inflater, R.layout.event_ticket_purchase_info_fields_edit_text_international_phone, root, attachToRoot, component);
  }
}
