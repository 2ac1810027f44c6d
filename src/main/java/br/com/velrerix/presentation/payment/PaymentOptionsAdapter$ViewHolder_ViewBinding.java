/*
 * Looks up the row's icon and label views by id in the given item view and stores them on the
 * holder. unbind nulls both fields and its own target, so a second unbind call throws
 * IllegalStateException.
 */
package br.com.velrerix.presentation.payment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.velrerix.ministerionovosrumos.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PaymentOptionsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PaymentOptionsAdapter.ViewHolder target;

  public PaymentOptionsAdapter$ViewHolder_ViewBinding(PaymentOptionsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing from the row layout or the view is not
    // the requested class; the quoted field name goes into that error message.
    target.mImgIcon = Utils.findRequiredViewAsType(source, R.id.item_options_icon, "field 'mImgIcon'", ImageView.class);
    target.mTxtLabel = Utils.findRequiredViewAsType(source, R.id.item_options_txt_title, "field 'mTxtLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    PaymentOptionsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgIcon = null;
    target.mTxtLabel = null;
  }
}
