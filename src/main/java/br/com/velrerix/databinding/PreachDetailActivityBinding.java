/*
 * Declares the fields of the preach detail activity layout and the main activity variable;
 * setMainActivity is left to the concrete subclass, and getMainActivity returns what that setter
 * stored.
 */
package br.com.velrerix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the preach detail activity: the container its fragment is added to.
 */
public abstract class PreachDetailActivityBinding extends ViewDataBinding {
  /**
   * Set once in the constructor.
   */
  @NonNull
  public final androidx.fragment.app.FragmentContainerView preachDetailFragment;

  /**
   * A bindable variable; only the subclass's setMainActivity writes it.
   */
  @Bindable
  protected br.com.velrerix.presentation.preach.pages.preach_detail.PreachDetailActivity mMainActivity;

  protected PreachDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.fragment.app.FragmentContainerView preachDetailFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.preachDetailFragment = preachDetailFragment;
  }

  /**
   * Implemented by the subclass, which stores the value in mMainActivity.
   */
  public abstract void setMainActivity(@Nullable br.com.velrerix.presentation.preach.pages.preach_detail.PreachDetailActivity mainActivity);

  /**
   * Returns null until setMainActivity has stored an activity.
   */
  @Nullable
  public br.com.velrerix.presentation.preach.pages.preach_detail.PreachDetailActivity getMainActivity() {
    return mMainActivity;
  }
}
