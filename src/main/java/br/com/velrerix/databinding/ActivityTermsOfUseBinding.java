/*
 * Holds the view reference for the terms-of-use screen, a single fragment container, which a
 * concrete subclass supplies once through the constructor.
 */
package br.com.velrerix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the terms-of-use activity: the container its fragment is added to.
 */
public abstract class ActivityTermsOfUseBinding extends ViewDataBinding {
  @NonNull
  public final androidx.fragment.app.FragmentContainerView termsOfUseFragment;

  /**
   * Subclasses pass in the container found while mapping the view tree; the field is final, so it
   * is set here once and never reassigned.
   */
  protected ActivityTermsOfUseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.fragment.app.FragmentContainerView termsOfUseFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.termsOfUseFragment = termsOfUseFragment;
  }
}
