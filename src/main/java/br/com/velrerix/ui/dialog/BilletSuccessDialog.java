/*
 * Shows a billet payment code with a button that copies the code to the clipboard and briefly
 * shows a copied hint. The Builder collects the values and pushes them into the dialog after
 * construction. By that point BaseDialog has already bound the views and wired the close and copy
 * listeners. Close only dismisses the dialog.
 */
package br.com.velrerix.ui.dialog;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.utils.ClipboardUtils;

import com.google.android.material.button.MaterialButton;

public class BilletSuccessDialog extends BaseDialog {

    private MaterialButton copyButton;
    private TextView codeView;
    private TextView subtitleView;
    private TextView titleView;
    private ImageView closeButton;
    private TextView copiedView;
    private TextView confirmationTimeView;
    private String code;

    /**
     * Writes into the layout's title view rather than the dialog's own title; null keeps the
     * layout's text.
     */
    public void setTitle(String title) {
        if (title != null) {
            titleView.setText(title);
        }
    }

    private void setSubtitle(String subtitle) {
        if (subtitle != null) {
            subtitleView.setText(subtitle);
        }
    }

    private void setCode(String code) {
        codeView.setText(code);
        this.code = code;
    }

    private void setConfirmationTime(String confirmationTime) {
        // Fills the confirmation line from a format resource, with confirmationTime as its
        // argument.
        confirmationTimeView.setText(getContext().getString(R.string.donation_payment_billet_confirmation_time_msg, confirmationTime));
    }

    private void setConfirmationTimeText(String text) {
        if (text != null) {
            confirmationTimeView.setText(text);
        }
    }

    private void showCopiedHint() {
        if (copiedView != null) copiedView.setVisibility(View.VISIBLE);
    }

    private void hideCopiedHint() {
        if (copiedView != null) copiedView.setVisibility(View.GONE);
    }

    private void setupListeners() {
        closeButton.setOnClickListener(this::onCloseClicked);
        copyButton.setOnClickListener(this::onCopyClicked);
    }

    private void onCloseClicked(View v) {
        dismiss();
    }

    private void onCopyClicked(View v) {
        ClipboardUtils.copyToClipboard(getContext(), getContext().getString(R.string.payment_billet_success_hint_barcode), this.code);
        showCopiedHint();
        // Hides the hint 3000 ms later; onTick does nothing. Each tap starts its own timer, so
        // after taps at 0 s and 2 s the first timer hides the hint at 3 s, only 1 s after the
        // second tap.
        new CountDownTimer(3000, 1000) {
            public void onTick(long millisUntilFinished) {}
            public void onFinish() {
                hideCopiedHint();
            }
        }.start();
    }

    /**
     * Private, so instances come only from Builder.build().
     */
    private BilletSuccessDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_billet_donation_success;
    }

    @Override
    protected void bindViews(View contentView) {
        titleView = contentView.findViewById(R.id.dialog_billet_info_title);
        subtitleView = contentView.findViewById(R.id.dialog_billet_info_subtitle);
        copyButton = contentView.findViewById(R.id.dialog_billet_copy_billet_btn);
        codeView = contentView.findViewById(R.id.dialog_billet_code);
        closeButton = contentView.findViewById(R.id.dialog_billet_close_btn);
        copiedView = contentView.findViewById(R.id.dialog_billet_code_copied);
        confirmationTimeView = contentView.findViewById(R.id.dialog_billet_confirmation_time_txt);
        // Listeners are attached while the BaseDialog constructor runs, so they exist before build
        // sets the code; onCopyClicked reads this.code at click time.
        setupListeners();
    }

    public static class Builder {

        private String title;
        private String subtitle;
        private String code;
        private String confirmationTime;
        private String confirmationTimeText;
        private Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCode(String code) {
            this.code = code;
            return this;
        }

        public Builder setConfirmationTime(String confirmationTime) {
            this.confirmationTime = confirmationTime;
            return this;
        }

        public BilletSuccessDialog build() {
            // Only code is required; every other value may stay null.
            if (code == null) {
                throw new IllegalStateException("Code number and email can't be null.");
            }

            BilletSuccessDialog dialog = new BilletSuccessDialog(context);
            dialog.setTitle(title);
            dialog.setSubtitle(subtitle);
            dialog.setCode(code);
            // Order matters: setConfirmationTimeText runs next, so its text, when non-null,
            // replaces this formatted line.
            dialog.setConfirmationTime(confirmationTime);
            dialog.setConfirmationTimeText(confirmationTimeText);

            return dialog;
        }
    }
}
