/*
 * Builds a general-purpose dialog with a title, a message, a close icon and up to four optional
 * buttons: positive, negative, neutral and share. The Builder stores texts, listeners and flags.
 * build() creates the dialog, fills the texts and applies the cancelable, autoDismiss and
 * close-icon settings. It then calls addButton for each button whose text and listener are both
 * set. addButton shows the matching view and routes clicks through a dispatcher, which calls the
 * listener and, for positive and negative only, dismisses when autoDismiss is on.
 */
package br.com.velrerix.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.velrerix.ministerionovosrumos.R;

public class VelrerixDialog extends BaseDialog {

    private Button positiveButton;
    private Button negativeButton;
    private Button neutralButton;
    private Button shareButton;
    private TextView messageView;
    private TextView titleView;
    private ImageView closeIcon;

    /**
     * Replaces the close icon's listener with one that runs the callback and then dismisses. It
     * does not change the icon's visibility.
     */
    private void setCloseAction(ActionCallback action) {
        closeIcon.setOnClickListener(view -> onCustomActionClick(action, view));
    }

    /**
     * Also installs a plain dismiss listener, which is why build must call this before
     * setCloseAction; the other order would drop the custom action.
     */
    private void setCloseButtonVisible(boolean visible) {
        closeIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
        closeIcon.setOnClickListener(this::onCloseClicked);
    }

    /**
     * Runs the callback before dismissing, so an exception from the callback leaves the dialog
     * open.
     */
    private void onCustomActionClick(ActionCallback callback, View view) {
        callback.onAction();
        dismiss();
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    /**
     * Package-private, so the Builder is the entry point. The layout's buttons keep their layout
     * visibility until addButton shows them.
     */
    VelrerixDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_velrerix_default;
    }

    @Override
    protected void bindViews(View contentView) {
        closeIcon = contentView.findViewById(R.id.dialog_custom_img_close);
        titleView = contentView.findViewById(R.id.dialog_custom_txt_title);
        messageView = contentView.findViewById(R.id.dialog_custom_txt_message);
        positiveButton = contentView.findViewById(R.id.dialog_custom_btn_positive);
        negativeButton = contentView.findViewById(R.id.dialog_custom_btn_negative);
        neutralButton = contentView.findViewById(R.id.dialog_custom_btn_neutral);
        shareButton = contentView.findViewById(R.id.dialog_custom_btn_share);
    }

    /**
     * which takes DialogInterface.BUTTON_POSITIVE (-1), BUTTON_NEGATIVE (-2), BUTTON_NEUTRAL (-3),
     * or 4 for share; any other value throws IllegalArgumentException. Calling it again for the
     * same button replaces its text and listener, and the listener receives this dialog and which.
     */
    public void addButton(int which, CharSequence text, DialogInterface.OnClickListener listener) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE: {
                positiveButton.setVisibility(View.VISIBLE);
                positiveButton.setText(text);
                positiveButton.setOnClickListener(v -> dispatchPositiveClick(listener, which, v));
                break;
            }
            case DialogInterface.BUTTON_NEGATIVE: {
                negativeButton.setVisibility(View.VISIBLE);
                negativeButton.setText(text);
                negativeButton.setOnClickListener(v -> dispatchNegativeClick(listener, which, v));
                break;
            }
            case DialogInterface.BUTTON_NEUTRAL: {
                neutralButton.setVisibility(View.VISIBLE);
                neutralButton.setText(text);
                neutralButton.setOnClickListener(v -> dispatchNeutralClick(listener, which, v));
                break;
            }
            case 4: { // share button, see Builder.shareButtonCode
                shareButton.setVisibility(View.VISIBLE);
                shareButton.setText(text);
                shareButton.setOnClickListener(v -> dispatchShareClick(listener, which, v));
                break;
            }
            default: throw new IllegalArgumentException("Button does not exist");
        }
    }

    /**
     * Has an initializer, so it is set after BaseDialog's constructor runs. The dispatchers read
     * it on each click, so setAutoDismiss also affects buttons added before it.
     */
    private boolean autoDismiss = false;

    /**
     * With auto dismiss the positive and negative buttons close the dialog after their listener.
     */
    public void setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
    }

    /**
     * Unless auto dismiss is set, these dispatchers do not dismiss the dialog. The listener must
     * dismiss it if needed.
     */
    private void dispatchPositiveClick(DialogInterface.OnClickListener listener, int id, View view) {
        listener.onClick(this, id);
        if (autoDismiss) dismiss();
    }

    private void dispatchNegativeClick(DialogInterface.OnClickListener listener, int id, View view) {
        listener.onClick(this, id);
        if (autoDismiss) dismiss();
    }

    /**
     * Neutral and share clicks never dismiss, whatever autoDismiss is; their listeners must do it
     * themselves.
     */
    private void dispatchNeutralClick(DialogInterface.OnClickListener listener, int id, View view) {
        listener.onClick(this, id);
    }

    private void dispatchShareClick(DialogInterface.OnClickListener listener, int id, View view) {
        listener.onClick(this, id);
    }

    /**
     * Both setTitle overrides write to the layout's title view, so build's setTitle call fills the
     * custom layout.
     */
    @Override
    public void setTitle(int titleId) {
        titleView.setText(titleId);
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setMessage(CharSequence message) {
        messageView.setText(message);
    }

    /**
     * Callback for the close icon, run by onCustomActionClick before the dialog is dismissed.
     */
    public interface ActionCallback {
        void onAction();
    }

    public static class Builder {

        private Context context;

        private String title;
        private String message;

        private String positiveText;
        private DialogInterface.OnClickListener positiveListener;

        private String negativeText;
        private DialogInterface.OnClickListener negativeListener;

        private String neutralText;
        private DialogInterface.OnClickListener neutralListener;

        /**
         * Defaults to true, unlike LoadingDialog.Builder, which defaults to false.
         */
        private boolean cancelable = true;
        private ActionCallback closeAction;
        private boolean closeButtonVisible = false;

        private String shareText;
        private DialogInterface.OnClickListener shareListener;
        /**
         * Must match the case 4 branch in addButton; any other value makes addButton throw.
         */
        static private int shareButtonCode = 4;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Setup title and message.
         *
         * @param titleId Title String Resource.
         * @param messageId Message String Resource.
         * @return Returns the Builder for chaining options.
         */
        public Builder setTitleAndMessageRes(int titleId, int messageId) {
            this.title = context.getString(titleId);
            this.message = context.getString(messageId);
            return this;
        }

        /**
         * Setup title and message.
         *
         * @param title Title.
         * @param message Message.
         * @return Returns the Builder for chaining options.
         */
        public Builder setTitleAndMessage(String title, String message) {
            this.title = title;
            this.message = message;
            return this;
        }

        /**
         * Setup negative button.
         *
         * @param text Text.
         * @param listener On negative click listener.
         */
        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        /**
         * Setup positive button.
         *
         * @param text Text.
         * @param listener On positive click listener.
         */
        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        /**
         * Setup close action.
         *
         * @param action On close action.
         */
        public Builder setCloseAction(ActionCallback action) {
            this.closeAction = action;
            return this;
        }

        /**
         * Setup if close button should be visible.
         *
         * @param visible Whether the close button should be visible.
         */
        public Builder setCloseButtonVisible(boolean visible) {
            this.closeButtonVisible = visible;
            return this;
        }

        /**
         * Set whether this dialog is cancelable.
         *
         * @param cancelable Whether dialog should be cancelable.
         */
        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        private boolean autoDismiss = false;

        public Builder setAutoDismiss(boolean autoDismiss) {
            this.autoDismiss = autoDismiss;
            return this;
        }

        /**
         * Build {@link VelrerixDialog}.
         *
         * @return {@link VelrerixDialog}.
         */
        public VelrerixDialog build() {
            // Either setTitleAndMessageRes or setTitleAndMessage satisfies this check; whichever
            // is called last wins.
            if (title == null || message == null) throw new IllegalStateException("Title or message can't be null.");

            VelrerixDialog dialog = new VelrerixDialog(this.context);
            dialog.setTitle(title);
            dialog.setMessage(message);
            dialog.setCancelable(cancelable);
            dialog.setAutoDismiss(autoDismiss);
            // Called before setCloseAction below, so that a custom close action replaces the plain
            // dismiss listener installed here.
            dialog.setCloseButtonVisible(closeButtonVisible);


            // A button is added only when both its text and its listener are set; otherwise its
            // view stays as the layout defines it. For example, setPositiveButton("OK", null) adds
            // no positive button through this path.
            if (positiveText != null && positiveListener != null) {
                dialog.addButton(DialogInterface.BUTTON_POSITIVE, positiveText, positiveListener);
            }

            if (negativeText != null && negativeListener != null) {
                dialog.addButton(DialogInterface.BUTTON_NEGATIVE, negativeText, negativeListener);
            }

            if (neutralText != null && neutralListener != null) {
                dialog.addButton(DialogInterface.BUTTON_NEUTRAL, neutralText, neutralListener);
            }

            if (shareText != null && shareListener != null) {
                // Share passes shareButtonCode, since DialogInterface defines no share button
                // constant.
                dialog.addButton(shareButtonCode, shareText, shareListener);
            }

            // With closeButtonVisible false the icon is GONE, so a close action set here cannot be
            // triggered by a tap.
            if (closeAction != null) {
                dialog.setCloseAction(closeAction);
            }
            return dialog;
        }
    }
}
