/*
 * Binding for one report_cell_meeting_item row. It exposes the action and close buttons, an image,
 * a divider, a ConstraintLayout Group, and text views for the title, date, time, location, address
 * and detail. The three-argument inflate forwards to the component-taking overload with the
 * default binding component, and both inflate through ViewDataBinding.inflateInternal into the
 * given parent.
 */
package br.com.velrerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.ministerionovosrumos.R;

import com.google.android.material.button.MaterialButton;

public abstract class ReportCellMeetingItemBinding extends ViewDataBinding {
  public final MaterialButton actionButton;

  public final AppCompatImageButton closeButton;

  public final TextView title;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to every view it references, so
   * changing group shows or hides that whole set at once.
   */
  public final Group group;

  public final ImageView image;

  public final TextView dateText;

  public final TextView timeText;

  public final TextView locationText;

  public final TextView addressText;

  public final TextView detailText;

  public final View divider;

  protected ReportCellMeetingItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton actionButton, AppCompatImageButton closeButton,
      TextView title, Group group, Guideline guidelineStart, Guideline guidelineEnd,
      ImageView image, ConstraintLayout root, TextView dateText, TextView timeText,
      TextView locationText, TextView addressText, TextView detailText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.closeButton = closeButton;
    this.title = title;
    this.group = group;
    this.image = image;
    this.dateText = dateText;
    this.timeText = timeText;
    this.locationText = locationText;
    this.addressText = addressText;
    this.detailText = detailText;
    this.divider = divider;
  }

  public static ReportCellMeetingItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportCellMeetingItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With a RecyclerView as root, pass attachToRoot false so the row gets the parent's layout
    // params while the RecyclerView attaches it itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.report_cell_meeting_item, root, attachToRoot, component);
  }
}
