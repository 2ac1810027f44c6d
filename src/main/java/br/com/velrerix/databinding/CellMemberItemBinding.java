/*
 * Gives typed access to the avatar, its container and the name text of a cell member row, and
 * holds the member model that the row displays.
 */
package br.com.velrerix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.base.components.RoundCornerImageView;
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterCellMemberUI;

public abstract class CellMemberItemBinding
  extends ViewDataBinding
{
  public final RoundCornerImageView avatar;
  public final LinearLayoutCompat avatarContainer;
  public final TextView nameView;
  /**
   * Protected with no setter declared here, so only subclasses or classes in this package can
   * assign it; the constructor leaves it null.
   */
  protected ReportCellMeetingRegisterCellMemberUI member;
  
  protected CellMemberItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat avatarContainer, RoundCornerImageView unusedRoundCornerImageView1, RoundCornerImageView avatar, TextView nameView)
  {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarContainer = avatarContainer;
    this.avatar = avatar;
    this.nameView = nameView;
  }
}
