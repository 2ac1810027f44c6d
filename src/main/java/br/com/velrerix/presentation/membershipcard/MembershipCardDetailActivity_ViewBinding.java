/*
 * Wires MembershipCardDetailActivity to its layout. The constructor first lets the base binding do
 * its part, then finds each card view by id and stores it in the activity's fields. It also
 * attaches a close handler to the close image. unbind reverses this: it nulls the fields, detaches
 * the close listener and then unbinds the base class. Each lookup requires the view to exist with
 * the stated type, so renaming a layout id or changing a field's type must be matched here.
 */
package br.com.velrerix.presentation.membershipcard;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.base.activity.BaseOldActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wajahatkarim3.easyflipview.EasyFlipView;

import de.hdodenhof.circleimageview.CircleImageView;

public class MembershipCardDetailActivity_ViewBinding extends BaseOldActivity_ViewBinding {
  private MembershipCardDetailActivity target;

  /**
   * Kept only so unbind can remove the listener set below; it is not a field of the activity.
   */
  private View closeButton;

  public MembershipCardDetailActivity_ViewBinding(MembershipCardDetailActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.mImgUserPhoto = Utils.findRequiredViewAsType(source, R.id.membership_card_detail_img_user_photo, "field 'mImgUserPhoto'", CircleImageView.class);
    target.mEdtName = Utils.findRequiredViewAsType(source, R.id.membership_card_detail_edt_name, "field 'mEdtName'", EditText.class);
    target.mEdtGroup = Utils.findRequiredViewAsType(source, R.id.membership_card_detail_edt_group, "field 'mEdtGroup'", EditText.class);
    target.mEdtCpf = Utils.findRequiredViewAsType(source, R.id.membership_card_detail_edt_cpf, "field 'mEdtCpf'", EditText.class);
    target.mEdtBirthDate = Utils.findRequiredViewAsType(source, R.id.membership_card_detail_birth_date, "field 'mEdtBirthDate'", EditText.class);
    target.mEdtMembershipId = Utils.findRequiredViewAsType(source, R.id.membership_card_detail_edt_id, "field 'mEdtMembershipId'", EditText.class);
    target.mEasyFlipView = Utils.findRequiredViewAsType(source, R.id.membership_card_detail_view_flipper, "field 'mEasyFlipView'", EasyFlipView.class);
    target.mTouchToFlipTextView = Utils.findRequiredViewAsType(source, R.id.membership_card_detail_touch_to_flip_text, "field 'mTouchToFlipTextView'", AppCompatTextView.class);
    target.frontCardView = Utils.findRequiredViewAsType(source, R.id.membership_card_detail_cdv_container, "field 'frontCardView'", CardView.class);
    target.backCardView = Utils.findRequiredViewAsType(source, R.id.membership_card_detail_cdv_container_back, "field 'backCardView'", CardView.class);
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.membership_card_logo_image, "field 'mLogo'", AppCompatImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.membership_card_detail_img_close, "method 'onPressedClose'");
    closeButton = view;
    // The debouncing listener ignores taps that arrive in quick succession, so rapid repeated taps
    // do not call onPressedClose several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPressedClose();
      }
    });
  }

  @Override
  public void unbind() {
    MembershipCardDetailActivity target = this.target;
    // A second unbind fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgUserPhoto = null;
    target.mEdtName = null;
    target.mEdtGroup = null;
    target.mEdtCpf = null;
    target.mEdtBirthDate = null;
    target.mEdtMembershipId = null;
    target.mEasyFlipView = null;
    target.mTouchToFlipTextView = null;
    target.frontCardView = null;
    target.backCardView = null;
    target.mLogo = null;

    closeButton.setOnClickListener(null);
    closeButton = null;

    // The base class is unbound last, mirroring the constructor, where it bound first.
    super.unbind();
  }
}
