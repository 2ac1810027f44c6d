/*
 * Binds a transmission row from the live_home_transmission_item layout, giving typed access to its
 * title, date, time and status texts and its ConstraintLayout root. The inflate pair takes a
 * parent and attach flag, fitting use inside a list adapter.
 */
package br.com.velrerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.ministerionovosrumos.R;

public abstract class LiveHomeTransmissionItemBinding
  extends ViewDataBinding
{
  public final TextView dateView;
  public final TextView statusView;
  /**
   * Stored from its own argument, separately from the _root passed to super.
   */
  public final ConstraintLayout root;
  public final TextView timeView;
  public final TextView titleView;
  
  /**
   * The four TextView arguments are matched by order alone: title, date, time, then status.
   */
  protected LiveHomeTransmissionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline unusedGuideline1, Guideline unusedGuideline2, TextView titleView, TextView dateView, TextView timeView, TextView statusView, ConstraintLayout root)
  {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.dateView = dateView;
    this.timeView = timeView;
    this.statusView = statusView;
    this.root = root;
  }
  
  /**
   * Pass the list's view group as root so its layout parameters apply; attachToRoot is normally
   * false when an adapter attaches the row.
   */
  public static LiveHomeTransmissionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)
  {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static LiveHomeTransmissionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component)
  {
    // The cast relies on this layout id producing a subclass of this binding.
    return (LiveHomeTransmissionItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.live_home_transmission_item, root, attachToRoot, component);
  }
}
