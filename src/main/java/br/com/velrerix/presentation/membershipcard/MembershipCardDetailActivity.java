/*
 * Shows one membership card for the signed-in user, filled from the user stored in
 * PreferencesWrapper and labelled with the group name passed in through start. onCreate reads that
 * name from the saved state when there is one and otherwise from the launch intent.
 * bindMembershipData then fills the fields, loads the logo and photo, and finally calls
 * enableCardFlip. onSaveInstanceState writes the name back under the same key, so a recreated
 * screen shows the same group. Only the card whose group name equals the shepherd title string can
 * be flipped between its front and back.
 */
package br.com.velrerix.presentation.membershipcard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import br.com.velrerix.util.AppLogger;
import br.com.velrerix.util.PreferencesWrapper;
import br.com.velrerix.util.StringUtilsKt;
import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.models.BasicUserPerson;
import br.com.velrerix.models.TertiaryGroup;
import br.com.velrerix.presentation.base.activity.BaseOldActivity;
import br.com.velrerix.presentation.base.module.ImageLoader;
import br.com.velrerix.presentation.utils.CurrencyUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.wajahatkarim3.easyflipview.EasyFlipView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.util.Date;

import org.apache.commons.lang.time.DateFormatUtils;
import org.apache.commons.lang.time.DateUtils;

public class MembershipCardDetailActivity extends BaseOldActivity {

    private static final String TAG = MembershipCardDetailActivity.class.getCanonicalName();

    /**
     * Key shared by start, onSaveInstanceState and readGroupName. Changing it in one place breaks
     * the other two.
     */
    private static final String ARG_GROUP_NAME = "ARG_GROUP_NAME";

    @BindView(R.id.membership_card_detail_img_user_photo)
    protected CircleImageView mImgUserPhoto;

    @BindView(R.id.membership_card_detail_edt_name)
    protected EditText mEdtName;

    @BindView(R.id.membership_card_detail_edt_group)
    protected EditText mEdtGroup;

    @BindView(R.id.membership_card_detail_edt_cpf)
    protected EditText mEdtCpf;

    @BindView(R.id.membership_card_detail_birth_date)
    protected EditText mEdtBirthDate;

    @BindView(R.id.membership_card_detail_edt_id)
    protected EditText mEdtMembershipId;

    @BindView(R.id.membership_card_detail_view_flipper)
    protected EasyFlipView mEasyFlipView;

    @BindView(R.id.membership_card_detail_touch_to_flip_text)
    protected AppCompatTextView mTouchToFlipTextView;

    @BindView(R.id.membership_card_detail_cdv_container)
    protected CardView frontCardView;

    @BindView(R.id.membership_card_detail_cdv_container_back)
    protected CardView backCardView;

    @BindView(R.id.membership_card_logo_image)
    protected AppCompatImageView mLogo;

    /**
     * Set in onCreate, and used for the group field, the screen title and the flip check.
     */
    private String groupName;

    private void readGroupName(Bundle bundle) {
        groupName = bundle.getString(ARG_GROUP_NAME);
    }

    private void enableCardFlip() {
        // Compares against the same string resource the list screen uses to name its local
        // shepherd entry. Only that card, or a group with exactly that name, gets tap-to-flip.
        // Other cards keep flipping disabled and the hint hidden.
        if (groupName.equals(getResources().getString(R.string.membership_card_list_item_title_shepherd))) {
            mEasyFlipView.setFlipEnabled(true);
            mTouchToFlipTextView.setVisibility(View.VISIBLE);
            frontCardView.setOnClickListener(this::onFrontCardClicked);
            backCardView.setOnClickListener(this::onBackCardClicked);
        }
    }

    private void bindMembershipData() {
        // The group name is shown even when no user is stored. In that case every other field
        // keeps what the layout defines.
        mEdtGroup.setText(groupName);
        final BasicUserPerson shepherd = PreferencesWrapper.getInstance().getUser();
        if (shepherd != null) {
            final TertiaryGroup tertiaryGroup = PreferencesWrapper.getInstance().getUser().getTertiaryGroup();
            // The logo is requested only for a non-empty URL. Otherwise mLogo keeps whatever the
            // layout sets.
            if (tertiaryGroup != null && tertiaryGroup.getLogo() != null && !tertiaryGroup.getLogo().isEmpty()) {
                ImageLoader.with(this)
                        .load(tertiaryGroup.getLogo())
                        .placeholder(R.drawable.ic_logo_toolbar)
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC)
                        .dontAnimate()
                        .into(mLogo);
            }
            if (StringUtilsKt.isNotNullOrBlank(shepherd.getPhoto())) {
                ImageLoader.with(this)
                        .load(shepherd.getPhoto())
                        .placeholder(R.drawable.placeholder_photo_register)
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC)
                        .dontAnimate()
                        .into(mImgUserPhoto);
            } else {
                // INVISIBLE rather than GONE keeps the photo's space, so the rest of the card does
                // not shift.
                mImgUserPhoto.setVisibility(View.INVISIBLE);
            }
            mEdtName.setText(shepherd.getFullName());
            if (StringUtilsKt.isNotNullOrBlank(shepherd.getMembershipId())) {
                mEdtMembershipId.setText(shepherd.getMembershipId());
            }
            if (StringUtilsKt.isNotNullOrBlank(shepherd.getCpf())) {
                // The CPF is shown through the digit mask. A blank CPF leaves the field untouched,
                // as with the membership id above.
                mEdtCpf.setText(CurrencyUtils.applyMask("###.###.###-##", shepherd.getCpf()));
            }
            if (StringUtilsKt.isNotNullOrBlank(shepherd.getBirthday())) {
                try {
                    // Patterns are tried in order, and parseDate must consume the whole string. A
                    // date such as 1990-05-17 matches the first pattern, while 1990-05-17T08:30:00
                    // needs the second; both display as 17/05/90.
                    final Date birthDate = DateUtils.parseDate(shepherd.getBirthday(), new String[]{"yyyy-MM-dd", "yyyy-MM-dd'T'HH:mm:ss"});
                    final String formattedDate = DateFormatUtils.format(birthDate, "dd/MM/yy");
                    mEdtBirthDate.setText(formattedDate);
                } catch (ParseException e) {
                    // A birthday in neither format only logs and leaves the field empty, and the
                    // rest of the card still shows.
                    AppLogger.error(TAG, "Erro no parse da data de nascimento");
                }
            }
            // Reached only when a user is stored, after all fields are filled.
            enableCardFlip();
        }
    }

    public static void start(Activity activity, String groupName) {
        final Intent intent = new Intent(activity, MembershipCardDetailActivity.class);
        intent.putExtra(ARG_GROUP_NAME, groupName);
        activity.startActivity(intent);
    }

    private void onFrontCardClicked(View view) {
        mEasyFlipView.flipTheView();
    }

    private void onBackCardClicked(View view) {
        mEasyFlipView.flipTheView();
    }

    @Override
    protected String getTitleText() {
        return groupName;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_membership_card_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state is preferred over the intent, so the name written by onSaveInstanceState
        // survives recreation.
        if (savedInstanceState != null) {
            readGroupName(savedInstanceState);
        } else {
            readGroupName(getIntent().getExtras());
        }
        bindMembershipData();
    }

    @OnClick(R.id.membership_card_detail_img_close)
    protected void onPressedClose() {
        finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(ARG_GROUP_NAME, groupName);
    }
}
