/*
 * Finds the explanation text and the options list by id in the fragment's root view and assigns
 * them to its fields. unbind clears both fields and its own target, so a repeated call throws
 * IllegalStateException.
 */
package br.com.velrerix.presentation.payment;

import android.view.View;
import android.widget.TextView;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.ministerionovosrumos.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PaymentOptionsFragment_ViewBinding implements Unbinder {
  private PaymentOptionsFragment target;

  public PaymentOptionsFragment_ViewBinding(PaymentOptionsFragment target, View source) {
    this.target = target;

    // The lookup fails at bind time if the id is missing or the view is not the given class; the
    // field name is named in the error.
    target.mTxtExplain = Utils.findRequiredViewAsType(source, R.id.donation_choice_txt_explain, "field 'mTxtExplain'", TextView.class);
    target.mRcvTypes = Utils.findRequiredViewAsType(source, R.id.donation_choice_rcv_options, "field 'mRcvTypes'", PowerfulRecyclerView.class);
  }

  @Override
  public void unbind() {
    PaymentOptionsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtExplain = null;
    target.mRcvTypes = null;
  }
}
