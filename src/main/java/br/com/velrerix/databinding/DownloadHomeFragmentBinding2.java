/*
 * Binds the download home layout: two fragment containers, a category button, the toolbar and four
 * nested section bindings for the card, loading, empty and action areas. Inflation goes through
 * the data binding runtime, which returns a concrete subclass; the two abstract setters are how
 * callers supply the home and list view models after inflation. The view references are final and
 * fixed at construction, while the view models are left null until set.
 */
package br.com.velrerix.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.base.components.CategoryButtonViewDownloads;
import br.com.velrerix.presentation.download.fragments.download_home.DownloadHomeViewModel;
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListViewModel;

public abstract class DownloadHomeFragmentBinding2
  extends ViewDataBinding
{
  public final CategoryButtonViewDownloads categoryButton;
  /**
   * The four section fields are nested bindings, not views, so each section's inner views are
   * reached through its own binding object.
   */
  public final DownloadViewEmptyBinding downloadFooter;
  public final DownloadCategoriesLoadingBinding downloadListSection;
  public final BaseTextCardBinding downloadSection;
  public final FragmentContainerView homeFragmentContainer;
  public final FragmentContainerView listFragmentContainer;
  public final ActionButtonBinding progressSection;
  /**
   * Two view models share this one layout, one for the home part and one for the list part, and
   * each has its own setter below.
   */
  protected DownloadHomeViewModel downloadHomeViewModel;
  protected DownloadListViewModel downloadListViewModel;
  public final ToolbarBinding3 toolbar;
  
  protected DownloadHomeFragmentBinding2(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView homeFragmentContainer, FragmentContainerView listFragmentContainer, NestedScrollView unusedNestedScrollView, CategoryButtonViewDownloads categoryButton, BaseTextCardBinding downloadSection, DownloadCategoriesLoadingBinding downloadListSection, DownloadViewEmptyBinding downloadFooter, ActionButtonBinding progressSection, ToolbarBinding3 toolbar)
  {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeFragmentContainer = homeFragmentContainer;
    this.listFragmentContainer = listFragmentContainer;
    this.categoryButton = categoryButton;
    this.downloadSection = downloadSection;
    this.downloadListSection = downloadListSection;
    this.downloadFooter = downloadFooter;
    this.progressSection = progressSection;
    this.toolbar = toolbar;
  }
  
  /**
   * Creates the binding with the default component and no parent, so the caller attaches the root
   * view itself.
   */
  public static DownloadHomeFragmentBinding2 inflate(LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static DownloadHomeFragmentBinding2 inflate(LayoutInflater inflater, Object component)
  {
    // The cast relies on R.layout.download_home_fragment producing a subclass of this binding.
    return (DownloadHomeFragmentBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.download_home_fragment, null, false, component);
  }
  
  /**
   * Declared abstract; the concrete subclass supplies the body, and each view model must be set
   * separately since neither setter touches the other.
   */
  public abstract void setDownloadHomeViewModel(DownloadHomeViewModel downloadHomeViewModel);
  
  public abstract void setDownloadListViewModel(DownloadListViewModel downloadListViewModel);
}
