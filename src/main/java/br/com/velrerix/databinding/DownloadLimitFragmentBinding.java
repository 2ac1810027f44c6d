/*
 * Holds the views of the download limit screen: description text, a confirm button, a progress
 * bar, and a radio group of limits with its label. fragment and viewModel are data variables whose
 * abstract setters let a subclass supply them to the layout's expressions.
 */
package br.com.velrerix.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.base.components.CustomizableProgressBar;
import br.com.velrerix.presentation.download.fragments.download_limit.DownloadLimitFragment;
import br.com.velrerix.presentation.download.fragments.download_limit.DownloadLimitViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class DownloadLimitFragmentBinding extends ViewDataBinding {
  public final TextView description;

  public final MaterialButton confirmButton;

  public final CustomizableProgressBar progressBar;

  /**
   * RadioGroup reports the checked child by its view id, so the chosen limit has to be mapped back
   * from that id.
   */
  public final RadioGroup limitGroup;

  public final AppCompatTextView limitLabel;

  protected DownloadLimitFragment fragment;

  protected DownloadLimitViewModel viewModel;

  protected DownloadLimitFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, MaterialButton confirmButton, CustomizableProgressBar progressBar,
      RadioGroup limitGroup, AppCompatTextView limitLabel, AppCompatTextView descriptionLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.confirmButton = confirmButton;
    this.progressBar = progressBar;
    this.limitGroup = limitGroup;
    this.limitLabel = limitLabel;
  }

  public abstract void setFragment(DownloadLimitFragment fragment);

  public abstract void setViewModel(DownloadLimitViewModel viewModel);
}
