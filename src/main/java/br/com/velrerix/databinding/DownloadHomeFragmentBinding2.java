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

/**
 * Binding for the download home layout; holds two view models, one per embedded fragment
 * container.
 */
public abstract class DownloadHomeFragmentBinding2
  extends ViewDataBinding
{
  public final CategoryButtonViewDownloads categoryButton;
  public final DownloadViewEmptyBinding downloadFooter;
  public final DownloadCategoriesLoadingBinding downloadListSection;
  public final BaseTextCardBinding downloadSection;
  public final FragmentContainerView homeFragmentContainer;
  public final FragmentContainerView listFragmentContainer;
  public final ActionButtonBinding progressSection;
  protected DownloadHomeViewModel downloadHomeViewModel;
  protected DownloadListViewModel downloadListViewModel;
  public final ToolbarBinding3 toolbar;
  
  /**
   * Some inflated views, such as the scroll view, are passed in but not kept; argument order must
   * follow the generated layout order.
   */
  protected DownloadHomeFragmentBinding2(Object paramObject, View paramView, int paramInt, FragmentContainerView paramFragmentContainerView1, FragmentContainerView paramFragmentContainerView2, NestedScrollView paramNestedScrollView, CategoryButtonViewDownloads paramCategoryButtonViewDownloads, BaseTextCardBinding paramBaseTextCardBinding, DownloadCategoriesLoadingBinding paramDownloadCategoriesLoadingBinding, DownloadViewEmptyBinding paramDownloadViewEmptyBinding, ActionButtonBinding paramActionButtonBinding, ToolbarBinding3 paramToolbarBinding3)
  {
    super(paramObject, paramView, paramInt);
    this.homeFragmentContainer = paramFragmentContainerView1;
    this.listFragmentContainer = paramFragmentContainerView2;
    this.categoryButton = paramCategoryButtonViewDownloads;
    this.downloadSection = paramBaseTextCardBinding;
    this.downloadListSection = paramDownloadCategoriesLoadingBinding;
    this.downloadFooter = paramDownloadViewEmptyBinding;
    this.progressSection = paramActionButtonBinding;
    this.toolbar = paramToolbarBinding3;
  }
  
  public static DownloadHomeFragmentBinding2 inflate(LayoutInflater paramLayoutInflater)
  {
    // Uses the process-wide default component; the two-argument form lets callers supply their
    // own.
    return inflate(paramLayoutInflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static DownloadHomeFragmentBinding2 inflate(LayoutInflater paramLayoutInflater, Object paramObject)
  {
    // Inflates with no parent and attachToParent false, so the caller attaches the root.
    return (DownloadHomeFragmentBinding2)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.download_home_fragment, null, false, paramObject);
  }
  
  /**
   * Implementations store the model and request a rebind.
   */
  public abstract void setDownloadHomeViewModel(DownloadHomeViewModel paramDownloadHomeViewModel);
  
  public abstract void setDownloadListViewModel(DownloadListViewModel paramDownloadListViewModel);
}
