/*
 * Shows a dialog with a title, a message and either a progress spinner or a fixed icon, at 80% of
 * the screen width. The Builder resolves the string resources up front. build() then creates the
 * dialog, fills the text views bound in bindViews, applies cancelability and picks the spinner or
 * the icon.
 */
package br.com.velrerix.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.utils.DrawableUtils;

public class LoadingDialog extends BaseDialog {

    private ProgressBar progressBar;
    private ImageView iconView;
    private TextView titleView;
    private TextView messageView;

    /**
     * A resource id shows that drawable and hides the spinner; null shows the spinner and hides
     * the icon, so exactly one of the two is visible.
     */
    private void updateIcon(Integer iconRes) {
        if (iconRes != null) {
            iconView.setImageDrawable(DrawableUtils.getDrawable(getContext(), iconRes));
            iconView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            iconView.setVisibility(View.GONE);
        }
    }

    /**
     * Package-private, so code outside this package gets instances through the Builder.
     */
    LoadingDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_velrerix_loading;
    }

    @Override
    protected void bindViews(View contentView) {
        progressBar = contentView.findViewById(R.id.dialog_loading_pgb_load);
        iconView = contentView.findViewById(R.id.dialog_loading_img_icon);
        titleView = contentView.findViewById(R.id.dialog_loading_txt_title);
        messageView = contentView.findViewById(R.id.dialog_loading_txt_message);
    }

    @Override
    protected double getWidthRatio() {
        return 0.8;
    }

    /**
     * Both setTitle overrides write to the layout's title view instead of passing the text to
     * AlertDialog.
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
     * Builder for LoadingDialog. Unlike VelrerixDialog, it defaults to not cancelable, so the user
     * cannot dismiss it with back or an outside touch while loading.
     */
    public static class Builder {

        private Context context;

        private String title;
        private String message;
        /**
         * Boxed so that null can mean no icon, which updateIcon turns into the spinner.
         */
        private Integer icon;

        private boolean cancelable = false;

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
            // Strings are resolved here with the Builder's context, so a missing resource id
            // throws now rather than at build time.
            this.title = context.getString(titleId);
            this.message = context.getString(messageId);
            return this;
        }

        public Builder setIcon(int iconId) {
            this.icon = iconId;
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

        /**
         * Build {@link LoadingDialog}.
         *
         * @return {@link LoadingDialog}.
         */
        public LoadingDialog build() {
            // setTitleAndMessageRes is the only Builder method that sets title and message, so
            // build throws unless it has been called.
            if (title == null || message == null) throw new IllegalStateException("Title or message can't be null.");

            LoadingDialog dialog = new LoadingDialog(this.context);
            dialog.setTitle(title);
            dialog.setMessage(message);
            dialog.setCancelable(cancelable);
            // Runs after the constructor has bound the views that updateIcon toggles.
            dialog.updateIcon(icon);
            return dialog;
        }
    }
}
