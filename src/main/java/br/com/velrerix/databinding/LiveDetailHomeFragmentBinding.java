/*
 * Binding for the live_detail_home_fragment layout, exposing title and subtitle text views and a
 * ShareBottomView, with a LiveDetailViewModel variable set through the abstract setViewModel. The
 * one-argument inflate forwards to the component-taking form with the default binding component.
 * It inflates with no parent and no attachment, so the caller adds the root view itself.
 */
package br.com.velrerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.live.detail.LiveDetailViewModel;
import br.com.velrerix.presentation.share.widgets.ShareBottomView;

public abstract class LiveDetailHomeFragmentBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView subtitleText;

  public final ShareBottomView shareView;

  protected LiveDetailViewModel viewModel;

  protected LiveDetailHomeFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView subtitleText, ShareBottomView shareView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.shareView = shareView;
  }

  public abstract void setViewModel(LiveDetailViewModel viewModel);

  public static LiveDetailHomeFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveDetailHomeFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    // Returns a detached root; with no parent, the root's layout params come from the view that
    // later adds it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.live_detail_home_fragment, null, false, component);
  }
}
