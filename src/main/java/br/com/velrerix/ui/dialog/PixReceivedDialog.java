/*
 * Shows a Pix-received confirmation whose message, main button and share button depend on which of
 * two presets, donation or event, was chosen. The Builder fills in the preset. build() wires the
 * main button to dismiss the dialog and then run the preset's navigation, and wires the share
 * button to the caller's action.
 */
package br.com.velrerix.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.donation.report.DonationReportTabsActivity;
import br.com.velrerix.presentation.event.pages.transaction_list.EventTransactionListActivity;

import com.google.android.material.button.MaterialButton;

public class PixReceivedDialog extends BaseDialog {

    private TextView messageView;
    private MaterialButton primaryButton;
    private ImageView closeButton;
    private Button shareButton;

    /**
     * Only the close icon is wired here; the main and share buttons get their listeners from the
     * Builder, which holds the preset data.
     */
    private void setupListeners() {
        closeButton.setOnClickListener(this::onCloseClicked);
    }

    private void onCloseClicked(View v) {
        dismiss();
    }

    private PixReceivedDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_pix_received_success;
    }

    @Override
    protected void bindViews(View contentView) {
        TextView titleView = contentView.findViewById(R.id.dialog_billet_info_title);
        messageView = contentView.findViewById(R.id.dialog_billet_info_subtitle);
        primaryButton = contentView.findViewById(R.id.dialog_billet_copy_billet_btn);
        closeButton = contentView.findViewById(R.id.dialog_billet_close_btn);
        shareButton = contentView.findViewById(R.id.dialog_pix_share_button);
        setupListeners();
    }

    public static class Builder {

        private String message;
        private String buttonText;
        private View.OnClickListener primaryListener;
        /**
         * The share button stays hidden unless forDonation runs.
         */
        private int shareVisibility = View.GONE;
        private View.OnClickListener shareListener;

        private Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Dismisses first, then runs the preset action. primaryListener is null until forDonation
         * or forEvent runs, so one of them must be called before the button is clicked.
         */
        private void onPrimaryClick(PixReceivedDialog dialog, View v) {
            dialog.dismiss();
            primaryListener.onClick(v);
        }

        public Builder forDonation(Activity activity, View.OnClickListener shareAction) {
            message = context.getString(R.string.donation_payment_pix_received_donation_message);
            buttonText = context.getString(R.string.donation_payment_pix_received_button_donation);
            primaryListener = view -> DonationReportTabsActivity.start(activity);
            shareVisibility = View.VISIBLE;
            shareListener = shareAction;
            return this;
        }

        /**
         * Leaves any shareListener an earlier forDonation set, but hides the share button. The
         * last preset called decides the message, the button text and the action.
         */
        public Builder forEvent(Activity activity) {
            message = context.getString(R.string.donation_payment_pix_received_event_message);
            buttonText = context.getString(R.string.donation_payment_pix_received_button_event);
            primaryListener = view -> EventTransactionListActivity.Companion.start(activity, false);
            shareVisibility = View.GONE;
            return this;
        }

        public PixReceivedDialog build() {
            PixReceivedDialog dialog = new PixReceivedDialog(context);

            // The lambda captures the dialog so the click can dismiss it. The Builder can set the
            // dialog's private views directly because it is a nested class.
            View.OnClickListener onClickListener = v -> onPrimaryClick(dialog, v);
            dialog.primaryButton.setOnClickListener(onClickListener);

            dialog.messageView.setText(message);
            dialog.primaryButton.setText(buttonText);
            dialog.shareButton.setVisibility(shareVisibility);
            if (shareListener != null) {
                dialog.shareButton.setOnClickListener(shareListener);
            }
            return dialog;
        }
    }
}
