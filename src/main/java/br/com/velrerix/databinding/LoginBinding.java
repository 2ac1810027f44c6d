/*
 * Declares the typed view fields and the activity variable that a concrete login binding fills in.
 * A subclass maps the views and passes them to the constructor, which stores each one once in a
 * final field. getActivity returns loginActivity as it stands, so it stays null until a subclass
 * assigns it.
 */
package br.com.velrerix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.user.login.LoginActivity;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for the login screen: e-mail and password fields, the submit and back buttons, and the
 * forgot-password and sign-up links, whose clicks go to the activity.
 */
public abstract class LoginBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final ConstraintLayout loginContainerMain;

  @NonNull
  public final EditText loginEdtEmail;

  @NonNull
  public final EditText loginEdtPassword;

  @NonNull
  public final Guideline loginHalfScreenGuideline;

  @NonNull
  public final ImageView loginImgLogo;

  @NonNull
  public final TextView forgotPasswordField;

  @NonNull
  public final LinearLayout registerField;

  @NonNull
  public final TextInputLayout registerTilPassword;

  @Bindable
  protected LoginActivity loginActivity;

  protected LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton backButton, MaterialButton submitButton, ConstraintLayout loginContainerMain,
      EditText loginEdtEmail, EditText loginEdtPassword, Guideline loginHalfScreenGuideline,
      ImageView loginImgLogo, TextView forgotPasswordField, LinearLayout registerField,
      TextInputLayout registerTilPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.submitButton = submitButton;
    this.loginContainerMain = loginContainerMain;
    this.loginEdtEmail = loginEdtEmail;
    this.loginEdtPassword = loginEdtPassword;
    this.loginHalfScreenGuideline = loginHalfScreenGuideline;
    this.loginImgLogo = loginImgLogo;
    this.forgotPasswordField = forgotPasswordField;
    this.registerField = registerField;
    this.registerTilPassword = registerTilPassword;
  }

  /**
   * Abstract, so each concrete binding decides how the activity is stored and whether a rebind
   * follows.
   */
  public abstract void setActivity(@Nullable LoginActivity activity);

  @Nullable
  public LoginActivity getActivity() {
    return loginActivity;
  }
}
