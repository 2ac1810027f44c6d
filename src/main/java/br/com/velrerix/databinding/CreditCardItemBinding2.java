/*
 * Concrete binding for a saved-card row that has no bound variables, so it only maps views and
 * tracks dirty flags. The public constructor calls mapBindings. The private constructor casts each
 * slot and passes the views up to the superclass. invalidateAll then schedules a first pass, in
 * which executeBindings only clears the flags.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.ministerionovosrumos.R;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;

public class CreditCardItemBinding2 extends DonationCreditCardItemBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.rdbSelect, 1);
    sViewsWithIds.put(R.id.txtCardFlagName, 2);
    sViewsWithIds.put(R.id.txtCardNumber, 3);
    sViewsWithIds.put(R.id.imgCardFlag, 4);
    sViewsWithIds.put(R.id.imgRemoveCard, 5);
  }

  /**
   * Starts at -1 (every bit set) so hasPendingBindings reports true until the first
   * executeBindings clears it.
   */
  private long mDirtyFlags = -1;

  public CreditCardItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private CreditCardItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from argument order: slots 4 and 5 are the images, slot 1 the radio
    // button, and slots 2 and 3 the texts.
    super(bindingComponent, root, 0
        , (MaterialCardView) bindings[0]
        , (ImageView) bindings[4]
        , (ImageView) bindings[5]
        , (MaterialRadioButton) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    // Clears the tag the layout left on the card after mapBindings has used it to find the view.
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
