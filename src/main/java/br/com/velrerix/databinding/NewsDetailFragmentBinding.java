/*
 * Abstract binding for a news detail screen: a scaled header image, a progress bar, a scroll view
 * holding the content, a web view, a share bar and an included error-state layout. It has no
 * bindable variable. The inflate methods create the layout with no parent and return it cast to
 * this type.
 */
package br.com.velrerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.base.components.AdvancedWebView;
import br.com.velrerix.presentation.base.components.ScaleImageView;
import br.com.velrerix.presentation.share.widgets.ShareBottomView;

public abstract class NewsDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ScaleImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShareBottomView shareView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final AdvancedWebView webView;

  /**
   * Uses the same nested binding type as the category screen's empty state, so both screens
   * include the same layout.
   */
  @NonNull
  public final ToolbarBinding2 errorState;

  protected NewsDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScaleImageView imageView, ProgressBar progressBar, LinearLayout contentLayout,
      NestedScrollView scrollView, ShareBottomView shareView, LinearLayout bottomLayout,
      AdvancedWebView webView, ToolbarBinding2 errorState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.shareView = shareView;
    this.bottomLayout = bottomLayout;
    this.webView = webView;
    this.errorState = errorState;
  }

  @NonNull
  public static NewsDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object component) {
    // Inflates detached, so the caller places the root; the cast throws ClassCastException if the
    // layout's binding is not this type.
    return (NewsDetailFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.news_detail_fragment, null, false, component);
  }
}
