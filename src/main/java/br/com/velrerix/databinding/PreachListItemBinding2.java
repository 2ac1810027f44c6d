/*
 * Abstract binding for one preach list item: category name and title texts, several image views
 * including a rounded thumbnail and a rounded top-right image, and a popup icon, all tied to a
 * nullable PreachListModel. The static inflate methods build the preach_list_item layout under a
 * given parent, using the default binding component unless one is passed, and a subclass
 * implements setModel.
 */
package br.com.velrerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.base.components.RoundCornerImageView;
import br.com.velrerix.presentation.preach.fragments.preach_list.PreachListModel;

public abstract class PreachListItemBinding2 extends ViewDataBinding
{
  // fields --------------------------------------------------------------------------------------

  @Nullable
  @Bindable
  protected PreachListModel mModel;

  @NonNull
  public final AppCompatTextView preachListItemCategoryName;

  @NonNull
  public final AppCompatImageView preachListItemImage;

  @NonNull
  public final AppCompatImageView preachListItemPlayImage;

  @NonNull
  public final AppCompatImageView preachListItemPopup;

  @NonNull
  public final RoundCornerImageView thumbnail;

  @NonNull
  public final AppCompatTextView preachListItemTitle;

  @NonNull
  public final RoundCornerImageView topRightImage;

  /**
   * ViewDataBinding is set up with the non-null root, after which the seven child views are stored
   * as public fields.
   */
  protected PreachListItemBinding2(Object _bindingComponent, @NonNull View _root, int _localFieldCount,
                                   LinearLayout root, AppCompatTextView preachListItemCategoryName, AppCompatImageView preachListItemImage,
                                   AppCompatImageView preachListItemPlayImage, AppCompatImageView preachListItemPopup, RoundCornerImageView thumbnail,
                                   AppCompatTextView preachListItemTitle, RoundCornerImageView topRightImage)
  {
    super(_bindingComponent, _root, _localFieldCount);
    this.preachListItemCategoryName = preachListItemCategoryName;
    this.preachListItemImage = preachListItemImage;
    this.preachListItemPlayImage = preachListItemPlayImage;
    this.preachListItemPopup = preachListItemPopup;
    this.thumbnail = thumbnail;
    this.preachListItemTitle = preachListItemTitle;
    this.topRightImage = topRightImage;
  }

  public abstract void setModel(@Nullable PreachListModel model);

  @NonNull
  public static PreachListItemBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)
  {
    // Uses the default component. When a RecyclerView adapter creates the row, attachToRoot must
    // be false because the RecyclerView adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PreachListItemBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component)
  {
    // The cast holds only if the layout is bound to PreachListItemBinding2; otherwise it throws
    // ClassCastException.
    return (PreachListItemBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.preach_list_item, root, attachToRoot, component);
  }

}
