/*
 * Holds the title and text views of one terms-of-use entry, plus the TermsOfUse it shows, and
 * builds the binding by inflating the item_terms_of_user layout. The inflate overload without a
 * component uses the default DataBindingComponent and delegates to the deprecated overload. That
 * overload passes the layout, parent and attach flag to ViewDataBinding.inflateInternal. Showing
 * the entry is left to subclasses through setTermsOfUse.
 */
package br.com.velrerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.domain.model.termsofuse.TermsOfUse;

/**
 * Binding for one term of the terms-of-use list: its title and text.
 */
public abstract class TermsOfUseItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView titleView;

  @Bindable
  protected TermsOfUse termsOfUse;

  protected TermsOfUseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.titleView = titleView;
  }

  public abstract void setTermsOfUse(@Nullable TermsOfUse termsOfUse);

  @Nullable
  public TermsOfUse getTermsOfUse() {
    return termsOfUse;
  }

  /**
   * attachToRoot follows LayoutInflater: when true, the inflated view is added to root.
   */
  @NonNull
  public static TermsOfUseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TermsOfUseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TermsOfUseItemBinding>inflateInternal(inflater, br.com.velrerix.ministerionovosrumos.R.layout.item_terms_of_user, root, attachToRoot, component);
  }
}
