/*
 * Shows a Pix code with a copy button and a confirmation-time note whose wording depends on
 * whether the dialog was opened from an event. The Builder checks the code and creates the dialog.
 * BaseDialog binds the views and wires close and copy while the constructor runs, and the
 * constructor then picks the note, so build() only has to set the code.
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

public class PixSuccessDialog extends BaseDialog {

    private MaterialButton copyButton;
    private TextView codeView;
    private ImageView closeButton;
    private TextView copiedView;
    private TextView confirmationTimeView;
    private String code;
    /**
     * The initializer runs after BaseDialog's constructor and its bindViews call, so this field is
     * null during binding and is then set to FALSE before the constructor assigns the argument.
     */
    private Boolean fromEvent = Boolean.FALSE;

    private void setCode(String code) {
        codeView.setText(code);
        this.code = code;
    }

    private void showCopiedHint() {
        if (copiedView != null) copiedView.setVisibility(View.VISIBLE);
    }

    private void updateConfirmationTime() {
        // fromEvent must be non-null here, since the test unboxes it.
        if (fromEvent) {
            confirmationTimeView.setText(R.string.donation_payment_pix_confirmation_time_msg_from_event);
        } else {
            confirmationTimeView.setText(R.string.donation_payment_pix_confirmation_time_msg);
        }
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
        // Hides the hint after 3000 ms. Each tap starts a separate timer, so an earlier timer can
        // hide the hint sooner than 3 s after a later tap.
        new CountDownTimer(3000, 1000) {

            public void onTick(long millisUntilFinished) { }

            public void onFinish() {
                hideCopiedHint();
            }
        }.start();
    }

    private PixSuccessDialog(Context context, Boolean fromEvent) {
        super(context);
        this.fromEvent = fromEvent;
        // Must follow the assignment above: called from bindViews, it would see fromEvent still
        // null.
        updateConfirmationTime();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_pix_donation_success;
    }

    @Override
    protected void bindViews(View contentView) {
        copyButton = contentView.findViewById(R.id.dialog_pix_copy_btn);
        codeView = contentView.findViewById(R.id.dialog_pix_code);
        closeButton = contentView.findViewById(R.id.dialog_pix_close_btn);
        copiedView = contentView.findViewById(R.id.dialog_pix_code_copied);
        confirmationTimeView = contentView.findViewById(R.id.dialog_pix_confirmation_time_txt);
        setupListeners();
    }

    public static class Builder {

        private String code;
        private Boolean fromEvent = Boolean.FALSE;
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder(Context context, Boolean fromEvent) {
            this.context = context;
            this.fromEvent = fromEvent;
        }

        public Builder setCode(String code) {
            this.code = code;
            return this;
        }

        public PixSuccessDialog build() {
            if (code == null) {
                throw new IllegalStateException("Code number can't be null.");
            }

            // fromEvent is FALSE unless the two-argument Builder constructor was used.
            PixSuccessDialog dialog = new PixSuccessDialog(context, fromEvent);
            dialog.setCode(code);
            return dialog;
        }
    }
}
